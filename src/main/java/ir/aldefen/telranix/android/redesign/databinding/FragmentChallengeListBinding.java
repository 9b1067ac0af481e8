/*
 * Binds the challenge list layout, whose root is a FrameLayout, to typed fields for its recycler
 * view and toggle-button toolbar. inflate always inflates without attaching and then passes the
 * result to bind. bind checks the two required children by ID and throws a NullPointerException
 * naming the first one that is missing.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.widget.components.toolbar.ToggleButtonToolbarComponent;

public final class FragmentChallengeListBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same object as rootView, since bind fills both from a single cast of the root
   * view.
   */
  @NonNull
  public final FrameLayout challengeListFrameContainer;

  @NonNull
  public final RecyclerView recyclerViewChallengeList;

  @NonNull
  public final ToggleButtonToolbarComponent toolbarChallengeList;

  private FragmentChallengeListBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout challengeListFrameContainer,
      @NonNull RecyclerView recyclerViewChallengeList,
      @NonNull ToggleButtonToolbarComponent toolbarChallengeList) {
    this.rootView = rootView;
    this.challengeListFrameContainer = challengeListFrameContainer;
    this.recyclerViewChallengeList = recyclerViewChallengeList;
    this.toolbarChallengeList = toolbarChallengeList;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChallengeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout root; attaching happens below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_challenge_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChallengeListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast directly rather than looked up, so a root of another type fails here with
      // a ClassCastException before any ID check runs.
      FrameLayout challengeListFrameContainer = (FrameLayout) rootView;

      id = R.id.recycler_view_challenge_list;
      RecyclerView recyclerViewChallengeList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewChallengeList == null) {
        break missingId;
      }

      id = R.id.toolbar_challenge_list;
      ToggleButtonToolbarComponent toolbarChallengeList = ViewBindings.findChildViewById(rootView, id);
      if (toolbarChallengeList == null) {
        break missingId;
      }

      return new FragmentChallengeListBinding((FrameLayout) rootView, challengeListFrameContainer,
          recyclerViewChallengeList, toolbarChallengeList);
    }
    // Reached only through a break, when id still names the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
