/*
 * Data-binding holder of the cooling layout R.layout.apwfld_ldr: mapBindings finds the root in
 * slot 0 and the three animations, the ad container and the three panels in slots 1 to 7, which
 * are set once by the constructor. It then registers itself on the root. DataBindingUtil.inflate
 * gives it through the app's mapper.
 */
package com.bindings.databinding.layout.views;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.adsupport.clean.api.callback.AdContainer;
import com.airbnb.lottie.LottieAnimationView;
import com.androidcalendar.projects.warm.R;

public class CoolingBinding extends ViewDataBinding {
  private static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.coolingAnimation, 1);
    viewIdMap.put(R.id.resultAnimation, 2);
    viewIdMap.put(R.id.starsAnimation, 3);
    viewIdMap.put(R.id.adContainer, 4);
    viewIdMap.put(R.id.completePanel, 5);
    viewIdMap.put(R.id.coolingPanel, 6);
    viewIdMap.put(R.id.resultPanel, 7);
  }

  public final LottieAnimationView coolingAnimation;

  public final LottieAnimationView resultAnimation;

  public final LottieAnimationView starsAnimation;

  public final AdContainer adContainer;

  public final View completePanel;

  public final View coolingPanel;

  public final View resultPanel;

  public CoolingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIdMap));
  }

  private CoolingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.coolingAnimation = (LottieAnimationView) bindings[1];
    this.resultAnimation = (LottieAnimationView) bindings[2];
    this.starsAnimation = (LottieAnimationView) bindings[3];
    this.adContainer = (AdContainer) bindings[4];
    this.completePanel = (View) bindings[5];
    this.coolingPanel = (View) bindings[6];
    this.resultPanel = (View) bindings[7];
    setRootTag(root);
  }

  // The layout binds no variables or expressions, so no work is ever pending.
  @Override
  public void executeBindings() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }
}
