/*
 * Wraps a layout whose root is a single View with no bound children; bind rejects a null root with
 * a NullPointerException.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;

public final class FullDividerBinding {
  private final View rootView;

  private FullDividerBinding(View rootView) {
    this.rootView = rootView;
  }

  public static FullDividerBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FullDividerBinding(rootView);
  }
}
