/*
 * Wraps one ingredient placeholder row: a RelativeLayout root exposed as layoutRecipe, plus a
 * required title view found by id. bind casts the root, looks up the title and throws with its
 * resource name if it is missing. The recipe detail binding calls this for each included row.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import ir.aldefen.telranix.android.redesign.R;

public final class MockRecipeIngredientBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutRecipe;

  @NonNull
  public final View textViewRecipeTitle;

  private MockRecipeIngredientBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutRecipe, @NonNull View textViewRecipeTitle) {
    this.rootView = rootView;
    this.layoutRecipe = layoutRecipe;
    this.textViewRecipeTitle = textViewRecipeTitle;
  }

  @NonNull
  public static MockRecipeIngredientBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast first, so a root of the wrong type throws ClassCastException before the
      // title lookup.
      RelativeLayout layoutRecipe = (RelativeLayout) rootView;

      id = R.id.text_view_recipe_title;
      // Accepted as a plain View, so the title may be any view type with this id.
      View textViewRecipeTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewRecipeTitle == null) {
        break missingId;
      }

      return new MockRecipeIngredientBinding((RelativeLayout) rootView, layoutRecipe,
          textViewRecipeTitle);
    }
    // Reached only when the title is missing, and it reports the id's resource name in the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
