/*
 * Holds typed references to the views of the fragment_base_confrim_bottom_sheet layout: two
 * buttons, two images, two text views, a divider and a guideline under a ConstraintLayout root.
 * inflate builds the view tree and hands it to bind. bind looks up each child by id in field order
 * and passes all eight to the private constructor only if every one is found. A missing child
 * makes bind throw a NullPointerException naming that id, so a returned instance has every field
 * set and none of them ever changes.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import ir.aldefen.telranix.android.redesign.R;

public final class FragmentBaseConfrimBottomSheetBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnPrimary;

  @NonNull
  public final AppCompatButton btnSecondary;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView imgBottomSheetIcon;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tvBottomSheetTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final Guideline verticalGuideline;

  /**
   * Private, so instances come only from bind after every lookup succeeded. It assigns its
   * arguments without checking them.
   */
  private FragmentBaseConfrimBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnPrimary, @NonNull AppCompatButton btnSecondary,
      @NonNull View dividerView, @NonNull ImageView imgBottomSheetIcon,
      @NonNull ImageView imgClose, @NonNull TextView tvBottomSheetTitle,
      @NonNull TextView tvTitle, @NonNull Guideline verticalGuideline) {
    this.rootView = rootView;
    this.btnPrimary = btnPrimary;
    this.btnSecondary = btnSecondary;
    this.dividerView = dividerView;
    this.imgBottomSheetIcon = imgBottomSheetIcon;
    this.imgClose = imgClose;
    this.tvBottomSheetTitle = tvBottomSheetTitle;
    this.tvTitle = tvTitle;
    this.verticalGuideline = verticalGuideline;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseConfrimBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so a given parent only supplies layout parameters and bind
    // receives the layout's own root rather than the parent. When attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_base_confrim_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseConfrimBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to one error path, with id still holding the id
    // that was not found. If btnPrimary and divider_view were both absent, the message would name
    // btnPrimary because it is checked first.
    missingId: {
      id = R.id.btnPrimary;
      AppCompatButton btnPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btnPrimary == null) {
        break missingId;
      }

      id = R.id.btnSecondary;
      AppCompatButton btnSecondary = ViewBindings.findChildViewById(rootView, id);
      if (btnSecondary == null) {
        break missingId;
      }

      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.imgBottomSheetIcon;
      ImageView imgBottomSheetIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgBottomSheetIcon == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.tvBottomSheetTitle;
      TextView tvBottomSheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomSheetTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vertical_guideline;
      Guideline verticalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideline == null) {
        break missingId;
      }

      return new FragmentBaseConfrimBottomSheetBinding((ConstraintLayout) rootView, btnPrimary,
          btnSecondary, dividerView, imgBottomSheetIcon, imgClose, tvBottomSheetTitle, tvTitle,
          verticalGuideline);
    }
    // Reached only through a break. getResourceName turns the int id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
