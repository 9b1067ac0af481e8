/*
 * Binds the food unit suggestion bottom sheet layout to typed view fields. inflate builds the view
 * tree from the layout and passes it to bind. bind looks up nine children by id in a fixed order
 * and either builds the holder or throws, naming the first id not found. Fields are final and set
 * once in the private constructor, so a holder always has every view present.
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
import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.widget.components.button.FloatingActionButtonExpandable;

/**
 * Instances come only from bind, either directly or through inflate.
 */
public final class FragmentFoodUnitSuggestionBottomSheetBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButtonExpandable buttonSubmitSuggestion;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatEditText editTextFoodUnit;

  @NonNull
  public final AppCompatEditText editTextFoodUnitExplanation;

  @NonNull
  public final ImageView imgBottomSheetIcon;

  @NonNull
  public final ImageView imgCloseBottomSheet;

  @NonNull
  public final ImageView imgFoodUnit;

  @NonNull
  public final TextView tvBottomSheetTitle;

  @NonNull
  public final TextView tvFoodUnitSuggestionTitle;

  /**
   * Private, so every instance has passed the null checks in bind first.
   */
  private FragmentFoodUnitSuggestionBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButtonExpandable buttonSubmitSuggestion, @NonNull View divider,
      @NonNull AppCompatEditText editTextFoodUnit,
      @NonNull AppCompatEditText editTextFoodUnitExplanation, @NonNull ImageView imgBottomSheetIcon,
      @NonNull ImageView imgCloseBottomSheet, @NonNull ImageView imgFoodUnit,
      @NonNull TextView tvBottomSheetTitle, @NonNull TextView tvFoodUnitSuggestionTitle) {
    this.rootView = rootView;
    this.buttonSubmitSuggestion = buttonSubmitSuggestion;
    this.divider = divider;
    this.editTextFoodUnit = editTextFoodUnit;
    this.editTextFoodUnitExplanation = editTextFoodUnitExplanation;
    this.imgBottomSheetIcon = imgBottomSheetIcon;
    this.imgCloseBottomSheet = imgCloseBottomSheet;
    this.imgFoodUnit = imgFoodUnit;
    this.tvBottomSheetTitle = tvBottomSheetTitle;
    this.tvFoodUnitSuggestionTitle = tvFoodUnitSuggestionTitle;
  }

  /**
   * Returns the ConstraintLayout that bind received as the layout's root.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFoodUnitSuggestionBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so layout params are taken from parent while adding is done
    // explicitly below; when attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.fragment_food_unit_suggestion_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFoodUnitSuggestionBottomSheetBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the id of the view
    // that was not found.
    int id;
    // Each lookup breaks out on the first null, and only the success path returns from inside the
    // block.
    missingId: {
      id = R.id.buttonSubmitSuggestion;
      FloatingActionButtonExpandable buttonSubmitSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmitSuggestion == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.editTextFoodUnit;
      AppCompatEditText editTextFoodUnit = ViewBindings.findChildViewById(rootView, id);
      if (editTextFoodUnit == null) {
        break missingId;
      }

      id = R.id.editTextFoodUnitExplanation;
      AppCompatEditText editTextFoodUnitExplanation = ViewBindings.findChildViewById(rootView, id);
      if (editTextFoodUnitExplanation == null) {
        break missingId;
      }

      id = R.id.imgBottomSheetIcon;
      ImageView imgBottomSheetIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgBottomSheetIcon == null) {
        break missingId;
      }

      id = R.id.imgCloseBottomSheet;
      ImageView imgCloseBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseBottomSheet == null) {
        break missingId;
      }

      id = R.id.imgFoodUnit;
      ImageView imgFoodUnit = ViewBindings.findChildViewById(rootView, id);
      if (imgFoodUnit == null) {
        break missingId;
      }

      id = R.id.tvBottomSheetTitle;
      TextView tvBottomSheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomSheetTitle == null) {
        break missingId;
      }

      id = R.id.tvFoodUnitSuggestionTitle;
      TextView tvFoodUnitSuggestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFoodUnitSuggestionTitle == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentFoodUnitSuggestionBottomSheetBinding((ConstraintLayout) rootView,
          buttonSubmitSuggestion, divider, editTextFoodUnit, editTextFoodUnitExplanation,
          imgBottomSheetIcon, imgCloseBottomSheet, imgFoodUnit, tvBottomSheetTitle,
          tvFoodUnitSuggestionTitle);
    }
    // Turns the numeric id into its full resource name, so the message names the view in the
    // layout rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
