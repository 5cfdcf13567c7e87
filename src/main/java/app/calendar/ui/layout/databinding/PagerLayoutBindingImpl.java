/*
 * Concrete binding of the pager layout R.layout.apwfld_laq: mapBindings finds the root LinearLayout
 * in slot 0, the ViewPager in slot 1, the included indicator's root in slot 2 and the title in
 * slot 3; the indicator gets its own binding, and all go to PagerLayoutBinding's constructor.
 * It then registers itself on the root.
 */
package app.calendar.ui.layout.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.androidcalendar.projects.warm.R;

public class PagerLayoutBindingImpl extends PagerLayoutBinding {
  private static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.pager, 1);
    viewIdMap.put(R.id.indicator, 2);
    viewIdMap.put(R.id.titleView, 3);
  }

  public PagerLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdMap));
  }

  private PagerLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (LinearLayout) bindings[0], (ViewPager) bindings[1],
        new IndicatorBinding((View) bindings[2]), (TextView) bindings[3]);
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
