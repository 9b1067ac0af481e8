/*
 * Gives typed access to the two required children of the fragment_invite_friend layout, a
 * ToggleButtonToolbarComponent and a FragmentContainerView, under a ConstraintLayout root. bind
 * finds them by id in order and throws on the first one that is missing. inflate builds the tree
 * unattached and adds it to the parent only when asked.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBindings;

import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.widget.components.toolbar.ToggleButtonToolbarComponent;

public final class FragmentInviteFriendBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToggleButtonToolbarComponent inviteFriendToolbar;

  @NonNull
  public final FragmentContainerView inviteNavHostFragment;

  private FragmentInviteFriendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToggleButtonToolbarComponent inviteFriendToolbar,
      @NonNull FragmentContainerView inviteNavHostFragment) {
    this.rootView = rootView;
    this.inviteFriendToolbar = inviteFriendToolbar;
    this.inviteNavHostFragment = inviteNavHostFragment;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInviteFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because the view is added with parent.addView
    // after inflation.
    View root = inflater.inflate(R.layout.fragment_invite_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInviteFriendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.inviteFriendToolbar;
      ToggleButtonToolbarComponent inviteFriendToolbar = ViewBindings.findChildViewById(rootView, id);
      if (inviteFriendToolbar == null) {
        break missingId;
      }

      id = R.id.inviteNavHostFragment;
      // The container is found like any other child view; this class does nothing with the
      // fragment it hosts.
      FragmentContainerView inviteNavHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (inviteNavHostFragment == null) {
        break missingId;
      }

      return new FragmentInviteFriendBinding((ConstraintLayout) rootView, inviteFriendToolbar,
          inviteNavHostFragment);
    }
    // Reached only through break missingId, with id still holding the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
