/*
 * Finds the eleven child views of R.layout.fragment_add_exercise_log_bottom_sheet once and keeps
 * them in final fields, so callers never look up these ids themselves. inflate builds the layout
 * and passes its root to bind, or a caller can call bind directly on a root that is already
 * inflated. bind either returns a binding with every view found or throws, so a binding object
 * never holds a null view.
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

public final class FragmentAddExerciseLogBottomSheetBinding {
  /**
   * This is private and read through getRoot. It is typed as ConstraintLayout because bind casts
   * the root to that class before it builds the binding.
   */
  private final ConstraintLayout rootView;

  /**
   * Each public view field is set once in the private constructor, which only bind calls, and only
   * after every null check has passed, so none of these fields is ever null.
   */
  public final AppCompatButton btnSubmitChanges;

  public final AppCompatButton btnSubmitChangesEdit;

  public final View divider;

  public final TextView exerciseUnit;

  public final ImageView imgBottomSheetIcon;

  public final ImageView imgCloseBottomSheet;

  public final AppCompatEditText textExerciseLogAmount;

  public final TextView tvBottomSheetTitle;

  public final TextView tvExerciseFact;

  public final TextView tvExerciseLogDate;

  public final TextView tvExerciseTitle;

  private FragmentAddExerciseLogBottomSheetBinding(ConstraintLayout rootView,
      AppCompatButton btnSubmitChanges, AppCompatButton btnSubmitChangesEdit, View divider,
      TextView exerciseUnit, ImageView imgBottomSheetIcon, ImageView imgCloseBottomSheet,
      AppCompatEditText textExerciseLogAmount, TextView tvBottomSheetTitle, TextView tvExerciseFact,
      TextView tvExerciseLogDate, TextView tvExerciseTitle) {
    this.rootView = rootView;
    this.btnSubmitChanges = btnSubmitChanges;
    this.btnSubmitChangesEdit = btnSubmitChangesEdit;
    this.divider = divider;
    this.exerciseUnit = exerciseUnit;
    this.imgBottomSheetIcon = imgBottomSheetIcon;
    this.imgCloseBottomSheet = imgCloseBottomSheet;
    this.textExerciseLogAmount = textExerciseLogAmount;
    this.tvBottomSheetTitle = tvBottomSheetTitle;
    this.tvExerciseFact = tvExerciseFact;
    this.tvExerciseLogDate = tvExerciseLogDate;
    this.tvExerciseTitle = tvExerciseTitle;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentAddExerciseLogBottomSheetBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attaching is
    // left to the step below. If attachToParent is true and parent is null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_add_exercise_log_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so if a view is missing, the exception comes after the root
    // is already in the parent.
    return bind(root);
  }

  public static FragmentAddExerciseLogBottomSheetBinding bind(View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // Ids are checked in this fixed order and the first missing one ends the search. For
      // example, if btnSubmitChanges is found but btnSubmitChangesEdit is not, id still holds
      // R.id.btnSubmitChangesEdit when control leaves the block, and the later ids are never
      // checked.
      id = R.id.btnSubmitChanges;
      AppCompatButton btnSubmitChanges = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitChanges == null) {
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

      id = R.id.exerciseUnit;
      TextView exerciseUnit = ViewBindings.findChildViewById(rootView, id);
      if (exerciseUnit == null) {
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

      id = R.id.textExerciseLogAmount;
      AppCompatEditText textExerciseLogAmount = ViewBindings.findChildViewById(rootView, id);
      if (textExerciseLogAmount == null) {
        break missingId;
      }

      id = R.id.tvBottomSheetTitle;
      TextView tvBottomSheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomSheetTitle == null) {
        break missingId;
      }

      id = R.id.tvExerciseFact;
      TextView tvExerciseFact = ViewBindings.findChildViewById(rootView, id);
      if (tvExerciseFact == null) {
        break missingId;
      }

      id = R.id.tvExerciseLogDate;
      TextView tvExerciseLogDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExerciseLogDate == null) {
        break missingId;
      }

      id = R.id.tvExerciseTitle;
      TextView tvExerciseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExerciseTitle == null) {
        break missingId;
      }

      // This is reached only when all eleven lookups succeed. The cast throws ClassCastException
      // if the root is not a ConstraintLayout, even though every child was found.
      return new FragmentAddExerciseLogBottomSheetBinding((ConstraintLayout) rootView,
          btnSubmitChanges, btnSubmitChangesEdit, divider, exerciseUnit, imgBottomSheetIcon,
          imgCloseBottomSheet, textExerciseLogAmount, tvBottomSheetTitle, tvExerciseFact,
          tvExerciseLogDate, tvExerciseTitle);
    }
    // getResourceName turns the int id into its full name in package:type/entry form. For the
    // example above, the message reads "Missing required view with ID:
    // <package>:id/btnSubmitChangesEdit".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
