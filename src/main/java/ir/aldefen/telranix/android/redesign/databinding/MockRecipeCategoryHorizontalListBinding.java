/*
 * Wraps a HorizontalScrollView root that is also exposed as recipeTagParent, without looking up
 * any children.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;

public final class MockRecipeCategoryHorizontalListBinding {
  @NonNull
  private final HorizontalScrollView rootView;

  @NonNull
  public final HorizontalScrollView recipeTagParent;

  private MockRecipeCategoryHorizontalListBinding(@NonNull HorizontalScrollView rootView,
      @NonNull HorizontalScrollView recipeTagParent) {
    this.rootView = rootView;
    this.recipeTagParent = recipeTagParent;
  }

  @NonNull
  public static MockRecipeCategoryHorizontalListBinding bind(@NonNull View rootView) {
    // Explicit null check, because nothing else dereferences the root before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root and recipeTagParent are the same object, and a root of another type throws
    // ClassCastException.
    HorizontalScrollView recipeTagParent = (HorizontalScrollView) rootView;

    return new MockRecipeCategoryHorizontalListBinding((HorizontalScrollView) rootView,
        recipeTagParent);
  }
}
