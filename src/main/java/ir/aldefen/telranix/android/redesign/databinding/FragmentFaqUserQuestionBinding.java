/*
 * Wraps the FAQ user-question layout, a ConstraintLayout holding a RecyclerView and a
 * ToggleButtonToolbarComponent, and exposes typed references to both. Callers either inflate the
 * layout or pass an already inflated root to bind, which looks up each child by id and fails fast,
 * naming the first id it cannot find.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.widget.components.toolbar.ToggleButtonToolbarComponent;

public final class FragmentFaqUserQuestionBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView faqUserQuestionRecyclerView;

  @NonNull
  public final ToggleButtonToolbarComponent faqUserQuestionToolbar;

  private FragmentFaqUserQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView faqUserQuestionRecyclerView,
      @NonNull ToggleButtonToolbarComponent faqUserQuestionToolbar) {
    this.rootView = rootView;
    this.faqUserQuestionRecyclerView = faqUserQuestionRecyclerView;
    this.faqUserQuestionToolbar = faqUserQuestionToolbar;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFaqUserQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the parent only supplies layout params and nothing is attached here.
    // Attaching happens once, below, and only when asked, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_faq_user_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFaqUserQuestionBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.faqUserQuestionRecyclerView;
      RecyclerView faqUserQuestionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (faqUserQuestionRecyclerView == null) {
        break missingId;
      }

      id = R.id.faqUserQuestionToolbar;
      ToggleButtonToolbarComponent faqUserQuestionToolbar = ViewBindings.findChildViewById(rootView, id);
      if (faqUserQuestionToolbar == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a root that is not a
      // ConstraintLayout fails here with a ClassCastException rather than with the missing-view
      // error.
      return new FragmentFaqUserQuestionBinding((ConstraintLayout) rootView,
          faqUserQuestionRecyclerView, faqUserQuestionToolbar);
    }
    // Reached only through break, with id holding the lookup that returned null. For example, a
    // missing toolbar puts the full resource name of faqUserQuestionToolbar at the end of the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
