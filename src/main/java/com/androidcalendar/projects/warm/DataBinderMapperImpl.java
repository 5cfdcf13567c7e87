/*
 * The app's data-binding mapper, the class a data-binding build generates for an app: it knows
 * which binding each of the app's data-binding layouts gets. DataBindingUtil asks it for the
 * binding of a view inflated from a layout; a layout that isn't listed here gets null. A new
 * data-binding layout adds its case here.
 */
package com.androidcalendar.projects.warm;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.calendar.ui.layout.databinding.ConstraintLayoutBinding;
import app.calendar.ui.layout.databinding.ListLayoutBindingImpl;
import app.calendar.ui.layout.databinding.PagerLayoutBindingImpl;
import app.calendar.ui.layout.databinding.SummaryLayoutBindingImpl;

import com.bindings.databinding.layout.views.CoolingBinding;

public class DataBinderMapperImpl {
  public static ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    switch (layoutId) {
      case R.layout.apwfld_lll:
        return new SummaryLayoutBindingImpl(component, view);
      case R.layout.apwfld_lef:
        return new ListLayoutBindingImpl(component, view);
      case R.layout.apwfld_laq:
        return new PagerLayoutBindingImpl(component, view);
      case R.layout.apwfld_item:
        return new ConstraintLayoutBinding(component, view);
      case R.layout.apwfld_ldr:
        return new CoolingBinding(component, view);
      default:
        return null;
    }
  }
}
