/*
 * Binds the food-fact suggestion bottom sheet: a ConstraintLayout with a text field for the
 * suggestion, an expandable submit button, close and header icons, a sheet title, the food title
 * and a divider. Every instance comes from bind, whose seven lookups must all succeed before the
 * private constructor runs. inflate inflates the layout and then calls bind. The instance stores
 * only references and adds no listeners or state of its own.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.widget.components.button.FloatingActionButtonExpandable;

public final class FragmentFoodFactSuggestionBottomSheetBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButtonExpandable buttonSubmitSuggestion;

  @NonNull
  public final View divider;

  /**
   * The suggestion input field. This class neither reads nor checks its content.
   */
  @NonNull
  public final AppCompatEditText editTextFoodFactSuggestion;

  @NonNull
  public final ImageView imgBottomSheetClose;

  @NonNull
  public final ImageView imgBottomSheetIcon;

  @NonNull
  public final TextView tvBottomSheetTitle;

  @NonNull
  public final TextView tvFoodTitle;

  /**
   * Private, so bind is the only way to get an instance, and every argument has already been
   * checked for null.
   */
  private FragmentFoodFactSuggestionBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButtonExpandable buttonSubmitSuggestion, @NonNull View divider,
      @NonNull AppCompatEditText editTextFoodFactSuggestion,
      @NonNull ImageView imgBottomSheetClose, @NonNull ImageView imgBottomSheetIcon,
      @NonNull TextView tvBottomSheetTitle, @NonNull TextView tvFoodTitle) {
    this.rootView = rootView;
    this.buttonSubmitSuggestion = buttonSubmitSuggestion;
    this.divider = divider;
    this.editTextFoodFactSuggestion = editTextFoodFactSuggestion;
    this.imgBottomSheetClose = imgBottomSheetClose;
    this.imgBottomSheetIcon = imgBottomSheetIcon;
    this.tvBottomSheetTitle = tvBottomSheetTitle;
    this.tvFoodTitle = tvFoodTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFoodFactSuggestionBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach set to false keeps the parent's layout params. This
    // also avoids adding the view twice when attachToParent is true and addView runs below.
    View root = inflater.inflate(R.layout.fragment_food_fact_suggestion_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFoodFactSuggestionBottomSheetBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // The labeled block gives all seven lookups a single error path. Each null check breaks out
    // with id already set to the view that was not found.
    missingId: {
      id = R.id.buttonSubmitSuggestion;
      FloatingActionButtonExpandable buttonSubmitSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmitSuggestion == null) {
        break missingId;
      }

      id = R.id.divider;
      // Declared as plain View, so any view class with this id passes. The typed lookups, such as
      // the ImageView ones, throw ClassCastException if the id belongs to another class.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.editTextFoodFactSuggestion;
      AppCompatEditText editTextFoodFactSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (editTextFoodFactSuggestion == null) {
        break missingId;
      }

      id = R.id.imgBottomSheetClose;
      ImageView imgBottomSheetClose = ViewBindings.findChildViewById(rootView, id);
      if (imgBottomSheetClose == null) {
        break missingId;
      }

      id = R.id.imgBottomSheetIcon;
      ImageView imgBottomSheetIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgBottomSheetIcon == null) {
        break missingId;
      }

      id = R.id.tvBottomSheetTitle;
      TextView tvBottomSheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomSheetTitle == null) {
        break missingId;
      }

      id = R.id.tvFoodTitle;
      TextView tvFoodTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFoodTitle == null) {
        break missingId;
      }

      // The root cast comes last. A root of any class other than ConstraintLayout throws
      // ClassCastException here, even if every child was found.
      return new FragmentFoodFactSuggestionBottomSheetBinding((ConstraintLayout) rootView,
          buttonSubmitSuggestion, divider, editTextFoodFactSuggestion, imgBottomSheetClose,
          imgBottomSheetIcon, tvBottomSheetTitle, tvFoodTitle);
    }
    // getResourceName returns the package:type/entry form. For example, a missing close icon
    // reports the name for imgBottomSheetClose.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
