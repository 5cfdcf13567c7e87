/*
 * Every callback interface here extends ErrorCallback and adds no method, so a failed load or show
 * always comes back through onError with a code and a message. Each load and show variant extends
 * its format's callback, so it can be passed wherever that callback is taken.
 */
package ads.helper;

/**
 * The callbacks of the ad calls. Each reports a failed load or show through onError; AdHelper's
 * load and show callbacks are AdManager's callback of their format.
 */
public class AdCallbacks {

    /**
     * The shared root lets one helper report to a callback of any format, as singleton.reportNoAd
     * does with Integer.MIN_VALUE and a fixed message.
     */
    public interface ErrorCallback {
        void onError(int code, String message);
    }

    public interface FeedCallback extends ErrorCallback {
    }

    public interface RewardCallback extends ErrorCallback {
    }

    public interface BannerCallback extends ErrorCallback {
    }

    public interface FullScreenCallback extends ErrorCallback {
    }

    public interface InterstitialCallback extends ErrorCallback {
    }

    public interface ExpressCallback extends ErrorCallback {
    }

    public interface SplashCallback extends ErrorCallback {
    }

    public interface DrawCallback extends ErrorCallback {
    }

    public interface NativeCallback extends ErrorCallback {
    }

    public interface BannerLoadCallback extends BannerCallback {
    }

    public interface BannerShowCallback extends BannerCallback {
    }

    public interface SplashLoadCallback extends SplashCallback {
    }

    public interface SplashShowCallback extends SplashCallback {
    }

    public interface InterstitialShowCallback extends InterstitialCallback {
    }

    public interface NativeLoadCallback extends NativeCallback {
    }

    public interface NativeShowCallback extends NativeCallback {
    }

    public interface RewardedLoadCallback extends RewardCallback {
    }

    public interface RewardedShowCallback extends RewardCallback {
    }
}
