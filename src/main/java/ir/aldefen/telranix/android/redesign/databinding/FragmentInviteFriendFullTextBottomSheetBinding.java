/*
 * Exposes the required views of the fragment_invite_friend_full_text_bottom_sheet layout under a
 * ConstraintLayout root. bind finds each child by id in a fixed order and throws on the first
 * missing one. inflate builds the tree unattached, adds it to the parent when asked, and passes it
 * to bind.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.R;

public final class FragmentInviteFriendFullTextBottomSheetBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dividerView;

  @NonNull
  public final TextView imgBottomSheetIcon;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tvFullTextContent;

  @NonNull
  public final TextView tvInstagram;

  private FragmentInviteFriendFullTextBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dividerView, @NonNull TextView imgBottomSheetIcon,
      @NonNull ImageView imgClose, @NonNull TextView tvFullTextContent,
      @NonNull TextView tvInstagram) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.imgBottomSheetIcon = imgBottomSheetIcon;
    this.imgClose = imgClose;
    this.tvFullTextContent = tvFullTextContent;
    this.tvInstagram = tvInstagram;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInviteFriendFullTextBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the root is added to parent only after inflation, a call with attachToParent true
    // and a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_invite_friend_full_text_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInviteFriendFullTextBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup uses R.id.divider_view while the field is dividerView, so renaming either side
      // means keeping this id in step with the layout.
      id = R.id.divider_view;
      // findChildViewById returns the view as the declared type, so a view with this id that is
      // not a TextView throws ClassCastException here instead of being reported as missing.
      TextView dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.imgBottomSheetIcon;
      TextView imgBottomSheetIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgBottomSheetIcon == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.tvFullTextContent;
      TextView tvFullTextContent = ViewBindings.findChildViewById(rootView, id);
      if (tvFullTextContent == null) {
        break missingId;
      }

      id = R.id.tvInstagram;
      TextView tvInstagram = ViewBindings.findChildViewById(rootView, id);
      if (tvInstagram == null) {
        break missingId;
      }

      // The constructor only stores the references; the views are neither changed nor checked
      // again.
      return new FragmentInviteFriendFullTextBottomSheetBinding((ConstraintLayout) rootView,
          dividerView, imgBottomSheetIcon, imgClose, tvFullTextContent, tvInstagram);
    }
    // The message carries the resource name of the failed id, for example the name of imgClose's
    // id if that lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
