/*
 * Concrete binding of the cooling layout R.layout.apwfld_ldr: mapBindings finds the root in slot 0
 * and the seven views in slots 1 to 7, which go to CoolingBinding's constructor. It then
 * registers itself on the root.
 */
package com.bindings.databinding.layout.views;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.adsupport.clean.api.callback.AdContainer;
import com.airbnb.lottie.LottieAnimationView;
import com.androidcalendar.projects.warm.R;

public class CoolingBindingImpl extends CoolingBinding {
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

  public CoolingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIdMap));
  }

  private CoolingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (LottieAnimationView) bindings[1],
        (LottieAnimationView) bindings[2], (LottieAnimationView) bindings[3],
        (AdContainer) bindings[4], (View) bindings[5], (View) bindings[6], (View) bindings[7]);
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
