/*
 * Holds the views of the FAQ question screen: a divider from an included layout, a toolbar, a list
 * and a subtitle. inflate creates the layout and hands its root to bind. bind finds each view by
 * id in a fixed order and throws a NullPointerException naming the first id it cannot find.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.widget.components.toolbar.ToggleButtonToolbarComponent;

public final class FragmentFaqQuestionBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding of the included divider layout rather than a plain view.
   */
  @NonNull
  public final FullDividerBinding divider;

  @NonNull
  public final ToggleButtonToolbarComponent faqQuestionToolbar;

  @NonNull
  public final RecyclerView rvQuestion;

  @NonNull
  public final TextView tvSubCategoryTitle;

  private FragmentFaqQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull FullDividerBinding divider,
      @NonNull ToggleButtonToolbarComponent faqQuestionToolbar, @NonNull RecyclerView rvQuestion,
      @NonNull TextView tvSubCategoryTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.faqQuestionToolbar = faqQuestionToolbar;
    this.rvQuestion = rvQuestion;
    this.tvSubCategoryTitle = tvSubCategoryTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that was passed to bind.
    return rootView;
  }

  @NonNull
  public static FragmentFaqQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false supplies its layout params; attachToParent true
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_faq_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFaqQuestionBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      // The divider view is wrapped in its binding at once, before the remaining lookups run.
      FullDividerBinding binding_divider = FullDividerBinding.bind(divider);

      id = R.id.faqQuestionToolbar;
      ToggleButtonToolbarComponent faqQuestionToolbar = ViewBindings.findChildViewById(rootView, id);
      if (faqQuestionToolbar == null) {
        break missingId;
      }

      id = R.id.rvQuestion;
      RecyclerView rvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (rvQuestion == null) {
        break missingId;
      }

      id = R.id.tvSubCategoryTitle;
      TextView tvSubCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubCategoryTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the root must be a ConstraintLayout for the
      // cast to pass.
      return new FragmentFaqQuestionBinding((ConstraintLayout) rootView, binding_divider,
          faqQuestionToolbar, rvQuestion, tvSubCategoryTitle);
    }
    // id still holds the lookup that failed, so the message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
