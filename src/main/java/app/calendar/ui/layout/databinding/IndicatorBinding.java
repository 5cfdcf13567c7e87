/*
 * Binding of the included layout R.layout.apwfld_indicator, the pager's indicator row. The layout binds nothing, so the
 * binding only holds its root.
 */
package app.calendar.ui.layout.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public class IndicatorBinding {
  @NonNull
  private final View root;

  public IndicatorBinding(@NonNull View root) {
    this.root = root;
  }

  @NonNull
  public View getRoot() {
    return root;
  }
}
