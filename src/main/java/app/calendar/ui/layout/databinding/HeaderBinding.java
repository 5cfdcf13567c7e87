/*
 * Binding of the included layout R.layout.apwfld_header, the list's header (a TextView). The layout binds nothing, so the
 * binding only holds its root.
 */
package app.calendar.ui.layout.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public class HeaderBinding {
  @NonNull
  private final View root;

  public HeaderBinding(@NonNull View root) {
    this.root = root;
  }

  @NonNull
  public View getRoot() {
    return root;
  }
}
