/*
 * Gives typed access to the ten named children of a discount-code bottom sheet whose root is a
 * ConstraintLayout. inflate creates the layout and hands its root to bind. bind finds each child
 * by id and builds the holder only when all ten are present; otherwise it throws and names the
 * first absent id. After construction no field changes, and getRoot returns the inflated root
 * view.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.widget.components.button.ProgressiveButtonComponent;

public final class FragmentDiscountShopBottomSheetBinding {
  /**
   * Private, so callers reach the root only through getRoot, which returns it with its concrete
   * ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  /**
   * An app component type that bind finds by id like the platform widgets; the view with this id
   * must be of this class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ProgressiveButtonComponent btnProgressive;

  @NonNull
  public final EditText editTextDiscountCode;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextView textViewDiscountError;

  @NonNull
  public final TextView textViewDiscountTitle;

  @NonNull
  public final TextView textViewEnterDiscount;

  @NonNull
  public final Guideline verticalGuideline;

  @NonNull
  public final View view;

  /**
   * Private: instances come only from bind, which has already checked every argument for null.
   */
  private FragmentDiscountShopBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull ProgressiveButtonComponent btnProgressive,
      @NonNull EditText editTextDiscountCode, @NonNull ImageView imgClose,
      @NonNull TextInputLayout textInputLayout, @NonNull TextView textViewDiscountError,
      @NonNull TextView textViewDiscountTitle, @NonNull TextView textViewEnterDiscount,
      @NonNull Guideline verticalGuideline, @NonNull View view) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnProgressive = btnProgressive;
    this.editTextDiscountCode = editTextDiscountCode;
    this.imgClose = imgClose;
    this.textInputLayout = textInputLayout;
    this.textViewDiscountError = textViewDiscountError;
    this.textViewDiscountTitle = textViewDiscountTitle;
    this.textViewEnterDiscount = textViewEnterDiscount;
    this.verticalGuideline = verticalGuideline;
    this.view = view;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscountShopBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the parent's layout parameters are applied
    // to the root without adding it, and the call returns the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_discount_shop_bottom_sheet, parent, false);
    // The root is added here by hand so that bind still receives the layout root. When
    // attachToParent is true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscountShopBottomSheetBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.btnCancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnProgressive;
      ProgressiveButtonComponent btnProgressive = ViewBindings.findChildViewById(rootView, id);
      if (btnProgressive == null) {
        break missingId;
      }

      id = R.id.editTextDiscountCode;
      EditText editTextDiscountCode = ViewBindings.findChildViewById(rootView, id);
      if (editTextDiscountCode == null) {
        break missingId;
      }

      // Example: if btnCancel, btnProgressive and editTextDiscountCode are found but imgClose is
      // not, the block breaks here with id equal to R.id.imgClose, and the exception below names
      // that id.
      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.textViewDiscountError;
      TextView textViewDiscountError = ViewBindings.findChildViewById(rootView, id);
      if (textViewDiscountError == null) {
        break missingId;
      }

      id = R.id.text_view_discount_title;
      TextView textViewDiscountTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewDiscountTitle == null) {
        break missingId;
      }

      id = R.id.text_view_enter_discount;
      TextView textViewEnterDiscount = ViewBindings.findChildViewById(rootView, id);
      if (textViewEnterDiscount == null) {
        break missingId;
      }

      id = R.id.vertical_guideline;
      Guideline verticalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideline == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root view itself is cast, so the view passed to bind must be a ConstraintLayout, or a
      // ClassCastException follows after all ten children were found.
      return new FragmentDiscountShopBottomSheetBinding((ConstraintLayout) rootView, btnCancel,
          btnProgressive, editTextDiscountCode, imgClose, textInputLayout, textViewDiscountError,
          textViewDiscountTitle, textViewEnterDiscount, verticalGuideline, view);
    }
    // Reached only when one of the checks above broke out of the block; getResourceName turns the
    // numeric id into its resource name so the message can be read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
