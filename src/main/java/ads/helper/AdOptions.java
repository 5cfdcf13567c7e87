/*
 * Holds the per-format options as plain mutable beans. Base carries the placement id and the
 * verbose-log flag, Sized adds an expected image size in floats, and each format class adds what
 * its load needs, such as an ad count or a slot type. No setter checks its value; an unset
 * placement id is null, sizes and slot types are 0, and the flag is false.
 */
package ads.helper;

import android.view.ViewGroup;

/**
 * The options of each ad format that AdBase's loads and queries take.
 */
public class AdOptions {

    /**
     * Every format's options inherit from here, so any of them can supply the placement id that
     * destroy and singleton's queries work by.
     */
    public static class Base {
        private String placementId;
        private boolean verboseLog;

        public String getPlacementId() {
            return placementId;
        }

        public void setPlacementId(String placementId) {
            this.placementId = placementId;
        }

        public boolean isVerboseLog() {
            return verboseLog;
        }

        public void setVerboseLog(boolean verboseLog) {
            this.verboseLog = verboseLog;
        }
    }

    // Options of the formats that take an expected image size.
    public static class Sized extends Base {
        /**
         * Floats, unlike FullScreen's int sizes; both stay 0 when the caller sets nothing.
         */
        private float imageWidth;
        private float imageHeight;

        public float getImageWidth() {
            return imageWidth;
        }

        public void setImageWidth(float imageWidth) {
            this.imageWidth = imageWidth;
        }

        public float getImageHeight() {
            return imageHeight;
        }

        public void setImageHeight(float imageHeight) {
            this.imageHeight = imageHeight;
        }
    }

    public static class Feed extends Sized {
        /**
         * Starts at 1, so a load asks for one ad unless the caller sets more; the setter takes any
         * int, 0 and negatives included, with no check.
         */
        private int adCount = 1;

        public int getAdCount() {
            return adCount;
        }

        public void setAdCount(int adCount) {
            this.adCount = adCount;
        }
    }

    public static class Reward extends Sized {
        private int adCount = 1;

        public int getAdCount() {
            return adCount;
        }

        public void setAdCount(int adCount) {
            this.adCount = adCount;
        }
    }

    public static class Banner extends Sized {
        private int slotType;

        public int getSlotType() {
            return slotType;
        }

        public void setSlotType(int slotType) {
            this.slotType = slotType;
        }
    }

    /**
     * Extends Base rather than Sized, so its image size lives in its own int fields, not Sized's
     * floats; FullScreenAdLoader.load takes them as ints.
     */
    public static class FullScreen extends Base {
        private int imageWidth;
        private int imageHeight;
        private int slotType;

        public int getImageWidth() {
            return imageWidth;
        }

        public void setImageWidth(int imageWidth) {
            this.imageWidth = imageWidth;
        }

        public int getImageHeight() {
            return imageHeight;
        }

        public void setImageHeight(int imageHeight) {
            this.imageHeight = imageHeight;
        }

        public int getSlotType() {
            return slotType;
        }

        public void setSlotType(int slotType) {
            this.slotType = slotType;
        }
    }

    /**
     * Carries only the Base fields; singleton.isInterstitialReady builds one from nothing but a
     * placement id.
     */
    public static class Interstitial extends Base {
    }

    public static class Express extends Base {
    }

    public static class Splash extends Sized {
    }

    public static class Draw extends Base {
        private int adCount = 1;
        private String extra;

        public int getAdCount() {
            return adCount;
        }

        public void setAdCount(int adCount) {
            this.adCount = adCount;
        }

        public String getExtra() {
            return extra;
        }

        public void setExtra(String extra) {
            this.extra = extra;
        }
    }

    /**
     * A native ad is shown into the container; the slot hint (such as the ad's size) goes to the
     * loader along with it.
     */
    public static class Native extends Base {
        private int adCount = 1;
        private ViewGroup container;
        /**
         * Typed Object, so any hint passes through; NativeAdLoader.show receives it together with
         * the container.
         */
        private Object slotHint;

        public int getAdCount() {
            return adCount;
        }

        public void setAdCount(int adCount) {
            this.adCount = adCount;
        }

        public ViewGroup getContainer() {
            return container;
        }

        public void setContainer(ViewGroup container) {
            this.container = container;
        }

        public Object getSlotHint() {
            return slotHint;
        }

        public void setSlotHint(Object slotHint) {
            this.slotHint = slotHint;
        }
    }
}
