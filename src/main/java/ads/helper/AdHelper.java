/*
 * Static entry point that forwards every ad operation to the instance returned by
 * singleton.getInstance. The setup calls (initialize, logEvent, setConfig) pass their context
 * straight through with no checks. Every banner, splash, interstitial, native, rewarded and
 * app-open call first checks that the Activity is non-null, not finishing and not destroyed. When
 * that check fails, load, show and hide calls return without doing anything and without invoking
 * their callback, and the readiness queries return false.
 */
package ads.helper;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import core.InitConfig;

/**
 * 供外部使用的对应辅助类
 */
public class AdHelper {

    /**
     * Takes an Application rather than an Activity, so the instance is looked up from a context
     * that lives as long as the process. No null check is made here.
     */
    public static void initialize(Application app, InitConfig bean) {
        singleton.getInstance(app).initialize(app, bean);
    }

    /**
     * Forwarded unchanged: eventType and extraJson are not checked here, so a null context or
     * malformed JSON reaches the instance as is.
     */
    public static void logEvent(Context context, int eventType, String extraJson) {
        singleton.getInstance(context).logEvent(context, eventType, extraJson);
    }

    /**
     * adCheck and slowTimeout are passed through as given, with no range checks, so zero or
     * negative values reach the instance unchanged.
     */
    public static void setConfig(Context context, int adCheck, int slowTimeout) {
        singleton.getInstance(context).setConfig(context, adCheck, slowTimeout);
    }


    /**
     * 加载横幅
     */
    public static void loadBanner(Activity activity, final AdParams.BannerParams bean,
                                  final AdCallbacks.BannerLoadCallback cb) {
        // Guard shared by every ad call below: a null, finishing or destroyed Activity skips the
        // call. Activity.isDestroyed needs API level 17 or higher. The instance is looked up with
        // the Activity's base context, while the Activity itself is what the call receives.
        if (activity != null && !activity.isFinishing()&& !activity.isDestroyed()) {
            singleton.getInstance(activity.getBaseContext()).loadBanner(activity, bean, cb);
        }

    }

    /**
     * 显示横幅
     */
    public static void showBanner(Activity activity, final AdParams.BannerShowParams bean,
                                  final AdCallbacks.BannerShowCallback o) {
        // If the guard fails, o is never called, so a caller waiting on it for a show result gets
        // nothing.
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            singleton.getInstance(activity.getBaseContext()).showBanner(activity, bean, o);
        }

    }

    /**
     * 隐藏横幅
     */
    public static void hideBanner(Activity activity, final AdParams.BannerParams bean) {
        // Hiding has no callback, so when the guard fails the call is dropped with no signal to
        // the caller.
        if (activity != null && !activity.isFinishing()&& !activity.isDestroyed()) {
            singleton.getInstance(activity.getBaseContext()).hideBanner(activity, bean);
        }

    }

    /**
     * 横幅-是否有缓存
     */
    public static boolean isBannerReady(Activity activity, final AdParams.NativeParams bean) {
        // Returns false both when the guard fails and when the instance reports no cached banner.
        if (activity != null && !activity.isFinishing()&& !activity.isDestroyed()) {
            return singleton.getInstance(activity.getBaseContext()).isBannerReady(activity, bean);
        }
        return false;
    }

    /**
     * 加载开屏广告
     */
    public static void loadSplash(Activity activity, final AdParams.SplashParams bean,
                                  final AdCallbacks.SplashLoadCallback cb) {
        // The callback cb is handed on as is. If the guard fails it is never called.
        if (activity != null && !activity.isFinishing()&& !activity.isDestroyed()) {
            singleton.getInstance(activity.getBaseContext()).loadSplash(activity, bean, cb);
        }

    }

    /**
     * 展示开屏广告
     */
    public static void showSplash(Activity activity,  final AdParams.SplashShowParams bean,
                                  final AdCallbacks.SplashShowCallback cb) {
        if (activity != null && !activity.isFinishing()&& !activity.isDestroyed()) {
            singleton.getInstance(activity.getBaseContext()).showSplash(activity, bean, cb);
        }

    }

    /**
     * 开屏广告-是否有缓存
     */
    public static boolean isSplashReady(Activity activity, final AdParams.RewardedParams  bean) {
        if (activity != null && !activity.isFinishing()&& !activity.isDestroyed()) {
            return singleton.getInstance(activity.getBaseContext()).isSplashReady(activity, bean);
        }
        return false;
    }

    /**
     * 显示插屏广告
     */
    public static void showInterstitial(Activity activity, final AdParams.InterstitialShowParams bean,
                                        final AdCallbacks.InterstitialShowCallback cb) {
        // This class has no interstitial load method; showInterstitial and isInterstitialReady are
        // its only interstitial calls.
        if (activity != null && !activity.isFinishing()&& !activity.isDestroyed()) {
            singleton.getInstance(activity.getBaseContext()).showInterstitial(activity, bean, cb);
        }

    }

    /**
     * 插屏广告-是否有缓存
     */
    public static boolean isInterstitialReady(Activity activity, AdParams.NativeParams bean) {
        if (activity != null && !activity.isFinishing()&& !activity.isDestroyed()) {
            return singleton.getInstance(activity.getBaseContext()).isInterstitialReady(activity, bean);
        }
        return false;
    }

    /**
     * 加载原生广告
     */
    public static void loadNative(Activity activity, final AdParams.NativeParams bean,
                                  final AdCallbacks.NativeLoadCallback cb) {
        // Same guard as the other loads. A skipped call leaves cb uninvoked.
        if (activity != null && !activity.isFinishing()&& !activity.isDestroyed()) {
            singleton.getInstance(activity.getBaseContext()).loadNative(activity, bean, cb);
        }

    }

    /**
     * 展示原生广告
     */
    public static void showNative(Activity activity, final AdParams.NativeShowParams bean,
                                  final AdCallbacks.NativeShowCallback cb) {
        if (activity != null && !activity.isFinishing()&& !activity.isDestroyed()) {
            singleton.getInstance(activity.getBaseContext()).showNative(activity, bean, cb);
        }

    }

    /**
     * 原生广告-是否有缓存
     */
    public static boolean isNativeReady(Activity activity, AdParams.BannerParams bean) {
        if (activity != null && !activity.isFinishing()&& !activity.isDestroyed()) {
            return singleton.getInstance(activity.getBaseContext()).isNativeReady(activity, bean);
        }
        return false;
    }

    /**
     * 激励广告-广告-加载
     */
    public static void loadRewarded(Activity activity, final AdParams.RewardedParams bean,
                                    final AdCallbacks.RewardedLoadCallback cb) {
        // The rewarded load follows the same guard. On a null, finishing or destroyed Activity, cb
        // is never called.
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            singleton.getInstance(activity.getBaseContext()).loadRewarded(activity, bean, cb);
        }
    }

    /**
     * 激励广告-广告-展示
     */

    public static void showRewarded(Activity activity, final AdParams.RewardedShowParams bean,
                                    final AdCallbacks.RewardedShowCallback cb) {
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            singleton.getInstance(activity.getBaseContext()).showRewarded(activity, bean, cb);
        }

    }

    /**
     * 激励广告-是否有缓存
     */
    public static boolean isRewardedReady(Activity activity, final AdParams.RewardedParams bean) {
        if (activity != null && !activity.isFinishing()&& !activity.isDestroyed()) {
            return singleton.getInstance(activity.getBaseContext()).isRewardedReady(activity, bean);
        }
        return false;
    }

    /**
     * 应用开屏广告-是否有缓存
     */
    public static boolean isAppOpenReady(Activity activity, final AdParams.SplashParams bean) {
        // This class has no app-open load or show method; this call only queries readiness through
        // the same guard.
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            return singleton.getInstance(activity.getBaseContext()).isAppOpenReady(activity, bean);
        }
        return false;
    }

    private String getChainedTag() {
        getClassTag();
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) {
            return simpleName;
        }
        return simpleName + simpleName;
    }

    public void refreshTag() {
        for (int i = 0; i < 12; i++) {}
        getChainedTag();
    }

    public String getSimpleTag() {
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) {
            return simpleName;
        }
        return simpleName + simpleName;
    }

    /**
     * Returns the runtime simple name doubled, e.g. "AdHelper" yields "AdHelperAdHelper". An empty
     * name is returned as is.
     */
    public String getClassTag() {
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) {
            return simpleName;
        }
        return simpleName + simpleName;
    }

    public void pauseBriefly() {
        for (int i = 0; i < 36; i++) {}
    }


}
