/*
 * Binds a NestedScrollView layout to seven children: a RelativeLayout row and six TextViews whose
 * IDs name challenge dates, registered count and type. bind looks the children up in field order
 * and stops at the first one missing. LayoutFragmentChallengeInfoDetailBinding.bind calls this
 * bind on its detailFiled child and keeps the result as a nested binding.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import ir.aldefen.telranix.android.redesign.R;

/**
 * Instances exist only through bind, so every field is non-null once an object is built.
 */
public final class LayoutFragmentChallengeDetailFieldBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RelativeLayout rlStartDateChallenge;

  @NonNull
  public final TextView textViewChallengeDetailEndDate;

  @NonNull
  public final TextView textViewChallengeDetailRegisteredCount;

  @NonNull
  public final TextView textViewChallengeDetailStartDate;

  @NonNull
  public final TextView textViewChallengeDetailType;

  @NonNull
  public final TextView tvChallengeDetailsEndDateTitle;

  @NonNull
  public final TextView tvChallengeTypeView;

  private LayoutFragmentChallengeDetailFieldBinding(@NonNull NestedScrollView rootView,
      @NonNull RelativeLayout rlStartDateChallenge,
      @NonNull TextView textViewChallengeDetailEndDate,
      @NonNull TextView textViewChallengeDetailRegisteredCount,
      @NonNull TextView textViewChallengeDetailStartDate,
      @NonNull TextView textViewChallengeDetailType,
      @NonNull TextView tvChallengeDetailsEndDateTitle, @NonNull TextView tvChallengeTypeView) {
    this.rootView = rootView;
    this.rlStartDateChallenge = rlStartDateChallenge;
    this.textViewChallengeDetailEndDate = textViewChallengeDetailEndDate;
    this.textViewChallengeDetailRegisteredCount = textViewChallengeDetailRegisteredCount;
    this.textViewChallengeDetailStartDate = textViewChallengeDetailStartDate;
    this.textViewChallengeDetailType = textViewChallengeDetailType;
    this.tvChallengeDetailsEndDateTitle = tvChallengeDetailsEndDateTitle;
    this.tvChallengeTypeView = tvChallengeTypeView;
  }

  @NonNull
  public static LayoutFragmentChallengeDetailFieldBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the error path reports exactly which child stopped the
    // binding; for example, if the registered-count TextView is absent, the first two lookups
    // succeed, id holds its ID, and the remaining four lookups never run.
    int id;
    // A labelled block: each break jumps past the return straight to the error path, which keeps
    // the seven checks flat instead of nested.
    missingId: {
      // findChildViewById is generic, so a view of another type carrying this ID fails with
      // ClassCastException at this assignment rather than returning null.
      id = R.id.rlStartDateChallenge;
      RelativeLayout rlStartDateChallenge = ViewBindings.findChildViewById(rootView, id);
      if (rlStartDateChallenge == null) {
        break missingId;
      }

      id = R.id.text_view_challenge_detail_end_date;
      TextView textViewChallengeDetailEndDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewChallengeDetailEndDate == null) {
        break missingId;
      }

      id = R.id.text_view_challenge_detail_registered_count;
      TextView textViewChallengeDetailRegisteredCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewChallengeDetailRegisteredCount == null) {
        break missingId;
      }

      id = R.id.text_view_challenge_detail_start_date;
      TextView textViewChallengeDetailStartDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewChallengeDetailStartDate == null) {
        break missingId;
      }

      id = R.id.text_view_challenge_detail_type;
      TextView textViewChallengeDetailType = ViewBindings.findChildViewById(rootView, id);
      if (textViewChallengeDetailType == null) {
        break missingId;
      }

      id = R.id.tvChallengeDetailsEndDateTitle;
      TextView tvChallengeDetailsEndDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChallengeDetailsEndDateTitle == null) {
        break missingId;
      }

      id = R.id.tv_challenge_type_view;
      TextView tvChallengeTypeView = ViewBindings.findChildViewById(rootView, id);
      if (tvChallengeTypeView == null) {
        break missingId;
      }

      // The root must itself be a NestedScrollView, otherwise this cast throws.
      return new LayoutFragmentChallengeDetailFieldBinding((NestedScrollView) rootView,
          rlStartDateChallenge, textViewChallengeDetailEndDate,
          textViewChallengeDetailRegisteredCount, textViewChallengeDetailStartDate,
          textViewChallengeDetailType, tvChallengeDetailsEndDateTitle, tvChallengeTypeView);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message; for an
    // ID the resources do not know, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
