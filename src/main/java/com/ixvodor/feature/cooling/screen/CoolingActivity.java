/*
 * The app's start (the launcher): it shows CoolingFragment with its intent's extras as the
 * arguments, lets the fragment refuse Back, and shows the result description on screen when the
 * cooling ends. It holds no full video ad: none can load without the ad SDK.
 */
package com.ixvodor.feature.cooling.screen;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class CoolingActivity extends Activity implements ResultHost {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            Bundle args = new Bundle();
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                args.putAll(extras);
            }
            CoolingFragment fragment = new CoolingFragment();
            fragment.setArguments(args);
            getFragmentManager().beginTransaction()
                    .add(android.R.id.content, fragment, CoolingFragment.TAG)
                    .commit();
        }
    }

    @Override
    public void onBackPressed() {
        CoolingFragment fragment =
                (CoolingFragment) getFragmentManager().findFragmentByTag(CoolingFragment.TAG);
        if (fragment == null || fragment.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public Object getFullVideoAd() {
        return null;
    }

    // The ad has been shown: the result follows.
    @Override
    public void onShowFullVideoAd(Bundle args, Object ad) {
        onShowResultFragment(args);
    }

    // Shows the result description over the top of the screen.
    @Override
    public void onShowResultFragment(Bundle args) {
        TextView result = new TextView(this);
        result.setId(android.R.id.text1);
        result.setText(args.getString("extra_result_desc"));
        result.setTextColor(Color.WHITE);
        result.setBackgroundColor(Color.rgb(0x1a, 0x23, 0x7e));
        result.setGravity(Gravity.CENTER);
        result.setPadding(24, 24, 24, 24);
        addContentView(result, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
    }
}
