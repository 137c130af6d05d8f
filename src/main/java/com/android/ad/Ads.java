/*
 * Wraps AdInterface for the Android side. init starts AdManager and shows the first banner, and
 * only after the SDK reports success does it start a repeating in-game interstitial timer. The
 * public show and hide methods take simple arguments, switch to the UI thread through
 * RootActivity.mActivity and forward to AdInterface. onPause and onResume together show a
 * placement "3-3" interstitial when the game comes back.
 */
package com.android.ad;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;

import com.android.ad.sdk.AdCallBack;
import com.android.ad.sdk.AdManager;
import com.android.ad.sdk.CustomEvents;
import com.android.app.RootActivity;

public class Ads {

	private static final String TAG = "xNative";
	private static Activity mActivity;
	private static Handler mHandler = new Handler();
	/**
	 * Seconds between in-game interstitials, taken from AD_4 with 0 meaning 90; for example AD_4 =
	 * 60 gives a 60000 ms delay.
	 */
	private static int timer = 90; // 根据广告开关设置插屏刷新时间

	private static Runnable interRunnable = new Runnable() {

		@Override
		public void run() {
			// The switch is read again on each tick, so a changed AD_4 applies from the next
			// cycle.
			timer = CustomEvents.getEventSwitch("AD_4");
			if (timer == 0) {
				timer = 90;
			}
			Log.i(AdInterface.TAG, "--CustomEvents AD_4 游戏中每n秒展示插屏3");
			Log.i(AdInterface.TAG, "--CustomEvents AD_4: " + timer + " AD_4值为0时，默认90秒展示插屏");
			AdInterface.ShowInterstitial("3-2");
			// Remove-then-post keeps a single pending tick.
			mHandler.removeCallbacks(interRunnable);
			mHandler.postDelayed(interRunnable, timer * 1000);
		}
	};

	public static void init(Activity activity) {
		mActivity = activity;
		AdManager.init(activity, new AdCallBack() {

			@Override
			public void showAdFail() {

			}

			@Override
			public void onSuccess() {
				Log.i(AdInterface.TAG, "--CustomEvents sdk 初始化成功，启动自动插屏，默认90秒");
				timer = CustomEvents.getEventSwitch("AD_4");
				if (timer == 0) {
					timer = 90;
				}
				Log.i(AdInterface.TAG, "--CustomEvents AD_4 游戏中每n秒展示插屏3");
				Log.i(AdInterface.TAG, "--CustomEvents AD_4: " + timer +
						" AD_4值为0时，默认90秒展示插屏");

				// The first tick waits one full interval after SDK success and continues from
				// there through interRunnable.
				mHandler.postDelayed(interRunnable, timer * 1000);

			}
		});

		// The banner is requested right away without waiting for SDK success, and autoShowBanner
		// then refreshes it every 15 s.
		AdInterface.showBanner(0);
		AdInterface.autoShowBanner();
	}

	/**
	 * type indexes this array: 0 sends results to "EventSystem" and 1 to "InputController". Any
	 * other value throws ArrayIndexOutOfBoundsException inside the UI-thread runnable.
	 */
	private static String rewards[] = {
			"EventSystem", "InputController"
	};

	public static void showRewardedVideo(final int type) {
		Log.i(TAG, "ShowRewardedVideo ");
		RootActivity.mActivity.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				AdInterface.ShowRewardedVideo(rewards[type]);
			}
		});

	}

	public static boolean isPause = false;
	public static boolean isShowInterstitial = false;

	public static void onPause() {
		isPause = true;
	}

	public static void onResume() {

		// Shows the resume interstitial only after a pause, unless a caller has set
		// isShowInterstitial to skip one; both flags are then reset.
		if (isPause && !isShowInterstitial) {
			AdInterface.ShowInterstitial("3-3");
		}
		isShowInterstitial = false;
		isPause = false;
	}

	public static void showInterstitial(final int type) {
		Log.i(TAG, "-----showInterstitial " + type);
		RootActivity.mActivity.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				// The int becomes its decimal string, so only the plain types "1" and "2" can be
				// reached here, not the hyphenated ones.
				AdInterface.ShowInterstitial(type + "");
			}
		});
	}

	public static void showNative() {
		Log.i(TAG, "-----showNative");
		RootActivity.mActivity.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				AdInterface.showNative(1);
			}
		});
	}

	public static void hideNative() {
		Log.i(TAG, "-----hideNative");
		RootActivity.mActivity.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				// Always hides native type 0 and then restores the remembered banner.
				AdInterface.hideNative(0);
			}
		});

	}

	public static void showFullVideo(int type) {
		Log.i(TAG, "-----showFullVideo");
		RootActivity.mActivity.runOnUiThread(new Runnable() {

			@Override
			public void run() {
			}
		});


	}

}
