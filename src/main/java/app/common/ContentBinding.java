/*
 * Binding of the included layout R.layout.apwfld_content, the list's content frame. The layout binds nothing, so the
 * binding only holds its root.
 */
package app.common;

import android.view.View;

import androidx.annotation.NonNull;

public class ContentBinding {
  @NonNull
  private final View root;

  public ContentBinding(@NonNull View root) {
    this.root = root;
  }

  @NonNull
  public View getRoot() {
    return root;
  }
}
