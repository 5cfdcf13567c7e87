/*
 * Concrete binding of the summary layout R.layout.apwfld_lll: mapBindings finds the root in slot 0
 * and the four TextViews in slots 1 to 4, which go to SummaryLayoutBinding's constructor. It then
 * registers itself on the root.
 */
package app.calendar.ui.layout.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.androidcalendar.projects.warm.R;

public class SummaryLayoutBindingImpl extends SummaryLayoutBinding {
  private static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.titleView, 1);
    viewIdMap.put(R.id.subtitleView, 2);
    viewIdMap.put(R.id.valueView, 3);
    viewIdMap.put(R.id.footerView, 4);
  }

  public SummaryLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdMap));
  }

  private SummaryLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2],
        (TextView) bindings[3], (TextView) bindings[4]);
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
