/*
 * Routes ad requests for nine formats to per-format loader objects and tracks whether the ad SDK
 * has finished starting. Each public load method runs two guards in order: isSdkAvailable, then
 * isInitialized. If either fails, the callback gets Integer.MAX_VALUE, and for several keyed
 * formats the cached holder is dropped. Feed, reward and full-screen ads go through one shared
 * loader each. Native, banner, splash, interstitial, express and draw ads keep one object per
 * placement id in concurrent maps, which the readiness, show and destroy methods look up. init
 * must run and the SDK must report success before any load gets past the second guard.
 */
package ads.helper;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;

import core.LogUtil;
import core.OaidHelper;
import core.ResourceUtil;
import core.StringCodec;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import app.security.runtime.check.ReflectUtil;

/**
 * TTAdSdk backed ad provider. Keeps one holder per placement id for each ad format and
 * reports an error to the callback while the SDK is missing or not yet initialized.
 */
public class AdManager extends AdBase {

    /**
     * Written only by the init success callback and read by every load, readiness and show method
     * through isInitialized. It stays false if init threw or the SDK reported failure, and nothing
     * in this class sets it back to false.
     */
    public boolean initialized = false;
    /**
     * One shared loader per format for feed, reward and full-screen ads, regardless of placement
     * id. The fields are public, so the load helpers recreate a loader if one has been set to
     * null.
     */
    public FeedAdLoader feedLoader;
    public RewardAdLoader rewardLoader;
    public FullScreenAdLoader fullScreenLoader;
    /**
     * Keyed by placement id; an entry is created on the first load for that id. The destroy
     * helpers remove banner, splash, interstitial, express and draw entries, but nothing in this
     * class removes native entries.
     */
    public ConcurrentMap<String, NativeAdLoader> nativeAds;
    public ConcurrentMap<String, BannerAdHolder> bannerAds;
    public ConcurrentMap<String, SplashAdHolder> splashAds;
    public ConcurrentMap<String, InterstitialAdHolder> interstitialAds;
    public ConcurrentMap<String, ExpressAdHolder> expressAds;
    public ConcurrentMap<String, DrawAdHolder> drawAds;

    /**
     * All maps are built here and not reassigned in this class, which is why the lookups below
     * never null-check the maps themselves.
     */
    public AdManager() {
        feedLoader = new FeedAdLoader();
        rewardLoader = new RewardAdLoader();
        fullScreenLoader = new FullScreenAdLoader();
        nativeAds = new ConcurrentHashMap<>();
        bannerAds = new ConcurrentHashMap<>();
        splashAds = new ConcurrentHashMap<>();
        interstitialAds = new ConcurrentHashMap<>();
        expressAds = new ConcurrentHashMap<>();
        drawAds = new ConcurrentHashMap<>();
    }

    // -------------------------------------------------------------------------
    // Loaders.
    // -------------------------------------------------------------------------

    private void loadFeedAd(Activity activity, String placementId, int adCount,
                            float expectedImageWidth, float expectedImageHeight,
                            boolean verboseLog, AdCallbacks.FeedCallback callback) {
        // Recreated on demand, so a feed load works even after the public field was cleared.
        if (feedLoader == null) {
            feedLoader = new FeedAdLoader();
        }
        feedLoader.load(activity, placementId, adCount,
                expectedImageWidth, expectedImageHeight, verboseLog, callback);
    }

    private void loadBannerAd(Activity activity, String placementId,
                              float imageWidth, float imageHeight, int slotType,
                              boolean verboseLog, AdCallbacks.BannerCallback callback) {
        BannerAdHolder holder;
        // Reuses the holder cached for this placement, otherwise creates and caches one. Example:
        // two loads for "p1" share one holder, which keeps the activity from its constructor while
        // each load call passes the current activity and callback.
        if (bannerAds.containsKey(placementId)) {
            holder = bannerAds.get(placementId);
        } else {
            holder = new BannerAdHolder(activity);
            bannerAds.put(placementId, holder);
        }
        holder.load(activity, placementId, imageWidth, imageHeight, slotType,
                verboseLog, callback);
    }

    private void loadSplashAd(Activity activity, String placementId,
                              float imageWidth, float imageHeight,
                              boolean verboseLog, AdCallbacks.SplashCallback callback) {
        SplashAdHolder holder;
        if (splashAds.containsKey(placementId)) {
            holder = splashAds.get(placementId);
        } else {
            holder = new SplashAdHolder(activity);
            splashAds.put(placementId, holder);
        }
        // Splash holders follow the same reuse-or-create rule as banners, so a destroySplash is
        // needed to get a fresh holder for the same id.
        holder.load(activity, placementId, imageWidth, imageHeight, verboseLog, callback);
    }

    private void loadRewardAd(Activity activity, String placementId, int adCount,
                              float expectedImageWidth, float expectedImageHeight,
                              boolean verboseLog, AdCallbacks.RewardCallback callback) {
        if (rewardLoader == null) {
            rewardLoader = new RewardAdLoader();
        }
        rewardLoader.load(activity, placementId, adCount,
                expectedImageWidth, expectedImageHeight, verboseLog, callback);
    }

    private void loadDrawAd(Activity activity, String placementId, int adCount,
                            String extra, boolean verboseLog,
                            AdCallbacks.DrawCallback callback) {
        DrawAdHolder holder;
        if (drawAds.containsKey(placementId)) {
            holder = drawAds.get(placementId);
        } else {
            holder = new DrawAdHolder(activity);
            drawAds.put(placementId, holder);
        }
        holder.load(activity, placementId, adCount, extra, verboseLog, callback);
    }

    private void loadFullScreenAd(Activity activity, String placementId,
                                  int imageWidth, int imageHeight, int slotType,
                                  boolean verboseLog, AdCallbacks.FullScreenCallback callback) {
        if (fullScreenLoader == null) {
            fullScreenLoader = new FullScreenAdLoader();
        }
        fullScreenLoader.load(activity, placementId, imageWidth, imageHeight, slotType,
                verboseLog, callback);
    }

    private void loadNativeAd(Activity activity, String placementId, int adCount,
                              boolean verboseLog, ViewGroup container,
                              AdCallbacks.NativeCallback callback) {
        // Unlike the holders, the native loader is built without an activity; the activity and
        // container are only passed to load.
        NativeAdLoader loader;
        if (nativeAds.containsKey(placementId)) {
            loader = nativeAds.get(placementId);
        } else {
            loader = new NativeAdLoader();
            nativeAds.put(placementId, loader);
        }
        loader.load(activity, placementId, adCount, verboseLog, container, callback);
    }

    private void loadInterstitialAd(Activity activity, String placementId,
                                    boolean verboseLog,
                                    AdCallbacks.InterstitialCallback callback) {
        InterstitialAdHolder holder;
        if (interstitialAds.containsKey(placementId)) {
            holder = interstitialAds.get(placementId);
        } else {
            holder = new InterstitialAdHolder(activity);
            interstitialAds.put(placementId, holder);
        }
        holder.load(activity, placementId, verboseLog, callback);
    }

    private void loadExpressAd(Activity activity, String placementId,
                               boolean verboseLog, AdCallbacks.ExpressCallback callback) {
        ExpressAdHolder holder;
        if (expressAds.containsKey(placementId)) {
            holder = expressAds.get(placementId);
        } else {
            holder = new ExpressAdHolder(activity);
            expressAds.put(placementId, holder);
        }
        holder.load(activity, placementId, verboseLog, callback);
    }

    /**
     * False when no holder exists yet, either before the first loadExpress for this id or after
     * destroyExpress removed it.
     */
    private boolean isExpressLoaded(Activity activity, String placementId) {
        ExpressAdHolder holder = expressAds.get(placementId);
        if (holder == null) {
            return false;
        }
        return holder.isLoaded();
    }

    /**
     * Used by isNativeReady: the readiness answer is whatever the cached loader's show returns for
     * this container and slot hint, and false when no loader was ever created for the id.
     */
    private boolean showNativeAd(Activity activity, String placementId,
                                 ViewGroup container, Object slotHint) {
        NativeAdLoader loader = nativeAds.get(placementId);
        if (loader == null) {
            return false;
        }
        return loader.show(container, slotHint);
    }

    private boolean isDrawLoaded(Activity activity, String placementId) {
        DrawAdHolder holder = drawAds.get(placementId);
        if (holder == null) {
            return false;
        }
        return holder.isLoaded();
    }

    /**
     * Calls the holder's destroy before removing it, so the next load for this id builds a new
     * holder. Unknown ids are ignored.
     */
    private void destroyBanner(String placementId) {
        if (bannerAds.containsKey(placementId)) {
            bannerAds.get(placementId).destroy();
            bannerAds.remove(placementId);
        }
    }

    private boolean isInterstitialLoaded(Activity activity, String placementId) {
        InterstitialAdHolder holder = interstitialAds.get(placementId);
        if (holder == null) {
            return false;
        }
        return holder.isLoaded();
    }

    private void destroyExpress(String placementId) {
        if (expressAds.containsKey(placementId)) {
            expressAds.get(placementId).destroy();
            expressAds.remove(placementId);
        }
    }

    private void destroyInterstitial(String placementId) {
        if (interstitialAds.containsKey(placementId)) {
            interstitialAds.get(placementId).destroy();
            interstitialAds.remove(placementId);
        }
    }

    /**
     * Needs a loaded holder for the id; the activity is passed on so the holder's canShow can
     * judge against it.
     */
    private boolean canShowExpress(Activity activity, String placementId) {
        ExpressAdHolder holder = expressAds.get(placementId);
        if (holder == null) {
            return false;
        }
        return holder.canShow(activity);
    }

    private boolean canShowInterstitial(Activity activity, String placementId) {
        InterstitialAdHolder holder = interstitialAds.get(placementId);
        if (holder == null) {
            return false;
        }
        return holder.canShow(activity);
    }

    private void destroySplash(String placementId) {
        if (splashAds.containsKey(placementId)) {
            splashAds.get(placementId).destroy();
            splashAds.remove(placementId);
        }
    }

    /**
     * Does nothing, without error, when no draw holder was loaded for this id.
     */
    private void showDraw(Activity activity, String placementId) {
        DrawAdHolder holder = drawAds.get(placementId);
        if (holder == null) {
            return;
        }
        holder.show(activity);
    }

    private void destroyDraw(String placementId) {
        if (drawAds.containsKey(placementId)) {
            drawAds.get(placementId).destroy();
            drawAds.remove(placementId);
        }
    }

    // -------------------------------------------------------------------------
    // AdBase overrides.
    // -------------------------------------------------------------------------

    @Override
    public void loadFeed(Activity activity, AdOptions.Feed opts, AdCallbacks.FeedCallback callback) {
        // First guard: SDK class missing. The second guard covers a missing or pending init
        // callback. Both report Integer.MAX_VALUE; opts is only dereferenced after both pass.
        if (!isSdkAvailable()) {
            if (callback != null) {
                callback.onError(Integer.MAX_VALUE, StringCodec.decode(""));
            }
            return;
        }
        if (!isInitialized(activity)) {
            if (callback != null) {
                simpleNameDoubled();
                callback.onError(Integer.MAX_VALUE, StringCodec.decode(""));
            }
            return;
        }
        loadFeedAd(activity, opts.getPlacementId(), opts.getAdCount(),
                opts.getImageWidth(), opts.getImageHeight(), opts.isVerboseLog(), callback);
    }

    @Override
    public void loadReward(Activity activity, AdOptions.Reward opts,
                           AdCallbacks.RewardCallback callback) {
        if (!isSdkAvailable()) {
            if (callback != null) {
                busyWait75();
                callback.onError(Integer.MAX_VALUE, StringCodec.decode(""));
            }
            return;
        }
        if (!isInitialized(activity)) {
            if (callback != null) {
                callback.onError(Integer.MAX_VALUE, StringCodec.decode(""));
            }
            return;
        }
        loadRewardAd(activity, opts.getPlacementId(), opts.getAdCount(),
                opts.getImageWidth(), opts.getImageHeight(), opts.isVerboseLog(), callback);
    }

    @Override
    public void loadBanner(Activity activity, AdOptions.Banner opts,
                           AdCallbacks.BannerCallback callback) {
        if (!isSdkAvailable()) {
            if (callback != null) {
                simpleNameTwice();
                callback.onError(Integer.MAX_VALUE, StringCodec.decode(""));
            }
            return;
        }
        // Here the failed init check drops the cached banner holder even when callback is null,
        // while the SDK-missing branch leaves the map alone.
        if (!isInitialized(activity)) {
            simpleNameTwice();
            destroyBanner(opts.getPlacementId());
            if (callback != null) {
                callback.onError(Integer.MAX_VALUE, StringCodec.decode(""));
            }
            return;
        }
        loadBannerAd(activity, opts.getPlacementId(),
                opts.getImageWidth(), opts.getImageHeight(), opts.getSlotType(),
                opts.isVerboseLog(), callback);
    }

    @Override
    public void loadFullScreen(Activity activity, AdOptions.FullScreen opts,
                               AdCallbacks.FullScreenCallback callback) {
        if (!isSdkAvailable()) {
            if (callback != null) {
                simpleNameTwice();
                callback.onError(Integer.MAX_VALUE, StringCodec.decode(""));
            }
            return;
        }
        if (!isInitialized(activity)) {
            if (callback != null) {
                callback.onError(Integer.MAX_VALUE, StringCodec.decode(""));
            }
            return;
        }
        loadFullScreenAd(activity, opts.getPlacementId(), opts.getImageWidth(),
                opts.getImageHeight(), opts.getSlotType(), opts.isVerboseLog(), callback);
    }

    @Override
    public void loadInterstitial(Activity activity, AdOptions.Interstitial opts,
                                 AdCallbacks.InterstitialCallback callback) {
        if (!isSdkAvailable()) {
            if (callback != null) {
                callback.onError(Integer.MAX_VALUE, StringCodec.decode(""));
            }
            return;
        }
        if (!isInitialized(activity)) {
            // Drops any cached interstitial holder before reporting, so after a failed init check
            // isInterstitialReady and isInterstitialShowable return false for this id.
            destroyInterstitial(opts.getPlacementId());
            if (callback != null) {
                simpleNameTwice();
                callback.onError(Integer.MAX_VALUE, StringCodec.decode(""));
            }
            return;
        }
        loadInterstitialAd(activity, opts.getPlacementId(),
                opts.isVerboseLog(), callback);
    }

    @Override
    public void loadExpress(Activity activity, AdOptions.Express opts,
                            AdCallbacks.ExpressCallback callback) {
        if (!isSdkAvailable()) {
            if (callback != null) {
                simpleNameTwice();
                callback.onError(Integer.MAX_VALUE, StringCodec.decode(""));
            }
            return;
        }
        if (!isInitialized(activity)) {
            // Same pattern as interstitial: the express holder is destroyed and removed whether or
            // not a callback was given.
            destroyExpress(opts.getPlacementId());
            if (callback != null) {
                busyWait75();
                busyWait33();
                callback.onError(Integer.MAX_VALUE, StringCodec.decode(""));
            }
            return;
        }
        loadExpressAd(activity, opts.getPlacementId(),
                opts.isVerboseLog(), callback);
    }

    @Override
    public void loadSplash(Activity activity, AdOptions.Splash opts,
                           AdCallbacks.SplashCallback callback) {
        if (!isSdkAvailable()) {
            if (callback != null) {
                callback.onError(Integer.MAX_VALUE, StringCodec.decode(""));
            }
            return;
        }
        if (!isInitialized(activity)) {
            // Splash holders are discarded on a failed init check, so a later successful load
            // starts from a new holder.
            destroySplash(opts.getPlacementId());
            if (callback != null) {
                simpleNameTwice();
                simpleNameRepeated();
                callback.onError(Integer.MAX_VALUE, StringCodec.decode(""));
            }
            return;
        }
        loadSplashAd(activity, opts.getPlacementId(),
                opts.getImageWidth(), opts.getImageHeight(), opts.isVerboseLog(), callback);
    }

    @Override
    public void loadDraw(Activity activity, AdOptions.Draw opts,
                         AdCallbacks.DrawCallback callback) {
        if (!isSdkAvailable()) {
            if (callback != null) {
                callback.onError(Integer.MAX_VALUE, StringCodec.decode(""));
            }
            return;
        }
        if (!isInitialized(activity)) {
            // The draw holder is removed first, so isDrawReady and showDrawAd turn into no-ops for
            // this id.
            destroyDraw(opts.getPlacementId());
            if (callback != null) {
                busyWait75();
                callback.onError(Integer.MAX_VALUE, StringCodec.decode(""));
            }
            return;
        }
        loadDrawAd(activity, opts.getPlacementId(),
                opts.getAdCount(), opts.getExtra(), opts.isVerboseLog(), callback);
    }

    @Override
    public void loadNative(Activity activity, @NonNull AdOptions.Native opts,
                           AdCallbacks.NativeCallback callback) {
        if (!isSdkAvailable()) {
            if (callback != null) {
                simpleNameDoubled();
                callback.onError(Integer.MAX_VALUE, StringCodec.decode(""));
            }
            return;
        }
        if (!isInitialized(activity)) {
            if (callback != null) {
                callback.onError(Integer.MAX_VALUE, StringCodec.decode(""));
            }
            return;
        }
        // The container from opts is handed to the native loader at load time; isNativeReady later
        // passes opts' container again for showing.
        loadNativeAd(activity, opts.getPlacementId(),
                opts.getAdCount(), opts.isVerboseLog(), opts.getContainer(), callback);
    }

    @Override
    public void init(Application application) {
        // The base context is used for the config lookup, the app-name resource and the SDK init
        // call.
        Context context = application.getBaseContext();
        // Returns without touching initialized, so every later load reports the SDK-missing error.
        if (!isSdkAvailable()) {
            return;
        }
        // The app id comes from the app config singleton; it is fed straight into the builder.
        String appId = AppConfigs.getInstance(context).getConfig().getTtAppId();
        try {
            TTAdConfig.Builder configBuilder = new TTAdConfig.Builder()
                    .appId(appId);
            simpleNameRepeated();
            configBuilder = configBuilder
                    .useTextureView(false)
                    .appName(context.getResources().getString(
                            ResourceUtil.getStringId(context, StringCodec.decode(""))))
                    .titleBarTheme(0);
            simpleNameRepeated();
            simpleNameRepeated();
            busyWait75();
            configBuilder = configBuilder
                    .allowShowNotify(true)
                    .allowShowPageWhenScreenLock(true)
                    .debug(false);
            // These network type codes are passed to directDownloadNetworkType unchanged.
            int[] dlNetworks = new int[]{4, 5};
            simpleNameRepeated();
            configBuilder = configBuilder.directDownloadNetworkType(dlNetworks);
            simpleNameDoubled();
            simpleNameTwice();
            configBuilder = configBuilder.supportMultiProcess(true);
            // Supplies the OAID to the SDK through a custom controller, looked up from the
            // application each time the SDK asks for it.
            TTCustomController oaidController = new TTCustomController() {
                @Override
                public String getDevOaid() {
                    return OaidHelper.getOaid(application);
                }
            };
            busyWait75();
            simpleNameRepeated();
            simpleNameTwice();
            TTAdConfig ttConfig = configBuilder
                    .customController(oaidController)
                    .build();
            // Init reports its outcome asynchronously: failure only logs the code and message, and
            // success is the single place that enables loading.
            TTAdSdk.InitCallback initCallback = new TTAdSdk.InitCallback() {
                @Override
                public void fail(int code, String message) {
                    LogUtil.e(StringCodec.decode(""), new Object[]{code, message});
                }

                @Override
                public void success() {
                    LogUtil.i(StringCodec.decode(""), new Object[0]);
                    initialized = true;
                }
            };
            simpleNameDoubled();
            // Returns before the outcome is known, so loads issued right after init can still fail
            // the isInitialized guard until success() runs.
            TTAdSdk.init(context, ttConfig, initCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Tears down the banner, interstitial, splash, express and draw holders for one placement id.
     * Native loaders and the three shared loaders are left as they are.
     */
    @Override
    public void destroy(String placementId) {
        destroyBanner(placementId);
        destroyInterstitial(placementId);
        simpleNameDoubled();
        destroySplash(placementId);
        destroyExpress(placementId);
        destroyDraw(placementId);
    }

    // True when the class looked up by name through reflection is present.
    @Override
    public boolean isSdkAvailable() {
        // ClassNotFoundException is printed and treated as absence. Every load method and init
        // call this first.
        try {
            return ReflectUtil.forName(StringCodec.decode("")) != null;
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public boolean isInitialized(Context context) {
        // The context is ignored; the answer depends only on the flag set by the init callback.
        return initialized;
    }

    /**
     * Readiness queries return false before init succeeds, and otherwise false when no holder
     * exists for the id.
     */
    @Override
    public boolean isInterstitialReady(Activity activity, AdOptions.Interstitial opts) {
        if (!isInitialized(activity)) {
            return false;
        }
        return isInterstitialLoaded(activity, opts.getPlacementId());
    }

    @Override
    public boolean isExpressReady(Activity activity, AdOptions.Express opts) {
        if (!isInitialized(activity)) {
            return false;
        }
        return isExpressLoaded(activity, opts.getPlacementId());
    }

    @Override
    public boolean isInterstitialShowable(Activity activity, AdOptions.Interstitial opts) {
        if (!isInitialized(activity)) {
            return false;
        }
        return canShowInterstitial(activity, opts.getPlacementId());
    }

    @Override
    public boolean isExpressShowable(Activity activity, AdOptions.Express opts) {
        if (!isInitialized(activity)) {
            return false;
        }
        return canShowExpress(activity, opts.getPlacementId());
    }

    @Override
    public boolean isDrawReady(Activity activity, AdOptions.Draw opts) {
        if (!isInitialized(activity)) {
            return false;
        }
        return isDrawLoaded(activity, opts.getPlacementId());
    }

    /**
     * This query goes through showNativeAd, which calls show on the loader, so asking for
     * readiness also hands the container and slot hint to that show call.
     */
    @Override
    public boolean isNativeReady(Activity activity, AdOptions.Native opts) {
        if (!isInitialized(activity)) {
            return false;
        }
        return showNativeAd(activity, opts.getPlacementId(),
                opts.getContainer(), opts.getSlotHint());
    }

    /**
     * Does nothing before init succeeds or when no draw holder exists for the id.
     */
    @Override
    public void showDrawAd(Activity activity, AdOptions.Draw opts) {
        if (!isInitialized(activity)) {
            return;
        }
        showDraw(activity, opts.getPlacementId());
    }

    // -------------------------------------------------------------------------
    // Padding helpers without observable effect.
    // -------------------------------------------------------------------------

    private String simpleNameDoubled() {
        // Calls simpleNameTwice first, then returns the runtime simple class name written twice,
        // for example "AdManager" gives "AdManagerAdManager". An empty name is returned as is;
        // callers in this class discard the result.
        simpleNameTwice();
        String cls = this.getClass().getSimpleName();
        if (cls.isEmpty()) {
            return cls;
        }
        return cls + cls;
    }

    private String simpleNameTwice() {
        String raw = this.getClass().getSimpleName();
        if (raw.isEmpty()) {
            return raw;
        }
        return raw + raw;
    }

    /**
     * Same result as simpleNameDoubled, which it calls first; it is the only one of the three name
     * helpers that is public.
     */
    public String simpleNameRepeated() {
        simpleNameDoubled();
        String cls = this.getClass().getSimpleName();
        if (cls.isEmpty()) {
            return cls;
        }
        return cls + cls;
    }

    /**
     * Counts to 75 with an empty loop body and returns nothing.
     */
    private void busyWait75() {
        for (int i = 0; i < 75; i++) {
        }
    }

    private void busyWait33() {
        for (int i = 0; i < 33; i++) {
        }
    }
}
