/*
 * Wraps a layout whose root is a LinearLayout and exposes only that root; no child views are
 * looked up.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

public final class ViewGlp1SetupCardBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewGlp1SetupCardBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGlp1SetupCardBinding bind(@NonNull View rootView) {
    // A root that is not a LinearLayout throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ViewGlp1SetupCardBinding(
        (LinearLayout) rootView);
  }
}
