/*
 * Binds the workout search layout, exposing an EditText, an ImageView, a RecyclerView and three
 * TextViews beside the ConstraintLayout root. Both entry points end in bind: inflate creates the
 * tree detached, adds it to parent only when asked, then binds it. bind requires all six children
 * to exist and throws a NullPointerException with the resource name of the first absent one.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import ir.aldefen.telranix.android.redesign.R;

public final class FragmentWorkoutSearchBinding {
  /**
   * Returned by getRoot; set from the bound view cast to ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final EditText edtWorkoutSearch;

  public final ImageView imgWorkoutClear;

  public final RecyclerView rvWorkoutSearch;

  public final TextView tvWorkoutSearchCancel;

  public final TextView tvWorkoutSearchHint;

  public final TextView tvWorkoutSearchNoResult;

  private FragmentWorkoutSearchBinding(ConstraintLayout rootView,
      EditText edtWorkoutSearch, ImageView imgWorkoutClear,
      RecyclerView rvWorkoutSearch, TextView tvWorkoutSearchCancel,
      TextView tvWorkoutSearchHint, TextView tvWorkoutSearchNoResult) {
    this.rootView = rootView;
    this.edtWorkoutSearch = edtWorkoutSearch;
    this.imgWorkoutClear = imgWorkoutClear;
    this.rvWorkoutSearch = rvWorkoutSearch;
    this.tvWorkoutSearchCancel = tvWorkoutSearchCancel;
    this.tvWorkoutSearchHint = tvWorkoutSearchHint;
    this.tvWorkoutSearchNoResult = tvWorkoutSearchNoResult;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentWorkoutSearchBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false uses its layout parameters but leaves attaching to
    // the check below; a true attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.fragment_workout_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentWorkoutSearchBinding bind(View rootView) {
    int id;
    // Each lookup overwrites id before searching, so after a break id still identifies the view
    // that was not found; if tvWorkoutSearchHint is absent, the tvWorkoutSearchNoResult lookup
    // never runs and the message names tvWorkoutSearchHint.
    missingId: {
      id = R.id.edtWorkoutSearch;
      EditText edtWorkoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtWorkoutSearch == null) {
        break missingId;
      }

      id = R.id.imgWorkoutClear;
      ImageView imgWorkoutClear = ViewBindings.findChildViewById(rootView, id);
      if (imgWorkoutClear == null) {
        break missingId;
      }

      id = R.id.rvWorkoutSearch;
      RecyclerView rvWorkoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvWorkoutSearch == null) {
        break missingId;
      }

      id = R.id.tvWorkoutSearchCancel;
      TextView tvWorkoutSearchCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkoutSearchCancel == null) {
        break missingId;
      }

      id = R.id.tvWorkoutSearchHint;
      TextView tvWorkoutSearchHint = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkoutSearchHint == null) {
        break missingId;
      }

      id = R.id.tvWorkoutSearchNoResult;
      TextView tvWorkoutSearchNoResult = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkoutSearchNoResult == null) {
        break missingId;
      }

      return new FragmentWorkoutSearchBinding((ConstraintLayout) rootView, edtWorkoutSearch,
          imgWorkoutClear, rvWorkoutSearch, tvWorkoutSearchCancel, tvWorkoutSearchHint,
          tvWorkoutSearchNoResult);
    }
    // Converts the numeric id into its full resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
