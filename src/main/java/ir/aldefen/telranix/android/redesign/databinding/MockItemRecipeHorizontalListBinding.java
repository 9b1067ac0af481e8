/*
 * Wraps a HorizontalScrollView root that is also exposed as recipeTagParent, with no child
 * lookups.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;

public final class MockItemRecipeHorizontalListBinding {
  @NonNull
  private final HorizontalScrollView rootView;

  @NonNull
  public final HorizontalScrollView recipeTagParent;

  private MockItemRecipeHorizontalListBinding(@NonNull HorizontalScrollView rootView,
      @NonNull HorizontalScrollView recipeTagParent) {
    this.rootView = rootView;
    this.recipeTagParent = recipeTagParent;
  }

  @NonNull
  public static MockItemRecipeHorizontalListBinding bind(@NonNull View rootView) {
    // Explicit null check, because no lookup would otherwise dereference the root before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same object backs both rootView and recipeTagParent, and a root of another type throws
    // ClassCastException.
    HorizontalScrollView recipeTagParent = (HorizontalScrollView) rootView;

    return new MockItemRecipeHorizontalListBinding((HorizontalScrollView) rootView,
        recipeTagParent);
  }
}
