/*
 * Base of the clean screens, on android.app.Fragment. It reads its parameters (initParam) before
 * it inflates the layout that initContentView names into its binding, and fills the screen
 * (initData) once that view exists. A subclass tells its host whether Back may go on
 * (onBackPressed), shows a native ad into a container (showAd) and ends an animation
 * (finishAnimation).
 */
package com.basecomponents.ui.fragment.clean.base;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.adsupport.clean.api.callback.AdContainer;
import com.adsupport.clean.api.callback.CleanCallback;
import com.airbnb.lottie.LottieAnimationView;

import ads.helper.AdHelper;
import ads.helper.AdParams;
import core.LogUtil;

public abstract class BaseCleanFragment<B extends ViewDataBinding> extends Fragment {
    protected B binding;
    protected boolean bestState;
    protected boolean animationFinished;
    protected CleanCallback callback;

    public BaseCleanFragment() {
    }

    public BaseCleanFragment(CleanCallback callback) {
        this.callback = callback;
    }

    /** Returns the id of the screen's layout. */
    public abstract int initContentView(LayoutInflater layoutInflater, @Nullable ViewGroup container,
                                        @Nullable Bundle savedInstanceState);

    public abstract void initParam();

    public abstract void initData();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        initParam();
        binding = DataBindingUtil.inflate(inflater,
                initContentView(inflater, container, savedInstanceState), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
    }

    /** Returns true when the host may go on with Back. */
    public boolean onBackPressed() {
        return true;
    }

    /** Shows the native ad of placement adType into the container, with extra as its slot hint. */
    public void showAd(AdContainer container, int adType, int extra) {
        AdParams.NativeShowParams params = new AdParams.NativeShowParams();
        params.setPlacementId(String.valueOf(adType));
        params.setContainer(container);
        params.setSlotHint(extra);
        AdHelper.showNative(getActivity(), params,
                (code, message) -> LogUtil.e("native ad %d: %d %s", new Object[]{adType, code, message}));
    }

    public void finishAnimation(LottieAnimationView animationView) {
        animationView.cancelAnimation();
    }
}
