/*
 * Wraps a LinearLayout whose root is itself exposed as layoutRecipe, with no children looked up.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

public final class MockDiseaseListBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutRecipe;

  private MockDiseaseListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutRecipe) {
    this.rootView = rootView;
    this.layoutRecipe = layoutRecipe;
  }

  @NonNull
  public static MockDiseaseListBinding bind(@NonNull View rootView) {
    // Fails with an explicit message, because no id lookup touches the root before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // layoutRecipe and rootView end up as the same object.
    LinearLayout layoutRecipe = (LinearLayout) rootView;

    return new MockDiseaseListBinding((LinearLayout) rootView, layoutRecipe);
  }
}
