/*
 * Data-binding holder of the cooling layout R.layout.apwfld_ldr: its three animations, the ad
 * container and the three panels, set once by the constructor. DataBindingUtil.inflate gives it
 * through the app's mapper.
 */
package com.bindings.databinding.layout.views;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.adsupport.clean.api.callback.AdContainer;
import com.airbnb.lottie.LottieAnimationView;

public abstract class CoolingBinding extends ViewDataBinding {
  public final LottieAnimationView coolingAnimation;

  public final LottieAnimationView resultAnimation;

  public final LottieAnimationView starsAnimation;

  public final AdContainer adContainer;

  public final View completePanel;

  public final View coolingPanel;

  public final View resultPanel;

  public CoolingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView coolingAnimation, LottieAnimationView resultAnimation,
      LottieAnimationView starsAnimation, AdContainer adContainer, View completePanel,
      View coolingPanel, View resultPanel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coolingAnimation = coolingAnimation;
    this.resultAnimation = resultAnimation;
    this.starsAnimation = starsAnimation;
    this.adContainer = adContainer;
    this.completePanel = completePanel;
    this.coolingPanel = coolingPanel;
    this.resultPanel = resultPanel;
  }
}
