/*
 * Binds the challenge detail screen, a NestedScrollView, to its children, including two nested
 * bindings. The join button is bound as a LayoutJoinChallengeDetailBinding and the field block as
 * a LayoutFragmentChallengeDetailFieldBinding. bind walks the children in field order and stops at
 * the first missing ID, throwing a NullPointerException that names it. The root also fills the
 * nestedScrollChallengeDetail field, so that field and rootView refer to the same view.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import ir.aldefen.telranix.android.redesign.R;

public final class LayoutFragmentChallengeInfoDetailBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Holds the nested binding rather than the view, so the button's title is reached as
   * buttonJoinChallenge.textViewButtonTitle.
   */
  @NonNull
  public final LayoutJoinChallengeDetailBinding buttonJoinChallenge;

  @NonNull
  public final TextView challengeDetailDescription;

  @NonNull
  public final LayoutFragmentChallengeDetailFieldBinding detailFiled;

  @NonNull
  public final RelativeLayout layoutLeaveChallenge;

  /**
   * Same object as rootView; bind assigns the root to both.
   */
  @NonNull
  public final NestedScrollView nestedScrollChallengeDetail;

  @NonNull
  public final TextView textViewChallengeDetailName;

  @NonNull
  public final TextView textViewChallengeDetailTimeRemain;

  private LayoutFragmentChallengeInfoDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull LayoutJoinChallengeDetailBinding buttonJoinChallenge,
      @NonNull TextView challengeDetailDescription,
      @NonNull LayoutFragmentChallengeDetailFieldBinding detailFiled,
      @NonNull RelativeLayout layoutLeaveChallenge,
      @NonNull NestedScrollView nestedScrollChallengeDetail,
      @NonNull TextView textViewChallengeDetailName,
      @NonNull TextView textViewChallengeDetailTimeRemain) {
    this.rootView = rootView;
    this.buttonJoinChallenge = buttonJoinChallenge;
    this.challengeDetailDescription = challengeDetailDescription;
    this.detailFiled = detailFiled;
    this.layoutLeaveChallenge = layoutLeaveChallenge;
    this.nestedScrollChallengeDetail = nestedScrollChallengeDetail;
    this.textViewChallengeDetailName = textViewChallengeDetailName;
    this.textViewChallengeDetailTimeRemain = textViewChallengeDetailTimeRemain;
  }

  @NonNull
  public static LayoutFragmentChallengeInfoDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button_join_challenge;
      // Looked up as a plain View because the nested bind below does its own cast and child
      // lookup.
      View buttonJoinChallenge = ViewBindings.findChildViewById(rootView, id);
      if (buttonJoinChallenge == null) {
        break missingId;
      }
      // The nested bind runs at once, so a missing title inside the join button throws from
      // LayoutJoinChallengeDetailBinding.bind with that inner ID, not from this method's error
      // path; the same holds for the detailFiled bind below.
      LayoutJoinChallengeDetailBinding binding_buttonJoinChallenge = LayoutJoinChallengeDetailBinding.bind(buttonJoinChallenge);

      id = R.id.challenge_detail_description;
      TextView challengeDetailDescription = ViewBindings.findChildViewById(rootView, id);
      if (challengeDetailDescription == null) {
        break missingId;
      }

      id = R.id.detailFiled;
      View detailFiled = ViewBindings.findChildViewById(rootView, id);
      if (detailFiled == null) {
        break missingId;
      }
      LayoutFragmentChallengeDetailFieldBinding binding_detailFiled = LayoutFragmentChallengeDetailFieldBinding.bind(detailFiled);

      id = R.id.layout_leave_challenge;
      RelativeLayout layoutLeaveChallenge = ViewBindings.findChildViewById(rootView, id);
      if (layoutLeaveChallenge == null) {
        break missingId;
      }

      // No lookup here: the scroll view is the root itself, so this step cannot break out and the
      // later children are still checked.
      NestedScrollView nestedScrollChallengeDetail = (NestedScrollView) rootView;

      id = R.id.text_view_challenge_detail_name;
      TextView textViewChallengeDetailName = ViewBindings.findChildViewById(rootView, id);
      if (textViewChallengeDetailName == null) {
        break missingId;
      }

      id = R.id.text_view_challenge_detail_time_remain;
      TextView textViewChallengeDetailTimeRemain = ViewBindings.findChildViewById(rootView, id);
      if (textViewChallengeDetailTimeRemain == null) {
        break missingId;
      }

      return new LayoutFragmentChallengeInfoDetailBinding((NestedScrollView) rootView,
          binding_buttonJoinChallenge, challengeDetailDescription, binding_detailFiled,
          layoutLeaveChallenge, nestedScrollChallengeDetail, textViewChallengeDetailName,
          textViewChallengeDetailTimeRemain);
    }
    // Reached only by a break, when id holds the first missing child's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
