/*
 * Gives final typed fields for the eleven named children of a food-log bottom sheet under a
 * ConstraintLayout root. Creation runs inflate and then bind. inflate builds the view tree from
 * the layout resource. bind looks up every child below the root and either returns a full holder
 * or throws for the first child it cannot find, so a caller never gets a holder with a null field.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import ir.aldefen.telranix.android.redesign.R;

public final class FragmentEditAiFoodLogBottomSheetBinding {
  /**
   * Private, and reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final ConstraintLayout cardAmount;

  @NonNull
  public final View divider;

  /**
   * The view with this id must be an AppCompatEditText, because bind assigns the lookup result to
   * this type and a mismatch throws ClassCastException.
   */
  @NonNull
  public final AppCompatEditText editTextFoodLogAmount;

  @NonNull
  public final ImageView imgCollapse;

  @NonNull
  public final ImageView imgEdit;

  @NonNull
  public final TextView tvAmountLabel;

  @NonNull
  public final TextView tvBottomSheetTitle;

  @NonNull
  public final TextView tvFoodCalorie;

  @NonNull
  public final TextView tvFoodTitle;

  @NonNull
  public final TextView tvFoodUnit;

  /**
   * Called only from bind, after every lookup has succeeded.
   */
  private FragmentEditAiFoodLogBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSubmit, @NonNull ConstraintLayout cardAmount,
      @NonNull View divider, @NonNull AppCompatEditText editTextFoodLogAmount,
      @NonNull ImageView imgCollapse, @NonNull ImageView imgEdit,
      @NonNull TextView tvAmountLabel, @NonNull TextView tvBottomSheetTitle,
      @NonNull TextView tvFoodCalorie, @NonNull TextView tvFoodTitle, @NonNull TextView tvFoodUnit) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.cardAmount = cardAmount;
    this.divider = divider;
    this.editTextFoodLogAmount = editTextFoodLogAmount;
    this.imgCollapse = imgCollapse;
    this.imgEdit = imgEdit;
    this.tvAmountLabel = tvAmountLabel;
    this.tvBottomSheetTitle = tvBottomSheetTitle;
    this.tvFoodCalorie = tvFoodCalorie;
    this.tvFoodTitle = tvFoodTitle;
    this.tvFoodUnit = tvFoodUnit;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditAiFoodLogBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent,
    // which is the view bind needs; the parent still supplies the layout parameters.
    View root = inflater.inflate(R.layout.fragment_edit_ai_food_log_bottom_sheet, parent, false);
    // When this is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditAiFoodLogBottomSheetBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // id is reassigned before each lookup, so at any break it holds exactly the id of the child
    // that failed.
    missingId: {
      id = R.id.btnSubmit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cardAmount;
      ConstraintLayout cardAmount = ViewBindings.findChildViewById(rootView, id);
      if (cardAmount == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.editTextFoodLogAmount;
      AppCompatEditText editTextFoodLogAmount = ViewBindings.findChildViewById(rootView, id);
      if (editTextFoodLogAmount == null) {
        break missingId;
      }

      id = R.id.imgCollapse;
      ImageView imgCollapse = ViewBindings.findChildViewById(rootView, id);
      if (imgCollapse == null) {
        break missingId;
      }

      id = R.id.imgEdit;
      ImageView imgEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgEdit == null) {
        break missingId;
      }

      id = R.id.tvAmountLabel;
      TextView tvAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountLabel == null) {
        break missingId;
      }

      id = R.id.tvBottomSheetTitle;
      TextView tvBottomSheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomSheetTitle == null) {
        break missingId;
      }

      id = R.id.tvFoodCalorie;
      TextView tvFoodCalorie = ViewBindings.findChildViewById(rootView, id);
      if (tvFoodCalorie == null) {
        break missingId;
      }

      id = R.id.tvFoodTitle;
      TextView tvFoodTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFoodTitle == null) {
        break missingId;
      }

      // Last check: with all eleven found, control falls through to the return. For example, a
      // layout that lacks only tvFoodUnit passes ten checks and breaks here.
      id = R.id.tvFoodUnit;
      TextView tvFoodUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvFoodUnit == null) {
        break missingId;
      }

      // The cast requires the bound view to be a ConstraintLayout, or a ClassCastException is
      // thrown.
      return new FragmentEditAiFoodLogBottomSheetBinding((ConstraintLayout) rootView, btnSubmit,
          cardAmount, divider, editTextFoodLogAmount, imgCollapse, imgEdit, tvAmountLabel,
          tvBottomSheetTitle, tvFoodCalorie, tvFoodTitle, tvFoodUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break. The message appends the resolved resource name of the failed
    // id, such as the entry for R.id.tvFoodUnit in the example above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
