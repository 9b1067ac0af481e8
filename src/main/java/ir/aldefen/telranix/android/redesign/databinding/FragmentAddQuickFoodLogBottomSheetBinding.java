/*
 * Resolves the ten child views of R.layout.fragment_add_quick_food_log_bottom_sheet into final
 * fields so callers can use them directly. inflate inflates the layout, attaches it to the parent
 * if asked, then calls bind on the new root. bind looks up each id in sequence and either
 * constructs the binding with every view present or throws naming the first absent id, so no field
 * of a returned binding is null.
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

public final class FragmentAddQuickFoodLogBottomSheetBinding {
  /**
   * This is returned as-is by getRoot. Its ConstraintLayout type comes from the cast in bind.
   */
  private final ConstraintLayout rootView;

  /**
   * Set once in the private constructor, which bind calls only after confirming every view, so
   * these public fields are never null.
   */
  public final AppCompatButton btnEditFoodLog;

  public final AppCompatButton btnSaveFoodLog;

  public final View divider;

  public final AppCompatEditText editTextFoodLogCalorie;

  public final AppCompatEditText editTextFoodLogProtein;

  public final AppCompatEditText editTextFoodLogTitle;

  public final ImageView imgBottomSheetIcon;

  public final ImageView imgCloseBottomSheet;

  public final TextView tvBottomSheetTitle;

  public final TextView tvFoodLogDate;

  private FragmentAddQuickFoodLogBottomSheetBinding(ConstraintLayout rootView,
      AppCompatButton btnEditFoodLog, AppCompatButton btnSaveFoodLog, View divider,
      AppCompatEditText editTextFoodLogCalorie, AppCompatEditText editTextFoodLogProtein,
      AppCompatEditText editTextFoodLogTitle, ImageView imgBottomSheetIcon,
      ImageView imgCloseBottomSheet, TextView tvBottomSheetTitle, TextView tvFoodLogDate) {
    this.rootView = rootView;
    this.btnEditFoodLog = btnEditFoodLog;
    this.btnSaveFoodLog = btnSaveFoodLog;
    this.divider = divider;
    this.editTextFoodLogCalorie = editTextFoodLogCalorie;
    this.editTextFoodLogProtein = editTextFoodLogProtein;
    this.editTextFoodLogTitle = editTextFoodLogTitle;
    this.imgBottomSheetIcon = imgBottomSheetIcon;
    this.imgCloseBottomSheet = imgCloseBottomSheet;
    this.tvBottomSheetTitle = tvBottomSheetTitle;
    this.tvFoodLogDate = tvFoodLogDate;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentAddQuickFoodLogBottomSheetBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is handed over only for layout params, because attachToRoot is false. When
    // attachToParent is true, parent must not be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_add_quick_food_log_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here, the root has already been added to the parent when attachToParent was
    // true.
    return bind(root);
  }

  public static FragmentAddQuickFoodLogBottomSheetBinding bind(View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // Each lookup that returns null jumps out of the block with id still set to that lookup. If
      // btnEditFoodLog and btnSaveFoodLog exist but divider does not, the error names
      // R.id.divider, and the seven later ids are not checked.
      id = R.id.btnEditFoodLog;
      AppCompatButton btnEditFoodLog = ViewBindings.findChildViewById(rootView, id);
      if (btnEditFoodLog == null) {
        break missingId;
      }

      id = R.id.btnSaveFoodLog;
      AppCompatButton btnSaveFoodLog = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveFoodLog == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.editTextFoodLogCalorie;
      // The result is cast to AppCompatEditText when assigned. A different view class under this
      // id throws ClassCastException rather than producing the missing-view error.
      AppCompatEditText editTextFoodLogCalorie = ViewBindings.findChildViewById(rootView, id);
      if (editTextFoodLogCalorie == null) {
        break missingId;
      }

      id = R.id.editTextFoodLogProtein;
      AppCompatEditText editTextFoodLogProtein = ViewBindings.findChildViewById(rootView, id);
      if (editTextFoodLogProtein == null) {
        break missingId;
      }

      id = R.id.editTextFoodLogTitle;
      AppCompatEditText editTextFoodLogTitle = ViewBindings.findChildViewById(rootView, id);
      if (editTextFoodLogTitle == null) {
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

      id = R.id.tvBottomSheetTitle;
      TextView tvBottomSheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomSheetTitle == null) {
        break missingId;
      }

      id = R.id.tvFoodLogDate;
      TextView tvFoodLogDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFoodLogDate == null) {
        break missingId;
      }

      // This runs only when all ten views were found. The root itself must be a ConstraintLayout,
      // or this cast throws ClassCastException.
      return new FragmentAddQuickFoodLogBottomSheetBinding((ConstraintLayout) rootView,
          btnEditFoodLog, btnSaveFoodLog, divider, editTextFoodLogCalorie, editTextFoodLogProtein,
          editTextFoodLogTitle, imgBottomSheetIcon, imgCloseBottomSheet, tvBottomSheetTitle,
          tvFoodLogDate);
    }
    // The id left over from the failed lookup is turned into its full resource name, for example
    // "<package>:id/divider", and appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
