/*
 * Only logs; Unity would call the method on the named GameObject.
 */
package com.unity3d.player;

import android.util.Log;

/**
 * Stand-in for Unity's UnityPlayer (the game's engine, a host we do not have): it logs what
 * would reach the game.
 */
public class UnityPlayer {

    public static void UnitySendMessage(String gameObject, String method, String message) {
        Log.i("UnityPlayer", gameObject + "." + method + "(" + message + ")");
    }
}
