/*
 * Holds the fetched switches in one static JSON object: initCustomEvents replaces it with the
 * server's text, and getEventSwitch reads it by name. Every switch means nothing until
 * initCustomEvents has run with that text.
 */
package com.android.ad.sdk;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The remote switches AD_0 to AD_10. The text that requestCustomData hands to onSuccess is a
 * JSON object of switch names to whole numbers, such as {"AD_10": 1, "AD_1": 50}.
 */
public class CustomEvents {

    private static final String TAG = "CustomEvents";

    /** Empty until the switches are fetched, so every switch reads 0 before then. */
    private static JSONObject mSwitches = new JSONObject();

    /**
     * Text that is not a JSON object is logged and keeps the switches that were read before.
     */
    public static void initCustomEvents(String msg) {
        try {
            // Parsing into a new object before assigning means a failed parse leaves mSwitches as
            // it was, not half filled.
            mSwitches = new JSONObject(msg);
        } catch (JSONException e) {
            Log.e(TAG, "initCustomEvents: not a switch object: " + msg, e);
        }
    }

    /**
     * A number given as a string reads as that number; a missing name reads 0.
     */
    public static int getEventSwitch(String name) {
        // optInt gives 0 for a missing name and for a value that is not a number, so {"AD_1": "x"}
        // reads 0; a fraction is cut, so 2.7 reads 2.
        return mSwitches.optInt(name);
    }
}
