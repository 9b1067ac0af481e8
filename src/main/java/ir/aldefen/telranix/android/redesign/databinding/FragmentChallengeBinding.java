/*
 * Holds typed references to the challenge screen's root ConstraintLayout and four child views,
 * made either by inflating fragment_challenge or by binding an existing view. bind looks up each
 * view by id in a fixed order and builds the holder only when all four are found. Otherwise it
 * throws with the resource name of the first id that failed.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import ir.aldefen.telranix.android.redesign.R;

public final class FragmentChallengeBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar challengeProgressbar;

  @NonNull
  public final RecyclerView challengeRecyclerView;

  @NonNull
  public final ImageView imgChallengeBack;

  @NonNull
  public final TextView textViewNoInternet;

  private FragmentChallengeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar challengeProgressbar, @NonNull RecyclerView challengeRecyclerView,
      @NonNull ImageView imgChallengeBack, @NonNull TextView textViewNoInternet) {
    this.rootView = rootView;
    this.challengeProgressbar = challengeProgressbar;
    this.challengeRecyclerView = challengeRecyclerView;
    this.imgChallengeBack = imgChallengeBack;
    this.textViewNoInternet = textViewNoInternet;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root comes back rather than the parent; it is added
    // by hand when attachToParent is true, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.fragment_challenge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChallengeBinding bind(@NonNull View rootView) {
    int id;
    // Each break skips the constructor call with id still holding the id just searched, which the
    // code after the block turns into a resource name.
    missingId: {
      id = R.id.challengeProgressbar;
      ProgressBar challengeProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (challengeProgressbar == null) {
        break missingId;
      }

      id = R.id.challengeRecyclerView;
      RecyclerView challengeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (challengeRecyclerView == null) {
        break missingId;
      }

      id = R.id.imgChallengeBack;
      ImageView imgChallengeBack = ViewBindings.findChildViewById(rootView, id);
      if (imgChallengeBack == null) {
        break missingId;
      }

      id = R.id.text_view_no_internet;
      TextView textViewNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (textViewNoInternet == null) {
        break missingId;
      }

      // The cast requires the root view to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new FragmentChallengeBinding((ConstraintLayout) rootView, challengeProgressbar,
          challengeRecyclerView, imgChallengeBack, textViewNoInternet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name from getResourceName, so a missing
    // imgChallengeBack is reported by its own id name rather than a number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
