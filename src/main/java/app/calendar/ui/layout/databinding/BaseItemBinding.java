/*
 * Abstract data-binding holder for the item layout R.layout.apwfld_item, whose concrete binding is
 * ConstraintLayoutBinding. It exposes the item's five TextViews and its ImageView as final fields,
 * named after their ids and set once by the constructor.
 */
package app.calendar.ui.layout.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView apwfilkatm;

  @NonNull
  public final TextView apwfilkbfv;

  @NonNull
  public final TextView apwfilkbil;

  @NonNull
  public final TextView apwfilkbvs;

  @NonNull
  public final ImageView apwfilkbyi;

  @NonNull
  public final TextView apwfilkceh;

  public BaseItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView apwfilkatm, TextView apwfilkbfv, TextView apwfilkbil, TextView apwfilkbvs,
      ImageView apwfilkbyi, TextView apwfilkceh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.apwfilkatm = apwfilkatm;
    this.apwfilkbfv = apwfilkbfv;
    this.apwfilkbil = apwfilkbil;
    this.apwfilkbvs = apwfilkbvs;
    this.apwfilkbyi = apwfilkbyi;
    this.apwfilkceh = apwfilkceh;
  }
}
