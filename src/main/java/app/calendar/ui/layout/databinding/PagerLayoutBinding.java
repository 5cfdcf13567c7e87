/*
 * Abstract data-binding holder for the pager layout R.layout.apwfld_laq. It exposes the root
 * LinearLayout, a ViewPager, an included indicator binding and a title TextView as final fields
 * set once in the constructor. Inflation always ends in ViewDataBinding.inflateInternal with that
 * layout id, and binding an existing view ends in the base bind lookup. Overloads without a
 * component use DataBindingUtil's default one.
 */
package app.calendar.ui.layout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.androidcalendar.projects.warm.R;

public abstract class PagerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final IndicatorBinding indicator;

  @NonNull
  public final TextView titleView;

  /**
   * _localFieldCount is handed to the base class for its observed-field tracking; the view and
   * child-binding arguments are stored unchanged.
   */
  public PagerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, ViewPager pager, IndicatorBinding indicator, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.pager = pager;
    this.indicator = indicator;
    this.titleView = titleView;
  }

  @NonNull
  public static PagerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the inflated view to root; false uses root only to resolve
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<PagerLayoutBinding>inflateInternal(inflater, R.layout.apwfld_laq, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the inflated root is not attached, and its XML layout params are not resolved
    // against any container.
    return ViewDataBinding.<PagerLayoutBinding>inflateInternal(inflater, R.layout.apwfld_laq, null, false, component);
  }

  public static PagerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PagerLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from the pager layout; the result is cast to this type.
    return (PagerLayoutBinding)bind(component, view, R.layout.apwfld_laq);
  }


    private String describeClass(){
        String className = this.getClass().getSimpleName();
        if (className.isEmpty()){
            return className;
        }
        return  className + className;
    }

    /**
     * Returns the runtime simple class name concatenated with itself, e.g. Impl gives ImplImpl, or
     * the empty name unchanged for an anonymous subclass.
     */
    public String getDescription(){
        this.describeClass();
        String className = this.getClass().getSimpleName();
        if (className.isEmpty()){
            return className;
        }
        return  className + className;
    }

     private void refreshPager(){
        for (int i =0; i <64; i++){}
     }

     private void resetIndicator(){
        for (int i =0; i <31; i++){}
     }

    public void refreshViews(){
            for (int i=0;i<92;i++){}
        }
}
