/*
 * Wraps a LinearLayout root for the log injection layout, with no child views exposed.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

public final class MockGlp1LogInjectionBinding {
  @NonNull
  private final LinearLayout rootView;

  private MockGlp1LogInjectionBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static MockGlp1LogInjectionBinding bind(@NonNull View rootView) {
    // Explicit null check, since the cast alone would pass null through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MockGlp1LogInjectionBinding((LinearLayout) rootView);
  }
}
