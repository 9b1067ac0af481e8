/*
 * Wraps the special recipe type card, a RelativeLayout root exposed as layoutRecipe, with a
 * CardView and two TextViews that must all exist. bind looks up the card first, then casts the
 * root, then finds the count and title by id. It builds the holder only if every lookup succeeds,
 * and otherwise throws naming the first missing id.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import ir.aldefen.telranix.android.redesign.R;

public final class MockSpecialTypeBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardViewRecipe;

  @NonNull
  public final RelativeLayout layoutRecipe;

  @NonNull
  public final TextView textViewRecipeCount;

  @NonNull
  public final TextView textViewRecipeTitle;

  private MockSpecialTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardViewRecipe, @NonNull RelativeLayout layoutRecipe,
      @NonNull TextView textViewRecipeCount, @NonNull TextView textViewRecipeTitle) {
    this.rootView = rootView;
    this.cardViewRecipe = cardViewRecipe;
    this.layoutRecipe = layoutRecipe;
    this.textViewRecipeCount = textViewRecipeCount;
    this.textViewRecipeTitle = textViewRecipeTitle;
  }

  @NonNull
  public static MockSpecialTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The card is checked first, so a layout missing several views reports card_view_recipe.
      id = R.id.card_view_recipe;
      CardView cardViewRecipe = ViewBindings.findChildViewById(rootView, id);
      if (cardViewRecipe == null) {
        break missingId;
      }

      // The cast happens after the card lookup, so a wrong root type with a missing card gives the
      // missing-id error rather than ClassCastException.
      RelativeLayout layoutRecipe = (RelativeLayout) rootView;

      id = R.id.text_view_recipe_count;
      TextView textViewRecipeCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewRecipeCount == null) {
        break missingId;
      }

      // Checked last, so this id is named only when the card and count were both found.
      id = R.id.text_view_recipe_title;
      TextView textViewRecipeTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewRecipeTitle == null) {
        break missingId;
      }

      // layoutRecipe is the root itself, so the first two view arguments refer to the same object.
      return new MockSpecialTypeBinding((RelativeLayout) rootView, cardViewRecipe, layoutRecipe,
          textViewRecipeCount, textViewRecipeTitle);
    }
    // Turns whichever id failed into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
