/*
 * View-binding holder for the workout class list layout: two lists, a no-result label and a custom
 * toolbar component. inflate creates the tree detached, attaches it to the parent only on request,
 * and hands the root to bind. bind resolves the four ids in turn, and the first missing one aborts
 * with a NullPointerException naming that id. The root must be a ConstraintLayout for the final
 * cast to succeed.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.widget.components.toolbar.ToggleButtonToolbarComponent;

public final class FragmentWorkoutClassListBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvWorkoutFilterList;

  @NonNull
  public final RecyclerView rvWorkoutList;

  @NonNull
  public final TextView tvNoResult;

  /**
   * Typed as the app's own toolbar component, so the lookup in bind must find a view of exactly
   * this class under that id.
   */
  @NonNull
  public final ToggleButtonToolbarComponent workoutListToolbar;

  private FragmentWorkoutClassListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvWorkoutFilterList, @NonNull RecyclerView rvWorkoutList,
      @NonNull TextView tvNoResult,
      @NonNull ToggleButtonToolbarComponent workoutListToolbar) {
    this.rootView = rootView;
    this.rvWorkoutFilterList = rvWorkoutFilterList;
    this.rvWorkoutList = rvWorkoutList;
    this.tvNoResult = tvNoResult;
    this.workoutListToolbar = workoutListToolbar;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkoutClassListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_workout_class_list, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkoutClassListBinding bind(@NonNull View rootView) {
    // The first missing required view leaves the block with its id kept for the error message.
    int id;
    // Each lookup first stores its id in the shared variable, so after a break that variable names
    // the view that was missing.
    missingId: {
      id = R.id.rvWorkoutFilterList;
      RecyclerView rvWorkoutFilterList = ViewBindings.findChildViewById(rootView, id);
      if (rvWorkoutFilterList == null) {
        break missingId;
      }

      id = R.id.rvWorkoutList;
      RecyclerView rvWorkoutList = ViewBindings.findChildViewById(rootView, id);
      if (rvWorkoutList == null) {
        break missingId;
      }

      id = R.id.tvNoResult;
      TextView tvNoResult = ViewBindings.findChildViewById(rootView, id);
      if (tvNoResult == null) {
        break missingId;
      }

      id = R.id.workoutListToolbar;
      // The generic lookup is cast on assignment, so a view of another class under this id throws
      // ClassCastException instead of breaking out.
      ToggleButtonToolbarComponent workoutListToolbar = ViewBindings.findChildViewById(rootView, id);
      if (workoutListToolbar == null) {
        break missingId;
      }

      // The root is cast without any id check; a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new FragmentWorkoutClassListBinding((ConstraintLayout) rootView,
          rvWorkoutFilterList, rvWorkoutList, tvNoResult, workoutListToolbar);
    }
    // Example: if tvNoResult is missing, the break happens while id holds R.id.tvNoResult, and the
    // message names tvNoResult even though workoutListToolbar was never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
