/*
 * Holds the views of the FAQ user-answer screen, including a constraint Group and a Guideline that
 * shape the layout rather than draw content. inflate creates the layout and passes the root to
 * bind, which resolves seven views by id in a fixed order. bind returns a holder only when all of
 * them are found; otherwise it throws a NullPointerException naming the first missing id.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.widget.components.toolbar.ToggleButtonToolbarComponent;

public final class FragmentFaqUserAnswerBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView faqUserAnswerRecyclerView;

  @NonNull
  public final ToggleButtonToolbarComponent faqUserAnswerToolbar;

  /**
   * A ConstraintLayout Group, which changes the visibility of all the views it references
   * together.
   */
  @NonNull
  public final Group feedbackConstrainGroup;

  @NonNull
  public final TextView tvFaqUserAnswerFeedback;

  @NonNull
  public final TextView tvFaqUserAnswerNo;

  @NonNull
  public final TextView tvFaqUserAnswerYes;

  /**
   * A Guideline only positions other views, but it is still required, so bind fails if the layout
   * drops it.
   */
  @NonNull
  public final Guideline verticalGuideline;

  private FragmentFaqUserAnswerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView faqUserAnswerRecyclerView,
      @NonNull ToggleButtonToolbarComponent faqUserAnswerToolbar,
      @NonNull Group feedbackConstrainGroup, @NonNull TextView tvFaqUserAnswerFeedback,
      @NonNull TextView tvFaqUserAnswerNo, @NonNull TextView tvFaqUserAnswerYes,
      @NonNull Guideline verticalGuideline) {
    this.rootView = rootView;
    this.faqUserAnswerRecyclerView = faqUserAnswerRecyclerView;
    this.faqUserAnswerToolbar = faqUserAnswerToolbar;
    this.feedbackConstrainGroup = feedbackConstrainGroup;
    this.tvFaqUserAnswerFeedback = tvFaqUserAnswerFeedback;
    this.tvFaqUserAnswerNo = tvFaqUserAnswerNo;
    this.tvFaqUserAnswerYes = tvFaqUserAnswerYes;
    this.verticalGuideline = verticalGuideline;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFaqUserAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the root takes parent's layout params;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_faq_user_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFaqUserAnswerBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // The order of these lookups decides which id the exception names when more than one view is
      // missing.
      id = R.id.faqUserAnswerRecyclerView;
      RecyclerView faqUserAnswerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (faqUserAnswerRecyclerView == null) {
        break missingId;
      }

      id = R.id.faqUserAnswerToolbar;
      ToggleButtonToolbarComponent faqUserAnswerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (faqUserAnswerToolbar == null) {
        break missingId;
      }

      id = R.id.feedbackConstrainGroup;
      // Group and Guideline are views too, so findChildViewById finds them like any other view.
      Group feedbackConstrainGroup = ViewBindings.findChildViewById(rootView, id);
      if (feedbackConstrainGroup == null) {
        break missingId;
      }

      id = R.id.tvFaqUserAnswerFeedback;
      TextView tvFaqUserAnswerFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFaqUserAnswerFeedback == null) {
        break missingId;
      }

      id = R.id.tvFaqUserAnswerNo;
      TextView tvFaqUserAnswerNo = ViewBindings.findChildViewById(rootView, id);
      if (tvFaqUserAnswerNo == null) {
        break missingId;
      }

      id = R.id.tvFaqUserAnswerYes;
      TextView tvFaqUserAnswerYes = ViewBindings.findChildViewById(rootView, id);
      if (tvFaqUserAnswerYes == null) {
        break missingId;
      }

      // The id keeps its snake_case resource name, while the field is camelCase.
      id = R.id.vertical_guideline;
      Guideline verticalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideline == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new FragmentFaqUserAnswerBinding((ConstraintLayout) rootView, faqUserAnswerRecyclerView,
          faqUserAnswerToolbar, feedbackConstrainGroup, tvFaqUserAnswerFeedback, tvFaqUserAnswerNo,
          tvFaqUserAnswerYes, verticalGuideline);
    }
    // Looks up the failing id's full resource name so the message shows a name rather than a raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
