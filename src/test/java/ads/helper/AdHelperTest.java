/*
 * Robolectric tests of how AdHelper reports to its callbacks. Each callback adds its code to one
 * list, and the list is checked right after the calls return, so the callbacks must run before
 * then. One test initialises AdHelper and loads four ad kinds, one shows five kinds with nothing
 * loaded, and one calls with a finished activity and then with null. JUnit makes a new instance
 * for each test, so the list and params start empty.
 */
package ads.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import core.InitConfig;

@RunWith(RobolectricTestRunner.class)
public class AdHelperTest {

    /**
     * setup() creates, starts and resumes it, so the activity is live until a test finishes it.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * Codes passed to the callbacks, in call order; messages are dropped.
     */
    private final List<Integer> codes = new ArrayList<>();
    private final AdParams.BannerParams banner = new AdParams.BannerParams();
    private final AdParams.NativeParams nativeAd = new AdParams.NativeParams();
    private final AdParams.RewardedParams rewarded = new AdParams.RewardedParams();
    private final AdParams.SplashParams splash = new AdParams.SplashParams();

    @Test
    public void loadsReportTheMissingSdkToTheirCallback() {
        InitConfig config = new InitConfig("app-id");
        AdHelper.initialize(RuntimeEnvironment.getApplication(), config);
        // Initialising keeps the very config object, read back through AppConfigs for this
        // activity.
        assertSame(config, AppConfigs.getInstance(activity).getConfig());

        AdHelper.loadBanner(activity, banner, (code, message) -> codes.add(code));
        AdHelper.loadSplash(activity, splash, (code, message) -> codes.add(code));
        AdHelper.loadNative(activity, nativeAd, (code, message) -> codes.add(code));
        AdHelper.loadRewarded(activity, rewarded, (code, message) -> codes.add(code));
        // Four entries in the order of the loads, each Integer.MAX_VALUE, so every load reported
        // before returning.
        assertEquals(Arrays.asList(Integer.MAX_VALUE, Integer.MAX_VALUE, Integer.MAX_VALUE, Integer.MAX_VALUE),
                codes);
    }

    @Test
    public void showsWithNothingLoadedReportAnError() {
        AdParams.NativeShowParams shown = new AdParams.NativeShowParams();
        // A placement id and an empty container, so the check below sees whether a view was added.
        shown.setPlacementId("cooling");
        shown.setContainer(new FrameLayout(activity));
        AdHelper.showNative(activity, shown, (code, message) -> codes.add(code));
        AdHelper.showInterstitial(activity, new AdParams.InterstitialShowParams(), (code, message) -> codes.add(code));
        AdHelper.showBanner(activity, new AdParams.BannerShowParams(), (code, message) -> codes.add(code));
        AdHelper.showSplash(activity, new AdParams.SplashShowParams(), (code, message) -> codes.add(code));
        AdHelper.showRewarded(activity, new AdParams.RewardedShowParams(), (code, message) -> codes.add(code));
        // Five codes in all for the five shows; their values are not checked.
        assertEquals(5, codes.size());
        // The native show must leave the container empty.
        assertEquals(0, shown.getContainer().getChildCount());
        // With nothing loaded, both ready checks answer false.
        assertFalse(AdHelper.isNativeReady(activity, banner));
        assertFalse(AdHelper.isInterstitialReady(activity, nativeAd));
    }

    @Test
    public void aFinishingOrMissingActivityGetsNoCallbackAndNoAd() {
        activity.finish();
        // The finished activity and then null go through the same calls.
        for (Activity target : new Activity[]{activity, null}) {
            AdHelper.loadBanner(target, banner, (code, message) -> codes.add(code));
            AdHelper.loadNative(target, nativeAd, (code, message) -> codes.add(code));
            AdHelper.showNative(target, new AdParams.NativeShowParams(), (code, message) -> codes.add(code));
            AdHelper.showRewarded(target, new AdParams.RewardedShowParams(), (code, message) -> codes.add(code));
            // Passes as long as hiding on such a target does not throw.
            AdHelper.hideBanner(target, banner);
            // None of the six ready checks may answer true for a finished or null activity.
            assertFalse(AdHelper.isBannerReady(target, nativeAd) || AdHelper.isSplashReady(target, rewarded)
                    || AdHelper.isRewardedReady(target, rewarded) || AdHelper.isAppOpenReady(target, splash)
                    || AdHelper.isNativeReady(target, banner) || AdHelper.isInterstitialReady(target, nativeAd));
        }
        // No callback fired at all: loads and shows on such a target end without reporting.
        assertTrue(codes.isEmpty());
    }
}
