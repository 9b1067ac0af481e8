/*
 * Binds the fragment_invite_friend_bottom_sheet layout, whose ConstraintLayout root is also
 * exposed as a field of its own, rootInvitePopup. bind checks the button, the close image, the
 * header image and the content text by id in that order. It throws NullPointerException naming the
 * first one missing. inflate builds the tree unattached and passes it to bind.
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

public final class FragmentInviteFriendBottomSheetBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonInvitePopup;

  @NonNull
  public final ImageView imgClosePopup;

  @NonNull
  public final ImageView imgInviteFriendHeader;

  @NonNull
  public final ConstraintLayout rootInvitePopup;

  @NonNull
  public final TextView tvInvitePopupContent;

  private FragmentInviteFriendBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonInvitePopup, @NonNull ImageView imgClosePopup,
      @NonNull ImageView imgInviteFriendHeader, @NonNull ConstraintLayout rootInvitePopup,
      @NonNull TextView tvInvitePopupContent) {
    this.rootView = rootView;
    this.buttonInvitePopup = buttonInvitePopup;
    this.imgClosePopup = imgClosePopup;
    this.imgInviteFriendHeader = imgInviteFriendHeader;
    this.rootInvitePopup = rootInvitePopup;
    this.tvInvitePopupContent = tvInvitePopupContent;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInviteFriendBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps rootView as the layout root, which bind's casts rely on;
    // attachToParent true then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_invite_friend_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInviteFriendBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.buttonInvitePopup;
      AppCompatButton buttonInvitePopup = ViewBindings.findChildViewById(rootView, id);
      if (buttonInvitePopup == null) {
        break missingId;
      }

      id = R.id.imgClosePopup;
      ImageView imgClosePopup = ViewBindings.findChildViewById(rootView, id);
      if (imgClosePopup == null) {
        break missingId;
      }

      id = R.id.imgInviteFriendHeader;
      ImageView imgInviteFriendHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgInviteFriendHeader == null) {
        break missingId;
      }

      // rootInvitePopup is not looked up: it is the root view itself cast to ConstraintLayout, so
      // it and getRoot() return the same object, and no missing-id check applies to it.
      ConstraintLayout rootInvitePopup = (ConstraintLayout) rootView;

      id = R.id.tvInvitePopupContent;
      TextView tvInvitePopupContent = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitePopupContent == null) {
        break missingId;
      }

      // rootView is cast a second time for the rootView field; both casts fail the same way if the
      // root is not a ConstraintLayout.
      return new FragmentInviteFriendBottomSheetBinding((ConstraintLayout) rootView,
          buttonInvitePopup, imgClosePopup, imgInviteFriendHeader, rootInvitePopup,
          tvInvitePopupContent);
    }
    // id holds whatever the last assignment left, which is always the lookup whose result was
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
