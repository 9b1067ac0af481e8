/*
 * Binds the nine child views of R.layout.fragment_add_quick_exercise_log_bottom_sheet to final
 * fields in one pass. inflate creates the view tree, optionally adds it to a parent, and hands the
 * root to bind. bind searches the ids in a fixed order, builds the binding only when all nine
 * exist, and otherwise throws with the name of the first missing id.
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

public final class FragmentAddQuickExerciseLogBottomSheetBinding {
  /**
   * This is exposed through getRoot and typed as ConstraintLayout because bind casts the root
   * before construction.
   */
  private final ConstraintLayout rootView;

  /**
   * All view fields are assigned once and are never null, since the private constructor is reached
   * only after bind has checked each one.
   */
  public final AppCompatButton btnSaveExerciseLog;

  public final AppCompatButton btnSubmitChangesEdit;

  public final View divider;

  public final AppCompatEditText editTexExerciseLogCalorie;

  public final AppCompatEditText editTextExerciseLogTitle;

  public final ImageView imgBottomSheetIcon;

  public final ImageView imgCloseBottomSheet;

  public final TextView tvBottomSheetTitle;

  public final TextView tvExerciseLogDate;

  private FragmentAddQuickExerciseLogBottomSheetBinding(ConstraintLayout rootView,
      AppCompatButton btnSaveExerciseLog, AppCompatButton btnSubmitChangesEdit, View divider,
      AppCompatEditText editTexExerciseLogCalorie, AppCompatEditText editTextExerciseLogTitle,
      ImageView imgBottomSheetIcon, ImageView imgCloseBottomSheet, TextView tvBottomSheetTitle,
      TextView tvExerciseLogDate) {
    this.rootView = rootView;
    this.btnSaveExerciseLog = btnSaveExerciseLog;
    this.btnSubmitChangesEdit = btnSubmitChangesEdit;
    this.divider = divider;
    this.editTexExerciseLogCalorie = editTexExerciseLogCalorie;
    this.editTextExerciseLogTitle = editTextExerciseLogTitle;
    this.imgBottomSheetIcon = imgBottomSheetIcon;
    this.imgCloseBottomSheet = imgCloseBottomSheet;
    this.tvBottomSheetTitle = tvBottomSheetTitle;
    this.tvExerciseLogDate = tvExerciseLogDate;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentAddQuickExerciseLogBottomSheetBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root layout params without attaching
    // it. The next step attaches it only on request, and calling it with a null parent and
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_add_quick_exercise_log_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attachment happens before bind, so a binding failure leaves the root already added to the
    // parent.
    return bind(root);
  }

  public static FragmentAddQuickExerciseLogBottomSheetBinding bind(View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // The first null result ends the search, with id left pointing at it. For example, if
      // btnSaveExerciseLog is found but btnSubmitChangesEdit is not, id is
      // R.id.btnSubmitChangesEdit, and the seven ids after it are skipped.
      id = R.id.btnSaveExerciseLog;
      AppCompatButton btnSaveExerciseLog = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveExerciseLog == null) {
        break missingId;
      }

      id = R.id.btnSubmitChangesEdit;
      AppCompatButton btnSubmitChangesEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitChangesEdit == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.editTexExerciseLogCalorie;
      // The generic result is cast to AppCompatEditText on assignment. A view with this id of
      // another class throws ClassCastException instead of being reported as missing.
      AppCompatEditText editTexExerciseLogCalorie = ViewBindings.findChildViewById(rootView, id);
      if (editTexExerciseLogCalorie == null) {
        break missingId;
      }

      id = R.id.editTextExerciseLogTitle;
      AppCompatEditText editTextExerciseLogTitle = ViewBindings.findChildViewById(rootView, id);
      if (editTextExerciseLogTitle == null) {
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

      id = R.id.tvExerciseLogDate;
      TextView tvExerciseLogDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExerciseLogDate == null) {
        break missingId;
      }

      // This runs only when all nine lookups returned a view. The root must also be a
      // ConstraintLayout, or the cast throws ClassCastException.
      return new FragmentAddQuickExerciseLogBottomSheetBinding((ConstraintLayout) rootView,
          btnSaveExerciseLog, btnSubmitChangesEdit, divider, editTexExerciseLogCalorie,
          editTextExerciseLogTitle, imgBottomSheetIcon, imgCloseBottomSheet, tvBottomSheetTitle,
          tvExerciseLogDate);
    }
    // The numeric id is resolved to its package:type/entry name, such as
    // "<package>:id/btnSubmitChangesEdit", so the message names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
