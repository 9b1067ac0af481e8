/*
 * Wraps the food list row, a RelativeLayout that is exposed as layoutRecipe, together with its
 * required title TextView. bind casts the root, looks up the title by id and throws with the
 * missing view's name if it is absent.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import ir.aldefen.telranix.android.redesign.R;

public final class MockFoodListBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutRecipe;

  @NonNull
  public final TextView textViewRecipeTitle;

  private MockFoodListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutRecipe, @NonNull TextView textViewRecipeTitle) {
    this.rootView = rootView;
    this.layoutRecipe = layoutRecipe;
    this.textViewRecipeTitle = textViewRecipeTitle;
  }

  @NonNull
  public static MockFoodListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as layoutRecipe, and a root that is not a RelativeLayout throws
      // ClassCastException before the title lookup.
      RelativeLayout layoutRecipe = (RelativeLayout) rootView;

      // If this lookup fails, control leaves the block with id still set to text_view_recipe_title
      // for the error message.
      id = R.id.text_view_recipe_title;
      TextView textViewRecipeTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewRecipeTitle == null) {
        break missingId;
      }

      return new MockFoodListBinding((RelativeLayout) rootView, layoutRecipe, textViewRecipeTitle);
    }
    // Resolves the missing id to its resource name so the exception identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
