/*
 * Stand-in for Lottie's LottieAnimationView (the library needs AndroidX artefacts that are not
 * served here, and its renderer is not rebuilt). It is an ImageView: setAnimation reads the
 * composition's frame rate ("fr") and in and out frames ("ip", "op") from an asset for the
 * animation's duration, setImageAssetsFolder shows the first image of an asset folder, and
 * playAnimation runs a ValueAnimator of that duration that calls the added listeners.
 */
package com.airbnb.lottie;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.widget.ImageView;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

public class LottieAnimationView extends ImageView {
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);

    public LottieAnimationView(Context context) {
        super(context);
    }

    public LottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LottieAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Sets the duration to (op - ip) / fr seconds of the composition in the asset. */
    public void setAnimation(String assetName) {
        try (InputStream in = getContext().getAssets().open(assetName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int read;
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
            JSONObject composition = new JSONObject(out.toString("UTF-8"));
            double frames = composition.getDouble("op") - composition.getDouble("ip");
            animator.setDuration((long) (frames * 1000 / composition.getDouble("fr")));
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("Unable to parse composition " + assetName, e);
        }
    }

    /** Shows the first image (by name) of the asset folder. */
    public void setImageAssetsFolder(String folder) {
        try {
            String[] names = getContext().getAssets().list(folder);
            if (names == null || names.length == 0) {
                return;
            }
            Arrays.sort(names);
            try (InputStream in = getContext().getAssets().open(folder + "/" + names[0])) {
                setImageBitmap(BitmapFactory.decodeStream(in));
            }
        } catch (IOException e) {
            throw new IllegalStateException("Unable to read images of " + folder, e);
        }
    }

    public void addAnimatorListener(Animator.AnimatorListener listener) {
        animator.addListener(listener);
    }

    /** -1 (ValueAnimator.INFINITE) loops for ever. */
    public void setRepeatCount(int count) {
        animator.setRepeatCount(count);
    }

    public void playAnimation() {
        animator.start();
    }

    public void cancelAnimation() {
        animator.cancel();
    }
}
