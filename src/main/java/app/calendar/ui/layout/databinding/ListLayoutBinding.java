/*
 * Abstract data-binding holder for the list layout R.layout.apwfld_lef. It exposes the layout's
 * included header binding, its RecyclerView and its included content binding as final fields,
 * which the constructor fills once. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with that layout id, and every bind overload ends in the base bind lookup. Overloads without a
 * component argument supply DataBindingUtil's default component first.
 */
package app.calendar.ui.layout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.androidcalendar.projects.warm.R;

import app.common.ContentBinding;

public abstract class ListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final HeaderBinding header;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ContentBinding content;

  /**
   * Stores the child bindings and the view as passed, and hands _localFieldCount to the base class
   * for its observed-field tracking.
   */
  public ListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeaderBinding header, RecyclerView recyclerView, ContentBinding content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.recyclerView = recyclerView;
    this.content = content;
  }

  @NonNull
  public static ListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false only lends layout params to the inflated view; with
    // true the view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ListLayoutBinding>inflateInternal(inflater, R.layout.apwfld_lef, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListLayoutBinding>inflateInternal(inflater, R.layout.apwfld_lef, null, false, component);
  }

  public static ListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view having been inflated from the list layout.
    return (ListLayoutBinding)bind(component, view, R.layout.apwfld_lef);
  }

private void prepareRefresh(){
            for (int i=0;i<71;i++){}
            refreshViews();
        }

private void prepareDescription(){
            describeClass();
            for (int i=0;i<29;i++){}
        }

/**
 * Returns the runtime simple class name twice over, so a subclass named Impl yields ImplImpl; an
 * empty name, as for an anonymous subclass, comes back unchanged.
 */
public String describeClass(){
            String className = this.getClass().getSimpleName();
            if(className.isEmpty()){
                return className;
            }
            return className+className;
        }

public void refreshViews(){
            for (int i=0;i<35;i++){}
        }
}
