/*
 * Finds the eleven child views of R.layout.fragment_add_food_log_bottom_sheet and holds them in
 * final fields for callers. Construction always goes through bind, either directly on an existing
 * root or through inflate, which inflates the layout first. bind checks each id in turn and either
 * returns a binding with all eleven views set or throws on the first id it cannot find.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import ir.aldefen.telranix.android.redesign.R;

public final class FragmentAddFoodLogBottomSheetBinding {
  /**
   * This is returned by getRoot. It is stored as a ConstraintLayout because bind casts the root
   * view to that type.
   */
  private final ConstraintLayout rootView;

  /**
   * The view fields are final and public, and they are non-null once built, because the only
   * constructor is private and bind calls it only after every lookup succeeds.
   */
  public final AppCompatButton btnEditFoodLog;

  public final AppCompatButton btnSubmitChanges;

  public final View divider;

  public final TextView foodUnit;

  public final ImageView imgBottomSheetIcon;

  public final ImageView imgCloseBottomSheet;

  public final AppCompatEditText textFoodLogAmount;

  public final TextView tvBottomSheetTitle;

  public final TextView tvFoodFact;

  public final TextView tvFoodLogDate;

  public final TextView tvFoodTitle;

  private FragmentAddFoodLogBottomSheetBinding(ConstraintLayout rootView,
      AppCompatButton btnEditFoodLog, AppCompatButton btnSubmitChanges, View divider,
      TextView foodUnit, ImageView imgBottomSheetIcon, ImageView imgCloseBottomSheet,
      AppCompatEditText textFoodLogAmount, TextView tvBottomSheetTitle, TextView tvFoodFact,
      TextView tvFoodLogDate, TextView tvFoodTitle) {
    this.rootView = rootView;
    this.btnEditFoodLog = btnEditFoodLog;
    this.btnSubmitChanges = btnSubmitChanges;
    this.divider = divider;
    this.foodUnit = foodUnit;
    this.imgBottomSheetIcon = imgBottomSheetIcon;
    this.imgCloseBottomSheet = imgCloseBottomSheet;
    this.textFoodLogAmount = textFoodLogAmount;
    this.tvBottomSheetTitle = tvBottomSheetTitle;
    this.tvFoodFact = tvFoodFact;
    this.tvFoodLogDate = tvFoodLogDate;
    this.tvFoodTitle = tvFoodTitle;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentAddFoodLogBottomSheetBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because attachToRoot is always false. Attaching
    // happens below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_add_food_log_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws after addView has run, the root stays attached to the parent.
    return bind(root);
  }

  public static FragmentAddFoodLogBottomSheetBinding bind(View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null. If btnEditFoodLog and
      // btnSubmitChanges are present but divider is absent, the break leaves id equal to
      // R.id.divider, and foodUnit onward are never searched.
      id = R.id.btnEditFoodLog;
      AppCompatButton btnEditFoodLog = ViewBindings.findChildViewById(rootView, id);
      if (btnEditFoodLog == null) {
        break missingId;
      }

      id = R.id.btnSubmitChanges;
      AppCompatButton btnSubmitChanges = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitChanges == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.foodUnit;
      // Each result is cast to the declared field type. A view that has this id but is not a
      // TextView throws ClassCastException here rather than breaking out with a missing-view
      // message.
      TextView foodUnit = ViewBindings.findChildViewById(rootView, id);
      if (foodUnit == null) {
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

      id = R.id.textFoodLogAmount;
      AppCompatEditText textFoodLogAmount = ViewBindings.findChildViewById(rootView, id);
      if (textFoodLogAmount == null) {
        break missingId;
      }

      id = R.id.tvBottomSheetTitle;
      TextView tvBottomSheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomSheetTitle == null) {
        break missingId;
      }

      id = R.id.tvFoodFact;
      TextView tvFoodFact = ViewBindings.findChildViewById(rootView, id);
      if (tvFoodFact == null) {
        break missingId;
      }

      id = R.id.tvFoodLogDate;
      TextView tvFoodLogDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFoodLogDate == null) {
        break missingId;
      }

      id = R.id.tvFoodTitle;
      TextView tvFoodTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFoodTitle == null) {
        break missingId;
      }

      // Reached only after all eleven views are found. If the root is not a ConstraintLayout, the
      // cast fails with ClassCastException.
      return new FragmentAddFoodLogBottomSheetBinding((ConstraintLayout) rootView, btnEditFoodLog,
          btnSubmitChanges, divider, foodUnit, imgBottomSheetIcon, imgCloseBottomSheet,
          textFoodLogAmount, tvBottomSheetTitle, tvFoodFact, tvFoodLogDate, tvFoodTitle);
    }
    // getResourceName gives the full resource name of the id that failed, for example
    // "<package>:id/divider" in the case above, and that name is appended to the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
