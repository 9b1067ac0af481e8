/*
 * Binds the workout list layout: a ConstraintLayout root holding a RecyclerView, a TextView and a
 * ToggleButtonToolbarComponent. inflate builds the tree and passes it to bind, which resolves the
 * three children by id and either returns a binding with all fields set or throws a
 * NullPointerException naming the missing id.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.widget.components.toolbar.ToggleButtonToolbarComponent;

public final class FragmentWorkoutListBinding {
  private final ConstraintLayout rootView;

  public final RecyclerView rvWorkoutList;

  public final TextView tvNoBookmark;

  public final ToggleButtonToolbarComponent workoutListToolbar;

  private FragmentWorkoutListBinding(ConstraintLayout rootView,
      RecyclerView rvWorkoutList, TextView tvNoBookmark,
      ToggleButtonToolbarComponent workoutListToolbar) {
    this.rootView = rootView;
    this.rvWorkoutList = rvWorkoutList;
    this.tvNoBookmark = tvNoBookmark;
    this.workoutListToolbar = workoutListToolbar;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentWorkoutListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is not attached during inflation; it is added to parent afterwards only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_workout_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentWorkoutListBinding bind(View rootView) {
    int id;
    // Lookups run in field order and stop at the first null, so the exception names that id; the
    // root must be a ConstraintLayout or the cast below throws.
    missingId: {
      id = R.id.rvWorkoutList;
      RecyclerView rvWorkoutList = ViewBindings.findChildViewById(rootView, id);
      if (rvWorkoutList == null) {
        break missingId;
      }

      id = R.id.tvNoBookmark;
      TextView tvNoBookmark = ViewBindings.findChildViewById(rootView, id);
      if (tvNoBookmark == null) {
        break missingId;
      }

      id = R.id.workoutListToolbar;
      ToggleButtonToolbarComponent workoutListToolbar = ViewBindings.findChildViewById(rootView, id);
      if (workoutListToolbar == null) {
        break missingId;
      }

      return new FragmentWorkoutListBinding((ConstraintLayout) rootView, rvWorkoutList,
          tvNoBookmark, workoutListToolbar);
    }
    // Resolves the failed id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
