/*
 * Concrete binding of the list layout R.layout.apwfld_lef: mapBindings finds the root in slot 0,
 * the included header's root in slot 1, the RecyclerView in slot 2 and the included content's root
 * in slot 3; the included roots get their own bindings, and all go to ListLayoutBinding's
 * constructor. It then registers itself on the root.
 */
package app.calendar.ui.layout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.androidcalendar.projects.warm.R;

import app.common.ContentBinding;

public class ListLayoutBindingImpl extends ListLayoutBinding {
  private static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.header, 1);
    viewIdMap.put(R.id.recyclerView, 2);
    viewIdMap.put(R.id.content, 3);
  }

  public ListLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdMap));
  }

  private ListLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, new HeaderBinding((View) bindings[1]),
        (RecyclerView) bindings[2], new ContentBinding((View) bindings[3]));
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
