/*
 * Declares the contract each ad provider fills in: an init step, a load per format that reports
 * its outcome to that format's callback, ready and showable queries for several formats, and
 * destroy for one placement. Each load pairs a format's AdOptions subtype with the AdCallbacks
 * interface of the same format.
 */
package ads.helper;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

/**
 * An ad provider: its loads, the ready and showable queries, and its life cycle.
 */
public abstract class AdBase {

    /**
     * Takes the Application rather than an Activity, so it needs no screen to run.
     */
    public abstract void init(Application application);

    /**
     * Works by placement id alone, with no format or activity; singleton.hideBanner's call of
     * AdManager.destroy passes the banner options' id.
     */
    public abstract void destroy(String placementId);

    public abstract boolean isSdkAvailable();

    public abstract boolean isInitialized(Context context);

    public abstract void loadFeed(Activity activity, AdOptions.Feed opts, AdCallbacks.FeedCallback callback);

    public abstract void loadReward(Activity activity, AdOptions.Reward opts, AdCallbacks.RewardCallback callback);

    public abstract void loadBanner(Activity activity, AdOptions.Banner opts, AdCallbacks.BannerCallback callback);

    public abstract void loadFullScreen(Activity activity, AdOptions.FullScreen opts,
                                        AdCallbacks.FullScreenCallback callback);

    public abstract void loadInterstitial(Activity activity, AdOptions.Interstitial opts,
                                          AdCallbacks.InterstitialCallback callback);

    public abstract void loadExpress(Activity activity, AdOptions.Express opts, AdCallbacks.ExpressCallback callback);

    public abstract void loadSplash(Activity activity, AdOptions.Splash opts, AdCallbacks.SplashCallback callback);

    public abstract void loadDraw(Activity activity, AdOptions.Draw opts, AdCallbacks.DrawCallback callback);

    public abstract void loadNative(Activity activity, AdOptions.Native opts, AdCallbacks.NativeCallback callback);

    /**
     * Ready and showable are separate queries; singleton.showInterstitial asks the showable one
     * before a show, and singleton.isInterstitialReady asks this one.
     */
    public abstract boolean isInterstitialReady(Activity activity, AdOptions.Interstitial opts);

    public abstract boolean isInterstitialShowable(Activity activity, AdOptions.Interstitial opts);

    public abstract boolean isExpressReady(Activity activity, AdOptions.Express opts);

    public abstract boolean isExpressShowable(Activity activity, AdOptions.Express opts);

    public abstract boolean isDrawReady(Activity activity, AdOptions.Draw opts);

    // Shows the loaded native ad into the options' container; false when there is none.
    public abstract boolean isNativeReady(Activity activity, AdOptions.Native opts);

    /**
     * Draw is the only format with a show method in this contract.
     */
    public abstract void showDrawAd(Activity activity, AdOptions.Draw opts);
}
