/*
 * Concrete item binding whose child views are handed to BaseItemBinding's constructor.
 * Construction maps the inflated tree into a seven-slot array through the static id table and
 * passes six child views to the base class. It then clears the root's tag, registers this binding
 * on the root and marks everything dirty. dirtyFlags is the pending-work state shared by
 * invalidateAll, executeBindings and hasPendingBindings under the instance lock: invalidateAll
 * sets it and requests a rebind, and executeBindings clears it.
 */
package app.calendar.ui.layout.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.androidcalendar.projects.warm.R;

public class ConstraintLayoutBinding extends BaseItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  // Maps view ids to their index in the bindings array
  @Nullable
  private static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    // Slot 0 is taken by the root view, which mapBindings fills itself, so the six ids use slots 1
    // to 6 and the size passed to mapBindings must be 7.
    viewIdMap.put(R.id.apwfilkatm, 6);
    viewIdMap.put(R.id.apwfilkbil, 1);
    viewIdMap.put(R.id.apwfilkbfv, 5);
    viewIdMap.put(R.id.apwfilkbvs, 4);
    viewIdMap.put(R.id.apwfilkceh, 2);
    viewIdMap.put(R.id.apwfilkbyi, 3);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Starts at -1, every bit set, so hasPendingBindings reports true until the first
   * executeBindings.
   */
  private long dirtyFlags = -1;

  public ConstraintLayoutBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
  }

  private ConstraintLayoutBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots go in the order 6, 5, 1, 4, 3, 2, with slot 3 the only ImageView; this order must
    // match BaseItemBinding's parameters, and the 0 means no observed local fields.
    super(bindingComponent, root, 0
        , (TextView) bindings[6]
        , (TextView) bindings[5]
        , (TextView) bindings[1]
        , (TextView) bindings[4]
        , (ImageView) bindings[3]
        , (TextView) bindings[2]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clearing the tag drops the layout marker mapBindings read, and setRootTag then stores this
    // binding on the root view for later lookups.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

    private String describeClass(){
        this.describeBinding();
        String className = this.getClass().getSimpleName();
        if (className.isEmpty()){
            return className;
        }
        return  className + className;
    }

    @Override
    public void executeBindings() {
        // Runs refreshBindings twice under the lock, then clears dirtyFlags; if either run throws,
        // an IllegalMonitorStateException propagates instead and dirtyFlags keeps its value.
        synchronized(this) {
            try {
                this.refreshBindings();
                this.refreshBindings();
            } catch (Throwable localThrowable) {
                throw new IllegalMonitorStateException();
            }

            this.dirtyFlags = 0L;
        }
    }

    private void refreshBindingsOnce(){
        this.refreshBindings();
        for (int i =0; i <7; i++){}
    }

    public String describeBinding(){
        String className = this.getClass().getSimpleName();
        if (className.isEmpty()){
            return className;
        }
        return  className + className;
    }

        private void updateViews(){
            for (int i=0;i<27;i++){}
        }

    public String describeRoot(){
        String className = this.getClass().getSimpleName();
        if (className.isEmpty()){
            return className;
        }
        return  className + className;
    }

    public String describeAll(){
        this.describeRoot();
        String className = this.getClass().getSimpleName();
        if (className.isEmpty()){
            return className;
        }
        return  className + className;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            try {
                this.describeBinding();
            } catch (Throwable localThrowable) {
                throw new IllegalMonitorStateException();
            }

            // Only an exact 0, reached after executeBindings, counts as nothing pending.
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            try {
                this.refreshBindings();
            } catch (Throwable localThrowable) {
                throw new IllegalMonitorStateException();
            }

            // The flag is set under the lock before requestRebind, so a rebind triggered by that
            // call sees the pending state.
            this.dirtyFlags = 1L;
        }
        this.describeRoot();
        this.describeClass();
        this.requestRebind();
    }

    public void refreshBindings(){
        for (int i =0; i <70; i++){}
        this.describeClass();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {

        return true;
    }
}
