/*
 * Captures activities: capture starts a new request and draws the activity's window into it through an
 * ActivityScreenshotHandler, and the request then holds the screenshot for whoever asked.
 */
package app.screenshot;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

public final class ScreenshotService {

    public static ScreenshotRequest capture(Activity activity) {
        ScreenshotRequest request = new ScreenshotRequest();
        GetActivityScreenshots.capture(activity, new ActivityScreenshotHandler(request));
        return request;
    }

    public static final class ScreenshotRequest {
        private Bitmap screenshot;

        public static void complete(ScreenshotRequest request, Bitmap screenshot) {
            request.screenshot = screenshot;
        }

        public Bitmap getScreenshot() {
            return screenshot;
        }
    }

    public static final class GetActivityScreenshots {

        public interface Callback {
            void onScreenshot(Bitmap screenshot);
        }

        /** Draws the activity's window, as it is laid out now, into a Bitmap of its size. */
        public static void capture(Activity activity, Callback callback) {
            View window = activity.getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
            window.draw(new Canvas(bitmap));
            callback.onScreenshot(bitmap);
        }
    }
}
