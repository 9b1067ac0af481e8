/*
 * View-binding holder for the workout layout. inflate builds the view tree, optionally adds it to
 * the parent, then bind looks up each required child by id. The included error view is wrapped in
 * its own binding. Lookups run in a fixed order inside a labeled block; the first failure breaks
 * out, and the id still held in the local variable becomes a resource name in a
 * NullPointerException. The root view doubles as workoutContainer, and there is no variable or
 * rebind cycle: every field is final and set once.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import ir.aldefen.telranix.android.redesign.R;

public final class FragmentWorkoutBinding {
  /**
   * Kept private and exposed through getRoot. The same object is also published as
   * workoutContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edtWorkoutSearch;

  /**
   * A binding for an included layout, created by bind from the view found under R.id.errorView.
   */
  @NonNull
  public final ErrorViewBinding errorView;

  @NonNull
  public final CardView imgBookmark;

  @NonNull
  public final RecyclerView rvWorkoutCategory;

  @NonNull
  public final ShimmerFrameLayout shimmerWorkout;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final ConstraintLayout workoutContainer;

  @NonNull
  public final ConstraintLayout workoutToolbar;

  private FragmentWorkoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edtWorkoutSearch, @NonNull ErrorViewBinding errorView,
      @NonNull CardView imgBookmark, @NonNull RecyclerView rvWorkoutCategory,
      @NonNull ShimmerFrameLayout shimmerWorkout, @NonNull TextView tvToolbarTitle,
      @NonNull ConstraintLayout workoutContainer, @NonNull ConstraintLayout workoutToolbar) {
    this.rootView = rootView;
    this.edtWorkoutSearch = edtWorkoutSearch;
    this.errorView = errorView;
    this.imgBookmark = imgBookmark;
    this.rvWorkoutCategory = rvWorkoutCategory;
    this.shimmerWorkout = shimmerWorkout;
    this.tvToolbarTitle = tvToolbarTitle;
    this.workoutContainer = workoutContainer;
    this.workoutToolbar = workoutToolbar;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received as rootView.
    return rootView;
  }

  @NonNull
  public static FragmentWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so bind gets the layout's own root rather than the parent.
    // Attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_workout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, a null parent makes this call throw a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkoutBinding bind(@NonNull View rootView) {
    // The first missing required view leaves the block with its id kept for the error message.
    int id;
    // Every success path returns from inside this block, so reaching the code after it always
    // means a lookup returned null.
    missingId: {
      id = R.id.edtWorkoutSearch;
      EditText edtWorkoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtWorkoutSearch == null) {
        break missingId;
      }

      id = R.id.errorView;
      View errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }
      // The included layout is wrapped as soon as it is found, before the remaining ids are
      // checked.
      ErrorViewBinding binding_errorView = ErrorViewBinding.bind(errorView);

      id = R.id.imgBookmark;
      CardView imgBookmark = ViewBindings.findChildViewById(rootView, id);
      if (imgBookmark == null) {
        break missingId;
      }

      id = R.id.rvWorkoutCategory;
      RecyclerView rvWorkoutCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvWorkoutCategory == null) {
        break missingId;
      }

      id = R.id.shimmerWorkout;
      ShimmerFrameLayout shimmerWorkout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerWorkout == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // Not looked up: the root itself is the container. This cast throws ClassCastException if
      // the layout's root is some other type.
      ConstraintLayout workoutContainer = (ConstraintLayout) rootView;

      id = R.id.workoutToolbar;
      // findChildViewById searches only the descendants of rootView, so the root cannot satisfy
      // this id.
      ConstraintLayout workoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (workoutToolbar == null) {
        break missingId;
      }

      return new FragmentWorkoutBinding((ConstraintLayout) rootView, edtWorkoutSearch,
          binding_errorView, imgBookmark, rvWorkoutCategory, shimmerWorkout, tvToolbarTitle,
          workoutContainer, workoutToolbar);
    }
    // Example: if shimmerWorkout is absent, id still equals R.id.shimmerWorkout. getResourceName
    // then yields a name of the form package:id/shimmerWorkout for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
