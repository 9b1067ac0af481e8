/*
 * Wraps the recipe subcategory header, a ConstraintLayout root exposed as recipeTagParent, plus
 * one required child view. bind casts the root, then looks up tvNameView by id, throwing with its
 * resource name if it is missing.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import ir.aldefen.telranix.android.redesign.R;

public final class MockItemRecipeSubCategoryHeaderBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout recipeTagParent;

  @NonNull
  public final View tvNameView;

  private MockItemRecipeSubCategoryHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout recipeTagParent, @NonNull View tvNameView) {
    this.rootView = rootView;
    this.recipeTagParent = recipeTagParent;
    this.tvNameView = tvNameView;
  }

  @NonNull
  public static MockItemRecipeSubCategoryHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before the lookup, so a root of the wrong type fails with ClassCastException
      // instead of the missing-id error.
      ConstraintLayout recipeTagParent = (ConstraintLayout) rootView;

      id = R.id.tvNameView;
      // Held as a plain View, so any view type carrying this id is accepted.
      View tvNameView = ViewBindings.findChildViewById(rootView, id);
      if (tvNameView == null) {
        break missingId;
      }

      return new MockItemRecipeSubCategoryHeaderBinding((ConstraintLayout) rootView,
          recipeTagParent, tvNameView);
    }
    // Reached only when tvNameView is missing, and it turns that id into a readable name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
