/*
 * Gives each AdHelper call its own parameter type; each extends its format's AdOptions class and
 * adds nothing, so a parameter object goes straight to the load or query that takes those options,
 * as singleton does.
 */
package ads.helper;

/**
 * The parameters that AdHelper's calls take: each is the AdOptions type of its format.
 */
public class AdParams {

    public static class BannerParams extends AdOptions.Banner {
    }

    public static class BannerShowParams extends AdOptions.Banner {
    }

    public static class SplashParams extends AdOptions.Splash {
    }

    public static class SplashShowParams extends AdOptions.Splash {
    }

    public static class InterstitialShowParams extends AdOptions.Interstitial {
    }

    public static class NativeParams extends AdOptions.Native {
    }

    public static class NativeShowParams extends AdOptions.Native {
    }

    public static class RewardedParams extends AdOptions.Reward {
    }

    public static class RewardedShowParams extends AdOptions.Reward {
    }
}
