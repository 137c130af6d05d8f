/*
 * Wraps the HN union ad SDK behind static calls: init creates one HNAd per ad slot, logs in, and
 * fetches custom data that fills the CustomEvents switches (AD_3, AD_4, AD_9, AD_10) read later.
 * There are two banners, an interstitial, two reward videos, a full-screen video and two feeds.
 * Each slot's listener keeps shared static state in step with the SDK: visibility flags, the
 * rewardAndFullVideoShow flag, the lastTime timestamp and the reward grants. Reward and full
 * videos reload themselves after dismissal. Show methods gate on that state, on 3-second per-video
 * throttles and on the AD_4 cooldown, so init must run before any of them does anything.
 */
package com.android.ad.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.android.ad.Ads;
import com.hn.union.ad.sdk.api.HNAd;
import com.hn.union.ad.sdk.api.HNAdType;
import com.hn.union.ad.sdk.platform.HNAdError;
import com.hn.union.ad.sdk.platform.IHNAdListener;
import com.hn.union.ad.sdk.platform.IHNCustomListener;
import com.hn.union.hnu.pub.HNCUnionSDK;
import com.hn.union.hnu.spg.intface.IHNELoginResultListener;
import com.hn.union.hnu.spg.intface.IHNQuitResultListener;
import com.hn.union.hnu.spg.model.UserInfo;

/**
 * All state is static, so the ad objects and flags are shared process-wide; every show or load
 * method checks its ad for null, so calls made before init are silently ignored.
 */
public class AdManager {

    private static final String TAG = "AdsManager-xNative";
    /**
     * Set only by init; autoShowBanner needs it to reach the UI thread, so that path fails if init
     * has not run.
     */
    private static Activity mActivity;

    /**
     * Bound to the looper of whichever thread first initializes this class, so that thread must
     * have a Looper (normally the main thread); delayed loads and the auto-interstitial runnable
     * all run there.
     */
    private static Handler mHandler = new Handler(Looper.myLooper());

    /** Banner 广告 */
    private static HNAd bannerAd;
    /** Banner 广告 2*/
    private static HNAd bannerAd2;
    /** 插屏广告 */
    private static HNAd interstitialAd;
    private static String cur_interstitial_id;
    /** 激励视频广告 1*/
    private static HNAd rewardVideoAd;
    /** 激励视频广告 2*/
    private static HNAd rewardVideoAd_2;
    /** 全屏视频广告 */
    private static HNAd fullVideoAd;
    /** 信息流广告 */
    private static HNAd feedAd;
    /** 信息流广告 2*/
    private static HNAd feedAd_2;
    /** 图标广告 */
    private static HNAd iconfeedAd;

    /** 激励或全屏广告有一个正在展示 */
    private static boolean rewardAndFullVideoShow = false;
    private static boolean rewardAndFullVideoShow2 = false;

    /**插屏广告是否展示*/
    private static boolean isInterstitialAdShow;
    /** banner 是否展示中 */
    private static boolean mBannerIsShow;
    private static boolean mBannerIsShow2 ;

    /**信息流广告是否展示*/
    private static boolean mFeedIsShow;
    private static boolean mFeedIsShow2;
    private static boolean mInfeedIsShow;


    /**
     * Set by showNative; the first feed's onAdFailed reports through it only while mFeedIsShow is
     * true, so failures while the feed is hidden are not forwarded.
     */
    private static AdCallBack nativeAdCallBack = null;
    private static AdCallBack nativeAdCallBack2 = null;

    /** 上次广告的播放时间 */
    private static long lastTime = 0;
    /** 激励视频是否可以发放奖励 true-发放 false-不发放 */
    private static boolean canReward = false;
    /**
     * Mirrors canReward for the second reward video: cleared on show, set by onAdReward, handed to
     * mRewardCallback2 on dismissal and then cleared again.
     */
    private static boolean canReward2 = false;

    /**请求视频广告后的回调*/
    private static RewardCallback mRewardCallback;
    /**
     * Held from showRewardVideoAd2 until dismissal, where it is nulled after onClose so the same
     * caller is not notified twice; onAdFailed does not clear it.
     */
    private static RewardCallback mRewardCallback2;


    /**
     * The same instance is both posted and removed, because removeCallbacks matches by identity
     * and a new Runnable per call could never be cancelled.
     */
    private static Runnable autoInterstitialRunnable = new Runnable(){

        @Override
        public void run() {
        }

    };
    /**
     * Holds the last AD_3 value read by autoShowInterstitialAd, in seconds.
     */
    private static int eventSwitchTime;
    private static boolean isPause = false;

    /**
     * The order matters: initAd creates every ad and starts their loads, login runs in parallel,
     * and adCallBack.onSuccess fires only after CustomEvents has parsed the custom data. So
     * callers that wait for it can rely on the AD_* switches being set. adCallBack must not be
     * null because both branches call it.
     */
    public static void init(Activity activity, AdCallBack adCallBack) {
        mActivity = activity;
        //初始化广告
        initAd(activity);
        //登录
        login(activity);
        //请求自定义数据
        requestCustomData(mActivity, new IHNCustomListener() {
            @Override
            public void onSuccess(String msg) {
                Log.i(TAG, "requestCustomData onSuccess: " + msg);
                // Must run before onSuccess below, because the callers of isShowAd, canShowInster2
                // and exitGame read switches from CustomEvents.
                CustomEvents.initCustomEvents(msg);
                Log.i(TAG, "requestCustomData onSuccess AD_1 mSwitch: " + CustomEvents.getEventSwitch("AD_1"));
                adCallBack.onSuccess();
            }

            @Override
            public void onFail(String msg) {
                Log.i(TAG, "requestCustomData onFail: " + msg);
                // On this path CustomEvents is never initialized, so later getEventSwitch reads
                // see whatever default it holds.
                adCallBack.showAdFail();
            }
        });
    }

    public static void requestCustomData(Activity activity, IHNCustomListener listener) {
        HNCUnionSDK.requestCustomData(activity, listener);
    }

    /**
     * Each slot is built only while its field is null, so repeated calls do not recreate ads or
     * stack listeners; the activity argument matters only on the first call. Banners and feeds are
     * shown immediately, and the two reward videos and the full video get a first load 2 seconds
     * later.
     */
    public static void initAd(Activity activity){
        if (bannerAd == null) {
            //初始化广告
            bannerAd = new HNAd(activity, new IHNAdListener() {
                @Override
                public void onAdShow() {
                    Log.i(TAG, "banner onAdShow");
                }

                @Override
                public void onAdFailed(HNAdError hnAdError) {
                    Log.i(TAG, "banner onAdFailed: " + hnAdError.toString());
                }

                @Override
                public void onAdReady() {
                    Log.i(TAG, "banner onAdReady");
                    // loadBanner calls showAd right away, so when the banner becomes ready while
                    // not requested (mBannerIsShow false), it is hidden here. It stays hidden
                    // until showBanner sets visibility true.
                    if (!mBannerIsShow) {
                        setBannerShow(mBannerIsShow);
                    }
                }

                @Override
                public void onAdClick() {
                    Log.i(TAG, "banner onAdClick");
                }

                @Override
                public void onAdDismissed() {
                    Log.i(TAG, "banner onAdDismissed");
                    // Clearing the flag means the next onAdReady hides the banner again instead of
                    // leaving it visible.
                    mBannerIsShow = false;
                }

                @Override
                public void onAdReward() {
                    Log.i(TAG, "banner onAdReward");
                }
            }, HNAdType.BANNER);

            // Shows the banner at creation; onAdReady above then hides it unless showBanner has
            // already been called.
            loadBanner();
        }

        // Same pattern as the first banner, with its own flag mBannerIsShow2, so hideBanner2 and
        // showBanner2 control it independently.
        if (bannerAd2 == null) {
            bannerAd2 = new HNAd(activity, new IHNAdListener() {
                @Override
                public void onAdShow() {
                    Log.i(TAG, "banner2 onAdShow");
                }

                @Override
                public void onAdFailed(HNAdError hnAdError) {
                    Log.i(TAG, "banner2 onAdFailed: " + hnAdError.toString());
                }

                @Override
                public void onAdReady() {
                    Log.i(TAG, "banner2 onAdReady");
                    if (!mBannerIsShow2) {
                        setBannerShow2(mBannerIsShow2);
                    }
                }

                @Override
                public void onAdClick() {
                    Log.i(TAG, "banner2 onAdClick");
                }

                @Override
                public void onAdDismissed() {
                    Log.i(TAG, "banner2 onAdDismissed");
                    mBannerIsShow2 = false;
                }

                @Override
                public void onAdReward() {
                    Log.i(TAG, "banner2 onAdReward");
                }
            }, HNAdType.BANNER);

            loadBanner2();
        }

        if (interstitialAd == null) {
            //初始化广告
            interstitialAd = new HNAd(activity, new IHNAdListener() {
                @Override
                public void onAdShow() {
                    Log.i(TAG, "interstitial onAdShow");
                    //展示冷却计时
                    isInterstitialAdShow = true;
                    // lastTime is shared with the reward and full videos; canShowInster2 measures
                    // the AD_4 cooldown from the most recent show of any of them.
                    lastTime = System.currentTimeMillis();

                    // Only set to true in this file; clearing it is left to the Ads class.
                    Ads.isShowInterstitial = true;
                }

                @Override
                public void onAdFailed(HNAdError hnAdError) {
                    Log.i(TAG, "interstitial onAdFailed: " + hnAdError.toString());
                    // Clearing the flag on failure keeps showInterstitialAd from staying blocked
                    // after an interstitial that never appeared.
                    isInterstitialAdShow = false;
                }

                @Override
                public void onAdReady() {
                    Log.i(TAG, "interstitial onAdReady");
                }

                @Override
                public void onAdClick() {
                    Log.i(TAG, "interstitial onAdClick");
                }

                @Override
                public void onAdDismissed() {
                    Log.i(TAG, "interstitial onAdDismissed");
                    isInterstitialAdShow = false;
                }

                @Override
                public void onAdReward() {
                    Log.i(TAG, "interstitial onAdReward");
                }
            }, HNAdType.INTERSTITIAL);
        }
        //激励视频广告1
        if (rewardVideoAd == null) {
            //初始化广告
            rewardVideoAd = new HNAd(activity, new IHNAdListener() {
                @Override
                public void onAdShow() {
                    Log.i(TAG, "rewardVideo onAdShow");
                    // Setting rewardAndFullVideoShow blocks interstitials and full videos while
                    // this video plays, and resetting canReward means only an onAdReward during
                    // this showing grants the reward.
                    lastTime = System.currentTimeMillis();
                    rewardAndFullVideoShow = true;
                    canReward = false;
                }

                @Override
                public void onAdFailed(HNAdError hnAdError) {
                    Log.i(TAG, "rewardVideo onAdFailed: " + hnAdError.toString());
                    // The callback is kept after onFail, so a later dismissal of the same ad could
                    // still report onClose to it.
                    if (mRewardCallback != null){
                        mRewardCallback.onFail();
                    }
                }

                @Override
                public void onAdReady() {
                    Log.i(TAG, "rewardVideo onAdReady");
                }

                @Override
                public void onAdClick() {
                    Log.i(TAG, "rewardVideo onAdClick");
                }

                @Override
                public void onAdDismissed() {
                    Log.i(TAG, "rewardVideo onAdDismissed");
                    // Order on dismissal: release the shared flag, report canReward to the caller
                    // and drop the callback, reset the grant, then preload the next video so
                    // isReady is true for the next showRewardVideoAd.
                    rewardAndFullVideoShow = false;
                    if (mRewardCallback != null) {
                        mRewardCallback.onClose(canReward);
                        mRewardCallback = null;
                    }
                    canReward = false;

                    if (rewardVideoAd != null) {
                        rewardVideoAd.loadAd("1000005391");
                    }
                }

                @Override
                public void onAdReward() {
                    Log.i(TAG, "rewardVideo onAdReward");
                    // The SDK signals a completed view here; onAdDismissed later passes this value
                    // to the caller's onClose.
                    canReward = true;
                }
            }, HNAdType.REWARDVIDEO);
            Runnable rewardVideoAdRunnable = new Runnable() {
                @Override
                public void run() {
                    loadRewardVideoAd();
                }
            };
            // The first load waits 2 seconds on mHandler instead of starting inside initAd.
            mHandler.postDelayed(rewardVideoAdRunnable, 2 * 1000);
        }
        //激励视频广告2
        if (rewardVideoAd_2 == null) {
            //初始化广告
            rewardVideoAd_2 = new HNAd(activity, new IHNAdListener() {
                @Override
                public void onAdShow() {
                    Log.i(TAG, "rewardVideo_2 onAdShow");
                    lastTime = System.currentTimeMillis();
                    // Uses the same rewardAndFullVideoShow flag as the first reward video, so
                    // either video blocks interstitials and full videos, and dismissing either one
                    // releases it.
                    rewardAndFullVideoShow = true;
                    canReward2 = false;
                }

                @Override
                public void onAdFailed(HNAdError hnAdError) {
                    Log.i(TAG, "rewardVideo_2 onAdFailed: " + hnAdError.toString());
                    if (mRewardCallback2 != null){
                        mRewardCallback2.onFail();
                    }
                }

                @Override
                public void onAdReady() {
                    Log.i(TAG, "rewardVideo_2 onAdReady");
                }

                @Override
                public void onAdClick() {
                    Log.i(TAG, "rewardVideo_2 onAdClick");
                }

                @Override
                public void onAdDismissed() {
                    Log.i(TAG, "rewardVideo_2 onAdDismissed");
                    rewardAndFullVideoShow = false;
                    if (mRewardCallback2 != null) {
                        mRewardCallback2.onClose(canReward2);
                        mRewardCallback2 = null;
                    }
                    canReward2 = false;

                    if (rewardVideoAd_2 != null) {
                        // Preloads the next showing with the fixed code, whatever code
                        // showRewardVideoAd2 was called with.
                        rewardVideoAd_2.loadAd("1000005391");
                    }
                }

                @Override
                public void onAdReward() {
                    Log.i(TAG, "rewardVideo_2 onAdReward");
                    canReward2 = true;
                }
            }, HNAdType.REWARDVIDEO);
            Runnable rewardVideoAdRunnable = new Runnable() {
                @Override
                public void run() {
                    loadRewardVideoAd2();
                }
            };
            mHandler.postDelayed(rewardVideoAdRunnable, 2 * 1000);
        }

        if (fullVideoAd == null) {
            //初始化广告
            fullVideoAd = new HNAd(activity, new IHNAdListener() {
                @Override
                public void onAdShow() {
                    Log.i(TAG, "fullVideo onAdShow");
                    // showFullVideoAd returns early while this flag is true, so a second full
                    // video cannot start over a running one or over a reward video.
                    rewardAndFullVideoShow = true;
                    lastTime = System.currentTimeMillis();
                }

                @Override
                public void onAdFailed(HNAdError hnAdError) {
                    Log.i(TAG, "fullVideo onAdFailed: " + hnAdError.toString());
                }

                @Override
                public void onAdReady() {
                    Log.i(TAG, "fullVideo onAdReady");
                }

                @Override
                public void onAdClick() {
                    Log.i(TAG, "fullVideo onAdClick");
                }

                @Override
                public void onAdDismissed() {
                    Log.i(TAG, "fullVideo onAdDismissed");
                    rewardAndFullVideoShow = false;
                    if (fullVideoAd != null) {
                        // Reloading after dismissal keeps a ready ad for the next showFullVideoAd
                        // call.
                        fullVideoAd.loadAd("1000005386");
                    }
                }

                @Override
                public void onAdReward() {
                    Log.i(TAG, "rewardVideo onAdReward");
                }
            }, HNAdType.FULLVIDEO);
            Runnable fullVideoAdRunnable = new Runnable() {
                @Override
                public void run() {
                    loadFullVideoAd();
                }
            };
            mHandler.postDelayed(fullVideoAdRunnable, 2 * 1000);
        }

        if (feedAd == null) {
            //信息流广告1
            feedAd = new HNAd(activity, new IHNAdListener(){
                @Override
                public void onAdShow() {
                    Log.i(TAG, "feed onAdShow");
                }

                @Override
                public void onAdFailed(HNAdError hnAdError) {
                    Log.i(TAG, "feed onAdFailed: " + hnAdError.toString());

                    // A failure is forwarded only when showNative has requested the feed; loads
                    // that fail while it is hidden are just logged.
                    if (nativeAdCallBack != null && mFeedIsShow) {
                        nativeAdCallBack.showAdFail();
                    }
                }

                @Override
                public void onAdReady() {
                    Log.i(TAG, "feed onAdReady");
                    // Same hiding rule as the banners: loadFeedAd calls showAd at once, so a feed
                    // that becomes ready before showNative is hidden here.
                    if (!mFeedIsShow) {
                        setFeedShow(mFeedIsShow);
                    }
                }

                @Override
                public void onAdClick() {
                    Log.i(TAG, "feed onAdClick");
                }

                @Override
                public void onAdDismissed() {
                    Log.i(TAG, "feed onAdDismissed");
                    mFeedIsShow = false;
                }

                @Override
                public void onAdReward() {
                    Log.i(TAG, "feed onAdReward");
                }
            }, HNAdType.FEED);

            // Loads and shows in one step; visibility is then controlled through setFeedShow.
            loadFeedAd();
        }

        //信息流广告2
        if(feedAd_2 == null) {
            feedAd_2 = new HNAd(activity, new IHNAdListener(){
                @Override
                public void onAdShow() {
                    Log.i(TAG, "feed onAdShow");
                }

                @Override
                public void onAdFailed(HNAdError hnAdError) {
                    Log.i(TAG, "feed onAdFailed: " + hnAdError.toString());

                    // Uses the second feed's own callback and flag, so failures of one feed never
                    // reach the other's caller.
                    if (nativeAdCallBack2 != null && mFeedIsShow2) {
                        nativeAdCallBack2.showAdFail();
                    }
                }

                @Override
                public void onAdReady() {
                    Log.i(TAG, "feed2 onAdReady mFeedIsShow2: " + mFeedIsShow2);
                    if (!mFeedIsShow2) {
                        setFeedShow2(mFeedIsShow2);
                    }
                }

                @Override
                public void onAdClick() {
                    Log.i(TAG, "feed onAdClick");
                }

                @Override
                public void onAdDismissed() {
                    Log.i(TAG, "feed onAdDismissed");
                    mFeedIsShow2 = false;
                }

                @Override
                public void onAdReward() {
                    Log.i(TAG, "feed onAdReward");
                }
            }, HNAdType.FEED);

            loadFeedAd2();
        }
    }

    /**
     * loadAd and showAd are issued back to back with the same code; whether the result is visible
     * depends on mFeedIsShow2 when onAdReady fires.
     */
    public static void loadFeedAd2(){
        Log.i(TAG, "加载展示feed2广告----> 1000005387");
        if (feedAd_2 != null) {
            feedAd_2.loadAd("1000005387");
            feedAd_2.showAd("1000005387");
        }
    }

    /**
     * 加载展示 feed广告
     */
    public static void loadFeedAd(){
        Log.i(TAG, "加载并展示feed广告----> 1000005387");
        if (feedAd != null) {
            feedAd.loadAd("1000005387");
            feedAd.showAd("1000005387");
        }
    }

    /**
     * The callback is stored before the feed is made visible, so a failure reported after this
     * point reaches this caller; a later call replaces the callback.
     */
    public static void showNative(AdCallBack adCallBack) {
        nativeAdCallBack = adCallBack;
        setFeedShow(true);
    }
    public static void showNative2(AdCallBack adCallBack) {
        nativeAdCallBack2 = adCallBack;
        setFeedShow2(true);
    }

    /**
     * 设置 feed 广告 展示
     * @param show
     */
    public static void setFeedShow2(boolean show) {
        // The flag is recorded even while feedAd_2 is null, so it is still consulted in onAdReady
        // once the ad exists.
        mFeedIsShow2 = show;
        if (feedAd_2 != null) {
            Log.i(TAG, "设置feed2广告Visibility：" + show);
            feedAd_2.setVisibility(show);
        }
    }
    /**
     * 设置 feed 广告 展示
     * @param show
     */
    public static void setFeedShow(boolean show) {
        mFeedIsShow = show;
        if (feedAd != null) {
            Log.i(TAG, "设置feed广告Visibility：" + show);
            feedAd.setVisibility(show);
        }
    }
    /**
     * 隐藏原生广告
     */
    public static void hideNative(int type) {
        // type 0 hides both feeds, 1 only the first and 2 only the second; any other value changes
        // nothing.
        if(type == 0){
            setFeedShow(false);
            setFeedShow2(false);
        }else if(type == 1){
            setFeedShow(false);
        }else if(type == 2){
            setFeedShow2(false);
        }
    }

    /**
     * 加载全屏视频广告
     */
    public static void loadFullVideoAd(){
        if (fullVideoAd != null) {
            Log.i(TAG, "加载全屏视频广告----> 1000005386");
            fullVideoAd.loadAd("1000005386");
        }
    }
    /**
     * 展示全屏视频广告
     */
    private static long mFullVideoTime;
    /**
     * Skipped while any reward or full video is showing. The throttle allows the first call
     * (mFullVideoTime 0) or one more than 3000 ms after the last attempt. For example, calls at
     * 10000 and 12000 ms leave the second ignored (2000 is not above 3000), while 13001 ms passes.
     * The timestamp is taken even when the ad is not ready and only a load is started.
     */
    public static void showFullVideoAd() {
        if (rewardAndFullVideoShow) {
            return;
        }
        long curTime = System.currentTimeMillis();
        boolean showEnable = (0 == mFullVideoTime) || (curTime - mFullVideoTime > 3 * 1000);
        if (showEnable) {
            mFullVideoTime = curTime;
            if (fullVideoAd != null) {
                if (fullVideoAd.isReady()) {
                    Log.i(TAG, "展示全屏视频广告...");
                    fullVideoAd.showAd("1000005386");
                } else {
                    Log.i(TAG, "full video ad is not ready");
                    fullVideoAd.loadAd("1000005386");
                }
            }
        }
    }
    /**
     * 加载激励视频广告
     */
    public static void loadRewardVideoAd(){
        if (rewardVideoAd != null) {
            Log.i(TAG, "加载激励视频广告----> 1000005391");
            rewardVideoAd.loadAd("1000005391");
        }
    }

    private static long mRewardVideoTime;
    private static long mRewardVideoTime2;
    /**
     * 展示激励视频广告
     * @param code
     * @param callback
     */
    public static void showRewardVideoAd(String code, RewardCallback callback) {
        mRewardCallback = callback;
        long curTime = System.currentTimeMillis();
        boolean showEnable = (0 == mRewardVideoTime) || (curTime - mRewardVideoTime > 3 * 1000);
        if (showEnable) {
            mRewardVideoTime = curTime;
            if (rewardVideoAd != null) {
                if (rewardVideoAd.isReady()) {
                    Log.i(TAG, "展示激励视频广告...");
                    //加载并展示
                    canReward = false;
                    rewardVideoAd.showAd(code);
                } else {
                    Log.i(TAG, "reward video ad is not ready");
                    if (mRewardCallback != null) {
                        mRewardCallback.onFail();
                    }
                    rewardVideoAd.loadAd(code);
                }
            } else {
                if (mRewardCallback != null) {
                    mRewardCallback.onFail();
                }
            }

        }
    }

    /**
     * Same flow as showRewardVideoAd, but on the second reward video with its own callback, grant
     * flag and 3-second throttle timestamp, so the two videos never throttle each other.
     */
    public static void showRewardVideoAd2(String code, RewardCallback callback) {
        mRewardCallback2 = callback;
        long curTime = System.currentTimeMillis();
        boolean showEnable = (0 == mRewardVideoTime2) || (curTime - mRewardVideoTime2 > 3 * 1000);
        if (showEnable) {
            mRewardVideoTime2 = curTime;
            if (rewardVideoAd_2 != null) {
                if (rewardVideoAd_2.isReady()) {
                    Log.i(TAG, "展示激励视频2广告...");
                    //加载并展示
                    canReward2 = false;
                    rewardVideoAd_2.showAd(code);
                } else {
                    Log.i(TAG, "reward video2 ad is not ready");
                    if (mRewardCallback2 != null) {
                        mRewardCallback2.onFail();
                    }
                    rewardVideoAd_2.loadAd(code);
                }
            } else {
                if (mRewardCallback2 != null) {
                    mRewardCallback2.onFail();
                }
            }

        }
    }

    /**
     * 预加载激励视频广告
     */
    public static void loadRewardVideoAd2(){
        if (rewardVideoAd_2 != null) {
            Log.i(TAG, "加载激励视频广告----> 1000005391");
            rewardVideoAd_2.loadAd("1000005391");
        }
    }

    /**
     * Every call posts one more delayed run; with AD_3 at 0 the runnable is posted for the next
     * looper turn.
     */
    public static void autoShowInterstitialAd(){
        eventSwitchTime = CustomEvents.getEventSwitch("AD_3");
        // AD_3 is a delay in seconds. For example, 20 gives 20000 ms. stopAutoInterstitialAd
        // removes every pending post of autoInterstitialRunnable.
        mHandler.postDelayed(autoInterstitialRunnable, eventSwitchTime * 1000);
    }
    public static void stopAutoInterstitialAd(){
        mHandler.removeCallbacks(autoInterstitialRunnable);
    }
    /**
     * 是否允许显示插屏广告2
     * @return true-允许
     */
    public static boolean canShowInster2(){
        // AD_4 is a cooldown in seconds, and the elapsed time is truncated to whole seconds. For
        // example, with AD_4 30, 29900 ms since lastTime gives 29 and returns false, while 45500
        // ms gives 45 and returns true. With lastTime still 0 the elapsed value is huge, so the
        // first check passes.
        int coolTime = CustomEvents.getEventSwitch("AD_4");
        int time = (int) ((System.currentTimeMillis() - lastTime) / 1000);
        Log.i(TAG, "--CustomEvents AD_4 >> 展示插屏冷却时间默认30s coolTime：" + coolTime + " 当前冷却时间: "+time);
        return time >= coolTime;
    }
    public static void showInterstitialAd(String code){

        // The AD_4 cooldown applies only to these two code strings; any other code skips it and is
        // limited only by the showing flags below. code must not be null since equals is called on
        // it.
        if (!canShowInster2() && (code.equals("1000005684") || code.equals("100000"))) {
            Log.i(TAG, "--CustomEvents >> 插屏2时间未冷却。。。");
            return;
        }
        // An interstitial is never started over a reward or full video, nor over another
        // interstitial that is still up.
        if (rewardAndFullVideoShow) {
            return;
        }
        if (isInterstitialAdShow) {
            return;
        }
        if (interstitialAd != null) {
            Log.i(TAG, "加载并展示插屏---->");
            //加载并展示
            interstitialAd.showAd(code);
        }
    }

    /**
     * 自动展示banner广告
     */
    private static void autoShowBanner(){
        // The delay is posted from the UI thread but runs on mHandler's looper; after 30 seconds
        // it forces the first banner visible regardless of any hideBanner call in between.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setBannerShow(true);
                    }
                }, 30 * 1000);
            }
        });
    }

    /**
     * 隐藏banner广告
     */
    public static void hideBanner() {
        // Hides both banners, while showBanner makes only the first one visible.
        setBannerShow(false);
        hideBanner2();
    }

    /**
     * 展示banner广告
     */
    public static void showBanner() {
        setBannerShow(true);
    }
    /**
     * 隐藏banner广告
     */
    public static void hideBanner2() {
        setBannerShow2(false);
    }

    /**
     * 展示banner广告
     */
    public static void showBanner2() {
        setBannerShow2(true);
    }
    /**
     * 加载并展示 banner广告
     */
    private static void loadBanner() {
        // Despite the load name, this calls showAd directly; onAdReady then decides the
        // visibility.
        if (bannerAd != null) {
            Log.i(TAG, "加载并banner----> 1000005388");
            bannerAd.showAd("1000005388");
        }
    }
    private static void loadBanner2() {
        if (bannerAd2 != null) {
            Log.i(TAG, "加载并banner2----> 1000005388");
            bannerAd2.showAd("1000005388");
        }
    }


    /**
     * 展示 banner 广告
     * @param show
     */
    public static void setBannerShow(boolean show){
        // The flag is stored before the SDK call so that onAdReady, which reads it, matches the
        // requested state even when the banner finishes loading later.
        mBannerIsShow = show;
        if (null != bannerAd) {
            Log.i(TAG, "设置banner广告Visibility：" + show);
            bannerAd.setVisibility(show);
        }
    }
    public static void setBannerShow2(boolean show){
        mBannerIsShow2 = show;
        if (null != bannerAd2) {
            Log.i(TAG, "设置banner2广告Visibility：" + show);
            bannerAd2.setVisibility(show);
        }
    }
    /**
     * Reports the timestamp of the latest interstitial, reward or full video show, which is 0
     * until one has shown.
     */
    public static long getLastTime(){
        return lastTime;
    }

    /**
     * sdk登录
     */
    public static void login(Activity activity){
        // Both results are only logged; no ad flow waits on login or depends on its result.
        HNCUnionSDK.login(activity, new IHNELoginResultListener() {
            @Override
            public void onSuccess(UserInfo userInfo) {
                Log.i(TAG, "login onSuccess ");
            }

            @Override
            public void onFailure(String s) {
                Log.i(TAG, "login onFailure errMsg=" + s);
            }
        });
    }

    /**
     * 是否允许显示广告
     */
    public static boolean isShowAd() {
        // Only an AD_10 of exactly 0 returns false; any other value, including negatives, returns
        // true.
        int iscanShow = CustomEvents.getEventSwitch("AD_10");
        Log.i(TAG, "--CustomEvents AD_10: "+ iscanShow + " AD_10值为0时，除激励视频以外所有广告关");
        if( iscanShow == 0){
            return false;
        } else {
            return true;
        }
    }

    /**
     * The quit dialog runs on the UI thread. When onQuit fires with ads allowed, the game exits at
     * once. When AD_10 is 0, AD_9 is treated as a percentage chance of showing the second reward
     * video first. The game exits after that video closes or fails, whether or not it was fully
     * watched.
     */
    public static void exitGame(Activity activity) {
        Log.i(TAG, "--CustomEvents exitGame");
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                HNCUnionSDK.quit(activity, new IHNQuitResultListener() {
                    @Override
                    public void onQuit() {
                        if (isShowAd()) {
                            activity.finish();
                            android.os.Process.killProcess(android.os.Process.myPid());
                            System.exit(0);
                            return;
                        }

                        Log.i(TAG, "--CustomEvents exitGame AD_7退出游戏展示激励视频");
                        //AD_9退出游戏界面展示激励视频流量
                        int exitVideoRate = CustomEvents.getEventSwitch("AD_9");
                        Log.i(TAG, "--CustomEvents AD_9: "+ exitVideoRate + " AD_9，直接退出游戏");
                        // Math.random gives a value in [0, 100) here. For example, with AD_9 30, a
                        // roll of 12.4 shows the video and 57.8 exits directly; AD_9 of 0 or below
                        // never shows it.
                        double random = 100 * Math.random();
                        Log.i(TAG, "--CustomEvents AD_9: "+ exitVideoRate +" 随机值："+ random);
                        if (exitVideoRate > 0 && random <= exitVideoRate){
                            Log.i(TAG, "--CustomEvents 随机值 <= AD_9 展示退出游戏激励视频");
                            AdManager.showRewardVideoAd2("1000005391", new RewardCallback() {
                                @Override
                                public void onClose(boolean isDetailsPlayOver) {
                                    //游戏退出
                                    activity.finish();
                                    android.os.Process.killProcess(android.os.Process.myPid());
                                    System.exit(0);
                                }

                                @Override
                                public void onFail() {
                                    //游戏退出
                                    activity.finish();
                                    android.os.Process.killProcess(android.os.Process.myPid());
                                    System.exit(0);
                                }
                            });
                        } else {
                            //游戏退出
                            activity.finish();
                            android.os.Process.killProcess(android.os.Process.myPid());
                            System.exit(0);
                        }
                    }

                    @Override
                    public void onCancel() {
                        //用户取消退出，可以不处理
                    }
                });
            }
        });

    }

    public static void onPause() {
    }

    public static void onResume() {
    }

}
