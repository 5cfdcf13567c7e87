/*
 * Lazily creates one shared instance that owns an AdManager. Loads go straight through with their
 * parameter objects, hideBanner destroys by placement id, and the interstitial and native shows
 * ask AdManager before reporting. The banner, splash and rewarded shows always report an error,
 * and the banner, splash, rewarded and app-open ready queries always answer false.
 */
package ads.helper;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import core.InitConfig;
import core.LogUtil;

/**
 * The process-wide instance behind AdHelper: it forwards each call to the AdManager call of its
 * format. A show that AdManager has no call for reports an error, and such a query answers false.
 */
public class singleton {

    private static singleton instance;

    private final AdManager adManager = new AdManager();
    private int adCheck;
    private int slowTimeout;

    /**
     * synchronized makes the null check and the creation one step, so concurrent first calls still
     * share one instance; the context is not used.
     */
    public static synchronized singleton getInstance(Context context) {
        if (instance == null) {
            instance = new singleton();
        }
        return instance;
    }

    public void initialize(Application app, InitConfig bean) {
        // The config goes into AppConfigs before AdManager.init, so it is already readable there
        // when init runs.
        AppConfigs.getInstance(app).setConfig(bean);
        adManager.init(app);
    }

    public void logEvent(Context context, int eventType, String extraJson) {
        // Only logs the event type and the extra JSON; nothing else is done with them.
        LogUtil.i("event %d %s", new Object[]{eventType, extraJson});
    }

    public void setConfig(Context context, int adCheck, int slowTimeout) {
        this.adCheck = adCheck;
        this.slowTimeout = slowTimeout;
    }

    public void loadBanner(Activity activity, AdParams.BannerParams bean, AdCallbacks.BannerLoadCallback cb) {
        adManager.loadBanner(activity, bean, cb);
    }

    public void showBanner(Activity activity, AdParams.BannerShowParams bean, AdCallbacks.BannerShowCallback cb) {
        reportNoAd(cb);
    }

    public void hideBanner(Activity activity, AdParams.BannerParams bean) {
        // Hiding works by destroying the placement's ads in AdManager, keyed by the banner params'
        // placement id.
        adManager.destroy(bean.getPlacementId());
    }

    public boolean isBannerReady(Activity activity, AdParams.NativeParams bean) {
        return false;
    }

    public void loadSplash(Activity activity, AdParams.SplashParams bean, AdCallbacks.SplashLoadCallback cb) {
        adManager.loadSplash(activity, bean, cb);
    }

    public void showSplash(Activity activity, AdParams.SplashShowParams bean, AdCallbacks.SplashShowCallback cb) {
        reportNoAd(cb);
    }

    public boolean isSplashReady(Activity activity, AdParams.RewardedParams bean) {
        return false;
    }

    public void showInterstitial(Activity activity, AdParams.InterstitialShowParams bean,
                                 AdCallbacks.InterstitialShowCallback cb) {
        // Only the not-showable case is handled here and gets the no-ad error; when the ad is
        // showable, this method calls nothing further.
        if (!adManager.isInterstitialShowable(activity, bean)) {
            reportNoAd(cb);
        }
    }

    public boolean isInterstitialReady(Activity activity, AdParams.NativeParams bean) {
        // Only the placement id is copied into fresh interstitial options, since AdManager's query
        // takes interstitial options and the caller passes native params.
        AdOptions.Interstitial opts = new AdOptions.Interstitial();
        opts.setPlacementId(bean.getPlacementId());
        return adManager.isInterstitialReady(activity, opts);
    }

    public void loadNative(Activity activity, AdParams.NativeParams bean, AdCallbacks.NativeLoadCallback cb) {
        adManager.loadNative(activity, bean, cb);
    }

    // Shows the native ad loaded for the placement into the options' container.
    public void showNative(Activity activity, AdParams.NativeShowParams bean, AdCallbacks.NativeShowCallback cb) {
        // The native params themselves go to isNativeReady, so their container and slot hint come
        // along; false there reports the no-ad error.
        if (!adManager.isNativeReady(activity, bean)) {
            reportNoAd(cb);
        }
    }

    public boolean isNativeReady(Activity activity, AdParams.BannerParams bean) {
        // Only the placement id carries over from the banner params; the new native options keep a
        // null container and slot hint.
        AdOptions.Native opts = new AdOptions.Native();
        opts.setPlacementId(bean.getPlacementId());
        return adManager.isNativeReady(activity, opts);
    }

    public void loadRewarded(Activity activity, AdParams.RewardedParams bean, AdCallbacks.RewardedLoadCallback cb) {
        adManager.loadReward(activity, bean, cb);
    }

    public void showRewarded(Activity activity, AdParams.RewardedShowParams bean,
                             AdCallbacks.RewardedShowCallback cb) {
        reportNoAd(cb);
    }

    public boolean isRewardedReady(Activity activity, AdParams.RewardedParams bean) {
        return false;
    }

    public boolean isAppOpenReady(Activity activity, AdParams.SplashParams bean) {
        return false;
    }

    /**
     * A null callback is skipped; otherwise the code is Integer.MIN_VALUE and the message is
     * fixed.
     */
    private static void reportNoAd(AdCallbacks.ErrorCallback cb) {
        if (cb != null) {
            cb.onError(Integer.MIN_VALUE, "no ad to show");
        }
    }
}
