/*
 * Hands a captured activity screenshot to the request given at construction, through
 * ScreenshotRequest.complete. The label methods return the simple name doubled, and settle and
 * waitBriefly run empty counted loops.
 */
package app.screenshot;

import android.graphics.Bitmap;

public final class ActivityScreenshotHandler implements ScreenshotService.GetActivityScreenshots.Callback {
    public final ScreenshotService.ScreenshotRequest target;

    public String getSelfLabel() {
        String simpleName = getClass().getSimpleName();
        return simpleName.isEmpty() ? simpleName : simpleName + simpleName;
    }

    public void settle() {
        for (int i = 0; i < 25; i++) {
            // Nothing to do.
        }
    }

    public void waitBriefly() {
        for (int i = 0; i < 57; i++) {
            // Nothing to do.
        }
    }

    private String getLabelTwice() {
        String simpleName = getClass().getSimpleName();
        return simpleName.isEmpty() ? simpleName : simpleName + simpleName;
    }

    /**
     * Computes the doubled label twice and returns the second,
     * "ActivityScreenshotHandlerActivityScreenshotHandler" for this class.
     */
    public String describe() {
        getLabelTwice();
        String simpleName = getClass().getSimpleName();
        return simpleName.isEmpty() ? simpleName : simpleName + simpleName;
    }

    public ActivityScreenshotHandler(ScreenshotService.ScreenshotRequest request) {
        this.target = request;
    }

    public final void onScreenshot(Bitmap screenshot) {
        // A static call with the stored request, so each handler completes only its own request.
        ScreenshotService.ScreenshotRequest.complete(this.target, screenshot);
    }
}
