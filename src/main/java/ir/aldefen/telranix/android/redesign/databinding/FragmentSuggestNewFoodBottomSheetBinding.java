/*
 * Gives typed access to the suggest-new-food bottom sheet layout: its submit button, two edit
 * fields, labels, icons and divider. inflate creates the tree from the layout and passes the root
 * to bind. bind looks up the nine children in a fixed order, stopping at the first one that is
 * absent. The constructor is private, so a binding exists only when every child was found. In that
 * case all public fields are non-null for the life of the object. A root that is not a
 * ConstraintLayout fails with ClassCastException only after all lookups succeed.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.widget.components.button.FloatingActionButtonExpandable;

public final class FragmentSuggestNewFoodBottomSheetBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Custom expandable button from the app's widget package, looked up the same way as the stock
   * views.
   */
  @NonNull
  public final FloatingActionButtonExpandable buttonSubmitSuggestion;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatEditText editTextNewItemExplanation;

  @NonNull
  public final AppCompatEditText editTextNewItemTitle;

  /**
   * A plain TextView, not an AppCompatEditText like the two fields above it, so edit-text methods
   * need a cast.
   */
  @NonNull
  public final TextView editTextNewItemTitleText;

  @NonNull
  public final ImageView imgBottomSheetIcon;

  @NonNull
  public final ImageView imgCloseBottomSheet;

  @NonNull
  public final TextView tvBottomSheetTitle;

  @NonNull
  public final TextView tvItemSuggestionTitle;

  /**
   * Private: callers reach it only through bind, which passes views it has already checked for
   * null.
   */
  private FragmentSuggestNewFoodBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButtonExpandable buttonSubmitSuggestion, @NonNull View divider,
      @NonNull AppCompatEditText editTextNewItemExplanation,
      @NonNull AppCompatEditText editTextNewItemTitle,
      @NonNull TextView editTextNewItemTitleText, @NonNull ImageView imgBottomSheetIcon,
      @NonNull ImageView imgCloseBottomSheet, @NonNull TextView tvBottomSheetTitle,
      @NonNull TextView tvItemSuggestionTitle) {
    this.rootView = rootView;
    this.buttonSubmitSuggestion = buttonSubmitSuggestion;
    this.divider = divider;
    this.editTextNewItemExplanation = editTextNewItemExplanation;
    this.editTextNewItemTitle = editTextNewItemTitle;
    this.editTextNewItemTitleText = editTextNewItemTitleText;
    this.imgBottomSheetIcon = imgBottomSheetIcon;
    this.imgCloseBottomSheet = imgCloseBottomSheet;
    this.tvBottomSheetTitle = tvBottomSheetTitle;
    this.tvItemSuggestionTitle = tvItemSuggestionTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuggestNewFoodBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent so layout params fit it, but not attached; the check below attaches it,
    // and then parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_suggest_new_food_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuggestNewFoodBottomSheetBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id to report.
    int id;
    // Labeled block: a failed lookup breaks here with id still holding its value, skipping the
    // constructor; success returns from inside the block.
    missingId: {
      // Setting id before each lookup is what lets the error path name the missing view.
      id = R.id.buttonSubmitSuggestion;
      FloatingActionButtonExpandable buttonSubmitSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmitSuggestion == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Both edit fields are looked up by separate ids; if editTextNewItemTitle is absent but
      // editTextNewItemExplanation is present, the error names editTextNewItemTitle.
      id = R.id.editTextNewItemExplanation;
      AppCompatEditText editTextNewItemExplanation = ViewBindings.findChildViewById(rootView, id);
      if (editTextNewItemExplanation == null) {
        break missingId;
      }

      id = R.id.editTextNewItemTitle;
      AppCompatEditText editTextNewItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (editTextNewItemTitle == null) {
        break missingId;
      }

      id = R.id.editTextNewItemTitleText;
      TextView editTextNewItemTitleText = ViewBindings.findChildViewById(rootView, id);
      if (editTextNewItemTitleText == null) {
        break missingId;
      }

      id = R.id.imgBottomSheetIcon;
      ImageView imgBottomSheetIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgBottomSheetIcon == null) {
        break missingId;
      }

      id = R.id.imgCloseBottomSheet;
      ImageView imgCloseBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseBottomSheet == null) {
        break missingId;
      }

      // Order matters only for reporting: with imgCloseBottomSheet and tvItemSuggestionTitle both
      // missing, only imgCloseBottomSheet appears in the message.
      id = R.id.tvBottomSheetTitle;
      TextView tvBottomSheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomSheetTitle == null) {
        break missingId;
      }

      id = R.id.tvItemSuggestionTitle;
      TextView tvItemSuggestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSuggestionTitle == null) {
        break missingId;
      }

      // Runs only after all nine lookups returned non-null views; the cast of rootView is the last
      // way this method can fail.
      return new FragmentSuggestNewFoodBottomSheetBinding((ConstraintLayout) rootView,
          buttonSubmitSuggestion, divider, editTextNewItemExplanation, editTextNewItemTitle,
          editTextNewItemTitleText, imgBottomSheetIcon, imgCloseBottomSheet, tvBottomSheetTitle,
          tvItemSuggestionTitle);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message shows a
    // readable id; an id unknown to these resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
