/*
 * Holds the views of the FAQ category screen. inflate creates the layout, and bind looks up the
 * list, the toolbar and the prompt text by id. It builds the holder only when all three are found,
 * and otherwise throws with the missing id's name.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.widget.components.toolbar.ToggleButtonToolbarComponent;

public final class FragmentFaqCategoryBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExpandableListView expandListFaqCategory;

  @NonNull
  public final ToggleButtonToolbarComponent faqToolbar;

  @NonNull
  public final TextView textWhichSectionNeedHelp;

  private FragmentFaqCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExpandableListView expandListFaqCategory,
      @NonNull ToggleButtonToolbarComponent faqToolbar,
      @NonNull TextView textWhichSectionNeedHelp) {
    this.rootView = rootView;
    this.expandListFaqCategory = expandListFaqCategory;
    this.faqToolbar = faqToolbar;
    this.textWhichSectionNeedHelp = textWhichSectionNeedHelp;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFaqCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the root gets parent's layout params; attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_faq_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFaqCategoryBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // Lookups run in this order, so if several views are missing only the first one is reported;
      // here that would be the list.
      id = R.id.expandListFaqCategory;
      ExpandableListView expandListFaqCategory = ViewBindings.findChildViewById(rootView, id);
      if (expandListFaqCategory == null) {
        break missingId;
      }

      id = R.id.faqToolbar;
      ToggleButtonToolbarComponent faqToolbar = ViewBindings.findChildViewById(rootView, id);
      if (faqToolbar == null) {
        break missingId;
      }

      id = R.id.textWhichSectionNeedHelp;
      TextView textWhichSectionNeedHelp = ViewBindings.findChildViewById(rootView, id);
      if (textWhichSectionNeedHelp == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a root of any other type throws ClassCastException.
      return new FragmentFaqCategoryBinding((ConstraintLayout) rootView, expandListFaqCategory,
          faqToolbar, textWhichSectionNeedHelp);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
