/*
 * Wraps the food suggestion layout: a RelativeLayout root with an add icon and a title that are
 * both required. bind looks each child up by id in turn and builds the holder only when both are
 * found. Otherwise it throws, naming the first missing id.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import ir.aldefen.telranix.android.redesign.R;

public final class LayoutSuggestFoodBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgAddFoodSuggestion;

  @NonNull
  public final TextView tvFoodSuggestionTitle;

  private LayoutSuggestFoodBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgAddFoodSuggestion, @NonNull TextView tvFoodSuggestionTitle) {
    this.rootView = rootView;
    this.imgAddFoodSuggestion = imgAddFoodSuggestion;
    this.tvFoodSuggestionTitle = tvFoodSuggestionTitle;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSuggestFoodBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block, skipping construction and leaving id set to the
    // view that was missing.
    missingId: {
      id = R.id.imgAddFoodSuggestion;
      ImageView imgAddFoodSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (imgAddFoodSuggestion == null) {
        break missingId;
      }

      // Lookups run in order, so if both views are missing the error names imgAddFoodSuggestion.
      id = R.id.tvFoodSuggestionTitle;
      TextView tvFoodSuggestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFoodSuggestionTitle == null) {
        break missingId;
      }

      return new LayoutSuggestFoodBinding((RelativeLayout) rootView, imgAddFoodSuggestion,
          tvFoodSuggestionTitle);
    }
    // getResourceName turns the numeric id into its resource name, so the message says which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
