/*
 * Inflates or wraps the workout filter bottom sheet layout and hands out typed references to its
 * nine required child views plus the ConstraintLayout root. Callers either call inflate, which
 * builds the view tree and then delegates to bind, or call bind on a tree they already have. bind
 * looks up every child by id in a fixed order and throws a NullPointerException naming the first
 * id it cannot find, so a binding instance only exists with every field non-null.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import ir.aldefen.telranix.android.redesign.R;

public final class FragmentWorkoutFilterBottomSheetBinding {
  /**
   * Root of the layout; bind casts the passed view to ConstraintLayout, so any other root type
   * fails with a ClassCastException.
   */
  private final ConstraintLayout rootView;

  public final AppCompatButton btnApplyFilter;

  public final AppCompatButton btnRemoveFilter;

  public final View divider;

  public final ImageView imgBottomSheetClose;

  public final ImageView imgBottomSheetIcon;

  public final RecyclerView rvBottomSheetContent;

  public final TextView tvBottomSheetNoData;

  public final TextView tvBottomSheetTitle;

  public final Guideline verticalGuideline;

  private FragmentWorkoutFilterBottomSheetBinding(ConstraintLayout rootView,
      AppCompatButton btnApplyFilter, AppCompatButton btnRemoveFilter,
      View divider, ImageView imgBottomSheetClose,
      ImageView imgBottomSheetIcon, RecyclerView rvBottomSheetContent,
      TextView tvBottomSheetNoData, TextView tvBottomSheetTitle,
      Guideline verticalGuideline) {
    this.rootView = rootView;
    this.btnApplyFilter = btnApplyFilter;
    this.btnRemoveFilter = btnRemoveFilter;
    this.divider = divider;
    this.imgBottomSheetClose = imgBottomSheetClose;
    this.imgBottomSheetIcon = imgBottomSheetIcon;
    this.rvBottomSheetContent = rvBottomSheetContent;
    this.tvBottomSheetNoData = tvBottomSheetNoData;
    this.tvBottomSheetTitle = tvBottomSheetTitle;
    this.verticalGuideline = verticalGuideline;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentWorkoutFilterBottomSheetBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout parameters without adding
    // the view yet; parent must be non-null when attachToParent is true, since addView is then
    // called on it.
    View root = inflater.inflate(R.layout.fragment_workout_filter_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentWorkoutFilterBottomSheetBinding bind(View rootView) {
    int id;
    // The labeled block lets every failed lookup jump straight to the error path, and id still
    // holds the id being looked up, so only the first missing view is reported: a missing
    // btnRemoveFilter gives a message ending in id/btnRemoveFilter even if later views are also
    // absent.
    missingId: {
      id = R.id.btnApplyFilter;
      AppCompatButton btnApplyFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyFilter == null) {
        break missingId;
      }

      id = R.id.btnRemoveFilter;
      AppCompatButton btnRemoveFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveFilter == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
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

      id = R.id.rvBottomSheetContent;
      RecyclerView rvBottomSheetContent = ViewBindings.findChildViewById(rootView, id);
      if (rvBottomSheetContent == null) {
        break missingId;
      }

      id = R.id.tvBottomSheetNoData;
      TextView tvBottomSheetNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomSheetNoData == null) {
        break missingId;
      }

      id = R.id.tvBottomSheetTitle;
      TextView tvBottomSheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomSheetTitle == null) {
        break missingId;
      }

      id = R.id.vertical_guideline;
      Guideline verticalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideline == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded.
      return new FragmentWorkoutFilterBottomSheetBinding((ConstraintLayout) rootView,
          btnApplyFilter, btnRemoveFilter, divider, imgBottomSheetClose, imgBottomSheetIcon,
          rvBottomSheetContent, tvBottomSheetNoData, tvBottomSheetTitle, verticalGuideline);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception text
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
