/*
 * Wraps the shopping-list log bottom-sheet layout in a plain view binding that holds the root
 * ConstraintLayout and eight child views. inflate builds the view tree and passes it to bind. bind
 * looks up each child by id and throws a NullPointerException naming the first id it cannot find.
 * Callers that already have the inflated view can call bind directly.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.R;

public final class FragmentShoppingListLogBottomSheetBinding {
  /**
   * Kept private and returned by getRoot, typed as the layout's ConstraintLayout root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmitShoppingLog;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextInputLayout textInputDescription;

  @NonNull
  public final TextInputLayout textInputQuantity;

  @NonNull
  public final TextInputLayout textInputUnit;

  @NonNull
  public final TextView tvBottomSheetHeader;

  @NonNull
  public final TextView tvLogTitle;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private FragmentShoppingListLogBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSubmitShoppingLog, @NonNull View dividerView,
      @NonNull ImageView imgClose, @NonNull TextInputLayout textInputDescription,
      @NonNull TextInputLayout textInputQuantity, @NonNull TextInputLayout textInputUnit,
      @NonNull TextView tvBottomSheetHeader, @NonNull TextView tvLogTitle) {
    this.rootView = rootView;
    this.btnSubmitShoppingLog = btnSubmitShoppingLog;
    this.dividerView = dividerView;
    this.imgClose = imgClose;
    this.textInputDescription = textInputDescription;
    this.textInputQuantity = textInputQuantity;
    this.textInputUnit = textInputUnit;
    this.tvBottomSheetHeader = tvBottomSheetHeader;
    this.tvLogTitle = tvLogTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShoppingListLogBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view itself, so the returned root is
    // the inflated layout rather than parent. When attachToParent is true, parent must be
    // non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_shopping_list_log_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShoppingListLogBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this labeled block leaves id
    // set to the first missing view. For example, if divider_view is absent, the search stops
    // there and the later views are not looked up.
    missingId: {
      id = R.id.btnSubmitShoppingLog;
      AppCompatButton btnSubmitShoppingLog = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitShoppingLog == null) {
        break missingId;
      }

      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.textInputDescription;
      TextInputLayout textInputDescription = ViewBindings.findChildViewById(rootView, id);
      if (textInputDescription == null) {
        break missingId;
      }

      id = R.id.textInputQuantity;
      TextInputLayout textInputQuantity = ViewBindings.findChildViewById(rootView, id);
      if (textInputQuantity == null) {
        break missingId;
      }

      id = R.id.textInputUnit;
      TextInputLayout textInputUnit = ViewBindings.findChildViewById(rootView, id);
      if (textInputUnit == null) {
        break missingId;
      }

      id = R.id.tvBottomSheetHeader;
      TextView tvBottomSheetHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomSheetHeader == null) {
        break missingId;
      }

      id = R.id.tvLogTitle;
      TextView tvLogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLogTitle == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout; any other view type throws a
      // ClassCastException.
      return new FragmentShoppingListLogBottomSheetBinding((ConstraintLayout) rootView,
          btnSubmitShoppingLog, dividerView, imgClose, textInputDescription, textInputQuantity,
          textInputUnit, tvBottomSheetHeader, tvLogTitle);
    }
    // getResourceName turns the stored id into its resource name, so the message reads "Missing
    // required view with ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
