package com.kwad.components.ct.profile.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.kwad.sdk.R;

/**
 * The overlay that hides a blacklisted author's profile. Its relief button, the child with id
 * ksad_shield_relief, tells the listener that the user wants the author off the blacklist.
 */
public class KSProfileShieldingView extends FrameLayout {
    private ShieldReliefListener shieldReliefListener;

    public KSProfileShieldingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        findViewById(R.id.ksad_shield_relief).setOnClickListener(v -> {
            if (shieldReliefListener != null) {
                shieldReliefListener.onShieldRelief();
            }
        });
    }

    public void setShieldReliefClickListener(ShieldReliefListener listener) {
        shieldReliefListener = listener;
    }

    public interface ShieldReliefListener {
        void onShieldRelief();
    }
}
