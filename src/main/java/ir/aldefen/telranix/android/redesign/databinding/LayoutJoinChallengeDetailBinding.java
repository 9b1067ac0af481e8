/*
 * Binds the join-challenge button, a RelativeLayout with one TextView title, and is built by
 * LayoutFragmentChallengeInfoDetailBinding.bind for its button_join_challenge child.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import ir.aldefen.telranix.android.redesign.R;

public final class LayoutJoinChallengeDetailBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView textViewButtonTitle;

  private LayoutJoinChallengeDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView textViewButtonTitle) {
    this.rootView = rootView;
    this.textViewButtonTitle = textViewButtonTitle;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutJoinChallengeDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // LayoutButtonCallSupportAboutUsBinding uses the same ID name; each lookup searches only
      // below the root it is given, so the two bindings do not clash.
      id = R.id.text_view_button_title;
      TextView textViewButtonTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewButtonTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the included root is not a RelativeLayout.
      return new LayoutJoinChallengeDetailBinding((RelativeLayout) rootView, textViewButtonTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
