/*
 * Abstract data-binding holder for the summary layout R.layout.apwfld_lll. It exposes the layout's
 * four TextViews as final fields set once by the constructor. The inflate overloads all end in
 * ViewDataBinding.inflateInternal with that layout id, and the bind overloads end in the base bind
 * lookup. Each supplies DataBindingUtil's default component when the caller passes none, and since
 * the class is abstract, instances come only from these factories.
 */
package app.calendar.ui.layout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.androidcalendar.projects.warm.R;

public abstract class SummaryLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView valueView;

  @NonNull
  public final TextView footerView;

  /**
   * The four views are stored unchanged; _localFieldCount goes to the base class to size its
   * observed-field tracking.
   */
  public SummaryLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, TextView subtitleView, TextView valueView, TextView footerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.valueView = valueView;
    this.footerView = footerView;
  }

  @NonNull
  public static SummaryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with no parent and leaves the view
    // unattached, so root-level layout params in the XML are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SummaryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SummaryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<SummaryLayoutBinding>inflateInternal(inflater, R.layout.apwfld_lll, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SummaryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SummaryLayoutBinding>inflateInternal(inflater, R.layout.apwfld_lll, null, false, component);
  }

  public static SummaryLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SummaryLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds or creates the binding for a view already inflated from the summary layout; the cast
    // relies on that layout match.
    return (SummaryLayoutBinding)bind(component, view, R.layout.apwfld_lll);
  }

/**
 * Yields the simple class name doubled, e.g. Impl becomes ImplImpl, while an empty name is
 * returned as is.
 */
private String describeClass(){
            String className = this.getClass().getSimpleName();
            if(className.isEmpty()){
                return className;
            }
            return className+className;
        }

public void refreshSummary(){
            for (int i=0;i<17;i++){}
        }
}
