/*
 * Sets a red content view on a started Robolectric activity, then checks that
 * ScreenshotService.capture returns a bitmap the size of the window's decor view whose centre
 * pixel is red.
 */
package app.screenshot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ActivityScreenshotHandlerTest {

    @Test
    public void capturingAStartedActivityCompletesItsRequestWithTheWindow() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View content = new View(activity);
        content.setBackgroundColor(Color.RED);
        activity.setContentView(content);
        // Idling the main looper lets the new content be laid out, so the decor view has a nonzero
        // size before capture.
        ShadowLooper.idleMainLooper();
        View window = activity.getWindow().getDecorView();

        Bitmap screenshot = ScreenshotService.capture(activity).getScreenshot();
        assertTrue(window.getWidth() > 0 && window.getHeight() > 0);
        assertEquals(window.getWidth(), screenshot.getWidth());
        assertEquals(window.getHeight(), screenshot.getHeight());
        // The centre pixel falls inside the content view, so it must carry the red background.
        assertEquals(Color.RED, screenshot.getPixel(window.getWidth() / 2, window.getHeight() / 2));
    }
}
