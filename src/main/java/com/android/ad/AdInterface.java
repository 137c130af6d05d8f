/*
 * Decides whether and which ad to show for each game placement and forwards the request to
 * AdManager. Most placements draw a uniform number in [0, 100) and compare it with a percentage
 * from CustomEvents.getEventSwitch for that placement's key, so a switch of 0 never shows and 100
 * always shows. Banner and native ads share state: nativeShow pauses the periodic banner refresh,
 * and bannerType remembers the last banner style so hideNative can bring it back. Rewarded-video
 * outcomes go back to Unity through UnitySendMessage, addressed to the game object named by the
 * type argument. noAds and AdManager.isShowAd short-circuit most calls.
 */
package com.android.ad;

import android.os.Handler;
import android.util.Log;

import com.android.ad.sdk.AdCallBack;
import com.android.ad.sdk.AdManager;
import com.android.ad.sdk.CustomEvents;
import com.android.ad.sdk.RewardCallback;
import com.android.app.RootActivity;
import com.unity3d.player.UnityPlayer;

public class AdInterface {
    public static final String TAG = "xNative_CustomEvents";
    /**
     * ShowRewardedVideo returns this value straight after requesting the ad, before its callback
     * runs; the callback's own isSuccess parameter shadows this field.
     */
    public static boolean isSuccess = false;
    /**
     * When true, show and hide calls return early and ShowRewardedVideo reports true at once.
     */
    private static boolean noAds = false;

    private static Object lock = new Object();

    private static boolean unLockAll = false;

    public static boolean isUnLockAll() {
        return unLockAll;
    }

    /**
     * type names a placement; "2-4", "3-4" and any unlisted string show nothing.
     */
    public static void ShowInterstitial(final String type) {
        if (!AdManager.isShowAd()) {
            return;
        }

        if (noAds) {
            return;
        }

        Log.i(TAG, "ShowInterstitial type: " + type);

        // Placement "1" first rolls AD_0 for a full-screen video and otherwise falls back to
        // placement "1-2". For example, with AD_0 = 30, n = 12.5 shows the video, while n = 70
        // calls "1-2", which draws a fresh number against AD_1.
        if ("1".equals(type)) {

            // Math.random() is below 1, so n stays below 100 and a switch of 100 always passes the
            // n <= k test.
            double n = Math.random() * 100;
            int k = CustomEvents.getEventSwitch("AD_0");
            Log.i(TAG, "--CustomEvents AD_0 >> 展示全屏视频的概率");
            Log.i(TAG, "--CustomEvents AD_0: " + k + " AD_0值为0时，只展示插屏");
            if (k == 0) {
                // Recursion is only one level deep because "1-2" never calls back into
                // ShowInterstitial.
                ShowInterstitial("1-2");
                return;
            } else {
                Log.i(TAG, "--CustomEvents AD_0: " + k + " 随机值：" + n);
                if (n <= k) {
                    Log.i(TAG, "--CustomEvents 随机值 <= AD_0 展示全屏视频");
                    AdManager.showFullVideoAd();
                } else {
                    Log.i(TAG, "--CustomEvents 随机值 < AD_0 展示插屏");
                    ShowInterstitial("1-2");
                }
            }
        } else if ("1-2".equals(type)) {

            // The chance of showing is about k/100: with AD_1 = 40, n = 25 shows the ad and n = 55
            // returns.
            double n = Math.random() * 100;
            Log.i(TAG, "--CustomEvents AD_1 >> 插屏1广告展示概率");
            int k = CustomEvents.getEventSwitch("AD_1");
            Log.i(TAG, "--CustomEvents AD_1: " + k + " AD_1值为0时，不展示插屏");
            if (k == 0) {
                return;
            } else {
                Log.i(TAG, "--CustomEvents AD_1: " + k + " 随机值：" + n);
                if (n > k) {
                    Log.i(TAG, "--CustomEvents 随机值 > AD_1, 不展示插屏");
                    return;
                } else {
                    Log.i(TAG, "--CustomEvents 随机值 <=AD_1,展示插屏");

                    AdManager.showInterstitialAd("1000005392");
                }
            }
        } else if ("2".equals(type)) {
            Log.i(TAG, "--CustomEvents AD_2 >> 商店,试用皮肤,神秘礼物 展示插屏2");

            // Uses the same roll as "1-2" but reads AD_2 and passes its own placement id to
            // AdManager.
            double n = Math.random() * 100;
            int k = CustomEvents.getEventSwitch("AD_2");
            Log.i(TAG, "--CustomEvents AD_2: " + k + " AD_2值为0时，不展示插屏");
            if (k == 0) {
                return;
            } else {
                Log.i(TAG, "--CustomEvents AD_2: " + k + " 随机值：" + n);
                if (n > k) {
                    Log.i(TAG, "--CustomEvents 随机值 > AD_2, 不展示插屏2");
                    return;
                } else {
                    Log.i(TAG, "--CustomEvents 随机值 <= AD_2,展示插屏2");
                    AdManager.showInterstitialAd("1000005684");
                }
            }
        } else if ("3-1".equals(type)) {
            // 在主界面（开始游戏界面）展示插屏3的概率
            double n = Math.random() * 100;
            Log.i(TAG, "--CustomEvents AD_6 >> 在主界面（开始游戏界面）展示插屏3的概率");
            int k = CustomEvents.getEventSwitch("AD_6");
            Log.i(TAG, "--CustomEvents AD_6: " + k + " AD_6值为0时，不展示插屏");
            if (k == 0) {
                return;
            } else {
                Log.i(TAG, "--CustomEvents AD_6: " + k + " 随机值：" + n);
                if (n > k) {
                    Log.i(TAG, "--CustomEvents 随机值 > AD_6, 不展示插屏");
                    return;
                } else {
                    Log.i(TAG, "--CustomEvents 随机值 <= AD_6,展示插屏");
                    AdManager.showInterstitialAd("100000");
                }
            }

        } else if ("2-4".equals(type)) {
            // no ad for this type
        } else if ("3-3".equals(type)) {
            // 挂起游戏在返回游戏展示插屏3的概率
            double n = Math.random() * 100;
            Log.i(TAG, "--CustomEvents AD_5 >> 挂起游戏在返回游戏展示插屏3的概率");
            int k = CustomEvents.getEventSwitch("AD_5");
            Log.i(TAG, "--CustomEvents AD_5: " + k + " AD_5值为0时，不展示插屏");
            if (k == 0) {
                return;
            } else {
                Log.i(TAG, "--CustomEvents AD_5: " + k + " 随机值：" + n);
                if (n > k) {
                    Log.i(TAG, "--CustomEvents 随机值 > AD_5, 不展示插屏");
                    return;
                } else {
                    Log.i(TAG, "--CustomEvents 随机值 <= AD_5,展示插屏");
                    AdManager.showInterstitialAd("100000");
                }
            }
        } else if ("3-4".equals(type)) {
            // no ad for this type
        } else if ("3-2".equals(type)) {
            // 游戏中展示插屏3的概率
            double n = Math.random() * 100;
            Log.i(TAG, "--CustomEvents AD_3 >> 游戏中展示插屏3的概率");
            int k = CustomEvents.getEventSwitch("AD_3");
            Log.i(TAG, "--CustomEvents AD_3: " + k + " AD_3值为0时，不展示插屏");
            if (k == 0) {
                return;
            } else {
                Log.i(TAG, "--CustomEvents AD_3: " + k + " 随机值：" + n);
                if (n > k) {
                    Log.i(TAG, "--CustomEvents 随机值 > AD_3, 不展示插屏");
                    return;
                } else {
                    Log.i(TAG, "--CustomEvents 随机值 <= AD_3,展示插屏");
                    AdManager.showInterstitialAd("100000");
                }
            }
        }
    }

    /**
     * Returns at once; the real outcome arrives later in the callback as "RewardedSuccess" or
     * "RewardedFail" sent to method set_verticalAxis on the Unity object named by type. Unlike the
     * other show methods, this one does not check AdManager.isShowAd.
     */
    public static boolean ShowRewardedVideo(final String type) {
        if (noAds) {
            return true;
        } else {
            Log.i(TAG, "ShowRewardedVideo " + type);

            AdManager.showRewardVideoAd("1000005391", new RewardCallback() {
                @Override
                public void onClose(boolean isSuccess) {
                    if (isSuccess) {
                        UnityPlayer.UnitySendMessage(type, "set_verticalAxis", "RewardedSuccess");
                    } else {
                        UnityPlayer.UnitySendMessage(type, "set_verticalAxis", "RewardedFail");
                    }
                }

                @Override
                public void onFail() {
                    Log.i(TAG, "ShowRewardedVideo onFail");
                    UnityPlayer.UnitySendMessage(type, "set_verticalAxis", "RewardedFail");
                }
            });

            return isSuccess;
        }
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that first loads this class, and
     * bannerRunnable runs on that thread.
     */
    private static Handler mHandler = new Handler();

    /**
     * Runs on the UI thread so the Handler calls happen where the banner lives. bannerRunnable
     * calls back here, so the banner refreshes every 15 s (3 × 5 × 1000 = 15000 ms) for as long as
     * the process runs.
     */
    public static void autoShowBanner() {

        RootActivity.mActivity.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                // Removing before posting keeps at most one refresh pending, so calls from both
                // Ads.init and bannerRunnable do not stack timers.
                mHandler.removeCallbacks(bannerRunnable);
                mHandler.postDelayed(bannerRunnable, 3 * 5 * 1000);
            }
        });
    }

    private static Runnable bannerRunnable = new Runnable() {

        @Override
        public void run() {
            // Each refresh resets bannerType to 0, so a style-1 banner lasts only until the next
            // tick. While a native ad shows, the tick leaves the banner hidden.
            if (!nativeShow) {
                showBanner(0);
            }
            // Rescheduling happens whether or not a native ad shows, so the refresh loop keeps
            // running and picks up again after hideNative.
            autoShowBanner();
        }
    };

    /**
     * The last style passed to showBanner (1 selects showBanner2, any other value showBanner);
     * hideNative reuses it.
     */
    private static int bannerType = 0;

    /**
     * Set by showNative and cleared by hideNative; while true, the periodic refresh leaves the
     * banner alone.
     */
    private static boolean nativeShow = false;

    public static void showBanner(int type) {

        if (!AdManager.isShowAd()) {
            return;
        }

        // Stored before the noAds check, so the requested style is remembered even when nothing is
        // displayed.
        bannerType = type;
        if (noAds) {
            return;
        }
        if (type == 1) {
            AdManager.showBanner2();
        } else {
            AdManager.showBanner();
        }
    }

    /**
     * Not gated by AdManager.isShowAd, so a banner can always be hidden.
     */
    public static void hideBanner() {
        Log.i(TAG, "hideBanner");
        if (noAds) {
            return;
        }

        AdManager.hideBanner();
    }

    public static void showNative(int type) {

        if (!AdManager.isShowAd()) {
            return;
        }

        if (noAds) {
            return;
        }

        Log.i(TAG, "showNative " + type);

        // The flag is set and the banner hidden before the percentage roll, so the banner stays
        // hidden even when the roll shows nothing, until hideNative runs.
        nativeShow = true;
        hideBanner();
        // Type 1 rolls AD_7; every other value rolls AD_6.
        if (type == 1) {
            showNative();
        } else {
            showNative2();
        }
    }

    private static void showNative() {
        double n = Math.random() * 100;
        Log.i(TAG, "--CustomEvents AD_7 >> 信息流1广告展示概率");
        int k = CustomEvents.getEventSwitch("AD_7");
        Log.i(TAG, "--CustomEvents AD_7: " + k + " AD_7值为0时，不展信息流1");
        if (k == 0) {
            return;
        } else {
            Log.i(TAG, "--CustomEvents AD_7: " + k + " 随机值：" + n);
            if (n > k) {
                Log.i(TAG, "--CustomEvents 随机值 > AD_7, 不展示信息流1");
                return;
            } else {
                Log.i(TAG, "--CustomEvents 随机值 <= AD_7,展示信息流1");
                // Passes no callback, so this native ad reports nothing back.
                AdManager.showNative(null);
            }
        }
    }

    private static void showNative2() {
        double n = Math.random() * 100;
        Log.i(TAG, "--CustomEvents AD_6 >> 信息流2广告展示概率");
        int k = CustomEvents.getEventSwitch("AD_6");
        Log.i(TAG, "--CustomEvents AD_6: " + k + " AD_6值为0时，不展信息流2");
        if (k == 0) {
            return;
        } else {
            Log.i(TAG, "--CustomEvents AD_6: " + k + " 随机值：" + n);
            if (n > k) {
                Log.i(TAG, "--CustomEvents 随机值 > AD_6, 不展示信息流2");
                return;
            } else {
                Log.i(TAG, "--CustomEvents 随机值 <= AD_6,展示信息流2");
                // Both callbacks are empty, so success or failure leaves nativeShow unchanged.
                AdManager.showNative2(new AdCallBack() {

                    @Override
                    public void showAdFail() {

                    }

                    @Override
                    public void onSuccess() {

                    }
                });
            }
        }
    }

    /**
     * Not gated by AdManager.isShowAd; when noAds is true it returns before clearing nativeShow.
     */
    public static void hideNative(int type) {
        if (noAds) {
            return;
        }
        Log.i(TAG, "hideNative");
        AdManager.hideNative(type);
        nativeShow = false;
        // Restores whichever banner style was last requested, going through showBanner's own
        // checks again.
        showBanner(bannerType);
    }

    public static void showInGameIconAd() {

        if (!AdManager.isShowAd()) {
            return;
        }

        Log.i(TAG, "showInGameIconAd");

        // Rolls AD_10 the same way as the other placements; noAds is checked only after the roll.
        double n = Math.random() * 100;
        Log.i(TAG, "--CustomEvents AD_10 >> 信息流icon展示概率");
        int k = CustomEvents.getEventSwitch("AD_10");
        Log.i(TAG, "--CustomEvents AD_10: " + k + " AD_10值为0时，不展信息流icon");
        if (k == 0) {
            return;
        } else {
            Log.i(TAG, "--CustomEvents AD_10: " + k + " 随机值：" + n);
            if (n > k) {
                Log.i(TAG, "--CustomEvents 随机值 > AD_10, 不展示信息流icon");
                return;
            } else {
                Log.i(TAG, "--CustomEvents 随机值 <= AD_10,展示信息流icon");
                if (noAds) {
                    return;
                }
            }
        }
    }

    /**
     * Does nothing but log, and only when noAds is false.
     */
    public static void hideIngameIconAd() {
        if (noAds) {
            return;
        }
        Log.i(TAG, "hideIngameIconAd");
    }
}
