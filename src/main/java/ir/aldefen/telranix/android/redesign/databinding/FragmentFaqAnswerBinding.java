/*
 * Holds direct references to the views of the FAQ answer screen, found by id in an inflated
 * layout. inflate creates the layout and passes its root to bind, which looks up each required
 * view in turn and builds the holder only if all of them are present. If any view is missing, bind
 * throws a NullPointerException naming the first missing id. The included divider is wrapped in
 * its own FullDividerBinding.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.widget.components.toolbar.ToggleButtonToolbarComponent;

public final class FragmentFaqAnswerBinding {
  /**
   * The layout root, reached through getRoot rather than as a public field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnFeedback;

  /**
   * Binding of an included layout, not the divider view itself.
   */
  @NonNull
  public final FullDividerBinding divider;

  @NonNull
  public final EditText edtFeedback;

  @NonNull
  public final ToggleButtonToolbarComponent faqAnswerToolbar;

  @NonNull
  public final ScrollView scrollViewContent;

  @NonNull
  public final TextView textViewAnswer;

  @NonNull
  public final TextView textViewAnswerTitle;

  @NonNull
  public final TextView textViewFeedBackQuestion;

  @NonNull
  public final TextView textViewFeedbackAnswerMiddle;

  @NonNull
  public final TextView textViewFeedbackAnswerNo;

  @NonNull
  public final TextView textViewFeedbackAnswerYes;

  @NonNull
  public final TextView tvFeedbackCharacterLimit;

  @NonNull
  public final TextView tvQuestionTitle;

  @NonNull
  public final TextView tvQuestionTitleView;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private FragmentFaqAnswerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnFeedback, @NonNull FullDividerBinding divider,
      @NonNull EditText edtFeedback, @NonNull ToggleButtonToolbarComponent faqAnswerToolbar,
      @NonNull ScrollView scrollViewContent, @NonNull TextView textViewAnswer,
      @NonNull TextView textViewAnswerTitle, @NonNull TextView textViewFeedBackQuestion,
      @NonNull TextView textViewFeedbackAnswerMiddle, @NonNull TextView textViewFeedbackAnswerNo,
      @NonNull TextView textViewFeedbackAnswerYes, @NonNull TextView tvFeedbackCharacterLimit,
      @NonNull TextView tvQuestionTitle, @NonNull TextView tvQuestionTitleView) {
    this.rootView = rootView;
    this.btnFeedback = btnFeedback;
    this.divider = divider;
    this.edtFeedback = edtFeedback;
    this.faqAnswerToolbar = faqAnswerToolbar;
    this.scrollViewContent = scrollViewContent;
    this.textViewAnswer = textViewAnswer;
    this.textViewAnswerTitle = textViewAnswerTitle;
    this.textViewFeedBackQuestion = textViewFeedBackQuestion;
    this.textViewFeedbackAnswerMiddle = textViewFeedbackAnswerMiddle;
    this.textViewFeedbackAnswerNo = textViewFeedbackAnswerNo;
    this.textViewFeedbackAnswerYes = textViewFeedbackAnswerYes;
    this.tvFeedbackCharacterLimit = tvFeedbackCharacterLimit;
    this.tvQuestionTitle = tvQuestionTitle;
    this.tvQuestionTitleView = tvQuestionTitleView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFaqAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false gives the root that parent's layout params
    // without adding it; when attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_faq_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The result comes from bind, which throws if the inflated layout lacks any required view.
    return bind(root);
  }

  @NonNull
  public static FragmentFaqAnswerBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // Each step checks one id; reaching the end of the block means all fourteen views were found.
    missingId: {
      id = R.id.btnFeedback;
      LinearLayout btnFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnFeedback == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      // The included layout's root is wrapped in its own binding as soon as it is found, before
      // the next lookup runs.
      FullDividerBinding binding_divider = FullDividerBinding.bind(divider);

      id = R.id.edtFeedback;
      EditText edtFeedback = ViewBindings.findChildViewById(rootView, id);
      if (edtFeedback == null) {
        break missingId;
      }

      id = R.id.faqAnswerToolbar;
      ToggleButtonToolbarComponent faqAnswerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (faqAnswerToolbar == null) {
        break missingId;
      }

      id = R.id.scrollViewContent;
      ScrollView scrollViewContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewContent == null) {
        break missingId;
      }

      id = R.id.textViewAnswer;
      TextView textViewAnswer = ViewBindings.findChildViewById(rootView, id);
      if (textViewAnswer == null) {
        break missingId;
      }

      id = R.id.textViewAnswerTitle;
      TextView textViewAnswerTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewAnswerTitle == null) {
        break missingId;
      }

      id = R.id.textViewFeedBackQuestion;
      TextView textViewFeedBackQuestion = ViewBindings.findChildViewById(rootView, id);
      if (textViewFeedBackQuestion == null) {
        break missingId;
      }

      id = R.id.textViewFeedbackAnswerMiddle;
      TextView textViewFeedbackAnswerMiddle = ViewBindings.findChildViewById(rootView, id);
      if (textViewFeedbackAnswerMiddle == null) {
        break missingId;
      }

      id = R.id.textViewFeedbackAnswerNo;
      TextView textViewFeedbackAnswerNo = ViewBindings.findChildViewById(rootView, id);
      if (textViewFeedbackAnswerNo == null) {
        break missingId;
      }

      id = R.id.textViewFeedbackAnswerYes;
      TextView textViewFeedbackAnswerYes = ViewBindings.findChildViewById(rootView, id);
      if (textViewFeedbackAnswerYes == null) {
        break missingId;
      }

      id = R.id.tvFeedbackCharacterLimit;
      TextView tvFeedbackCharacterLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackCharacterLimit == null) {
        break missingId;
      }

      id = R.id.tvQuestionTitle;
      TextView tvQuestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionTitle == null) {
        break missingId;
      }

      // The resource id keeps the layout's snake_case name, while the field uses camelCase.
      id = R.id.tv_question_title_view;
      TextView tvQuestionTitleView = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionTitleView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a root of any other type throws
      // ClassCastException.
      return new FragmentFaqAnswerBinding((ConstraintLayout) rootView, btnFeedback, binding_divider,
          edtFeedback, faqAnswerToolbar, scrollViewContent, textViewAnswer, textViewAnswerTitle,
          textViewFeedBackQuestion, textViewFeedbackAnswerMiddle, textViewFeedbackAnswerNo,
          textViewFeedbackAnswerYes, tvFeedbackCharacterLimit, tvQuestionTitle,
          tvQuestionTitleView);
    }
    // getResourceName returns the full package:type/entry name, so a missing edtFeedback is
    // reported by its name rather than as a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, with id still holding the lookup that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
