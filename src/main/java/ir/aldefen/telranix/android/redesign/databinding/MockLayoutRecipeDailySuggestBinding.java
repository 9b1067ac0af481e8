/*
 * Wraps a LinearLayout root for the daily suggestion layout, exposing no child views.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

public final class MockLayoutRecipeDailySuggestBinding {
  @NonNull
  private final LinearLayout rootView;

  private MockLayoutRecipeDailySuggestBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static MockLayoutRecipeDailySuggestBinding bind(@NonNull View rootView) {
    // Explicit null check, since the cast would otherwise let null through silently.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MockLayoutRecipeDailySuggestBinding((LinearLayout) rootView);
  }
}
