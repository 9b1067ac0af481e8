/*
 * Holds direct references to the views of the fragment_inner_invite_friend layout, whose root is a
 * ConstraintLayout. inflate builds the view tree without attaching it, adds it to the parent if
 * asked, and hands it to bind. bind looks up each required child by id and fails fast if any is
 * absent. The instance it returns only exposes those views.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.widget.components.recyclerview.CardRecyclerViewComponent;

public final class FragmentInnerInviteFriendBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonInviteFriend;

  @NonNull
  public final CardRecyclerViewComponent cardRecyclerInviteFriend;

  @NonNull
  public final ImageView imgInviteFriend;

  @NonNull
  public final ImageView imgNoInternet;

  @NonNull
  public final TextView tvInviteFriendTitle;

  @NonNull
  public final TextView tvNoInternet;

  @NonNull
  public final TextView tvReferralCode;

  private FragmentInnerInviteFriendBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonInviteFriend,
      @NonNull CardRecyclerViewComponent cardRecyclerInviteFriend,
      @NonNull ImageView imgInviteFriend, @NonNull ImageView imgNoInternet,
      @NonNull TextView tvInviteFriendTitle, @NonNull TextView tvNoInternet,
      @NonNull TextView tvReferralCode) {
    this.rootView = rootView;
    this.buttonInviteFriend = buttonInviteFriend;
    this.cardRecyclerInviteFriend = cardRecyclerInviteFriend;
    this.imgInviteFriend = imgInviteFriend;
    this.imgNoInternet = imgNoInternet;
    this.tvInviteFriendTitle = tvInviteFriendTitle;
    this.tvNoInternet = tvNoInternet;
    this.tvReferralCode = tvReferralCode;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInnerInviteFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view afterwards, so bind gets the layout's own root
    // and not the parent; a null parent needs attachToParent false, since parent.addView is called
    // otherwise.
    View root = inflater.inflate(R.layout.fragment_inner_invite_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInnerInviteFriendBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the id of
    // the lookup that failed.
    int id;
    missingId: {
      id = R.id.buttonInviteFriend;
      // findChildViewById searches the descendants of rootView; the lookups run in a fixed order,
      // and the first missing view stops the search.
      AppCompatButton buttonInviteFriend = ViewBindings.findChildViewById(rootView, id);
      if (buttonInviteFriend == null) {
        break missingId;
      }

      id = R.id.cardRecyclerInviteFriend;
      CardRecyclerViewComponent cardRecyclerInviteFriend = ViewBindings.findChildViewById(rootView, id);
      if (cardRecyclerInviteFriend == null) {
        break missingId;
      }

      id = R.id.imgInviteFriend;
      ImageView imgInviteFriend = ViewBindings.findChildViewById(rootView, id);
      if (imgInviteFriend == null) {
        break missingId;
      }

      id = R.id.imgNoInternet;
      ImageView imgNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (imgNoInternet == null) {
        break missingId;
      }

      id = R.id.tvInviteFriendTitle;
      TextView tvInviteFriendTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteFriendTitle == null) {
        break missingId;
      }

      id = R.id.tvNoInternet;
      TextView tvNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (tvNoInternet == null) {
        break missingId;
      }

      id = R.id.tvReferralCode;
      TextView tvReferralCode = ViewBindings.findChildViewById(rootView, id);
      if (tvReferralCode == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type throws
      // ClassCastException here rather than the missing-id error.
      return new FragmentInnerInviteFriendBinding((ConstraintLayout) rootView, buttonInviteFriend,
          cardRecyclerInviteFriend, imgInviteFriend, imgNoInternet, tvInviteFriendTitle,
          tvNoInternet, tvReferralCode);
    }
    // getResourceName turns the failed id into a readable name for the message, so the exception
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
