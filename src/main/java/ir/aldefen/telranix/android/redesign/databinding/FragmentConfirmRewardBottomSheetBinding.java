/*
 * Gives typed access to the confirm-reward bottom sheet's views: cancel and confirm buttons, a
 * close icon, title texts, a divider text view, a vertical guideline and a nested binding for the
 * included feature list. inflate inflates without attaching and passes the root to bind. bind
 * resolves each required view by ID in declaration order, and the first one that is absent raises
 * a NullPointerException carrying its resource name. The root ConstraintLayout is exposed both
 * through getRoot and as confirmRewardRootLayout.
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

public final class FragmentConfirmRewardBottomSheetBinding {
  /**
   * Same object as confirmRewardRootLayout; both come from casting the view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCancelActivation;

  @NonNull
  public final AppCompatButton btnConfirmActivation;

  @NonNull
  public final ConstraintLayout confirmRewardRootLayout;

  @NonNull
  public final TextView dividerView;

  @NonNull
  public final ImageView imgClose;

  /**
   * Holds the binding for the included feature list rather than its raw view; that binding's own
   * fields come from TelranixFeatureItemsBinding.bind.
   */
  @NonNull
  public final TelranixFeatureItemsBinding telranixFeaturesView;

  @NonNull
  public final TextView tvBottomSheetTitle;

  @NonNull
  public final TextView tvTitleView;

  /**
   * The Guideline is looked up and required like any other child, so removing it from the layout
   * makes bind throw.
   */
  @NonNull
  public final Guideline verticalGuideline;

  private FragmentConfirmRewardBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCancelActivation, @NonNull AppCompatButton btnConfirmActivation,
      @NonNull ConstraintLayout confirmRewardRootLayout, @NonNull TextView dividerView,
      @NonNull ImageView imgClose, @NonNull TelranixFeatureItemsBinding telranixFeaturesView,
      @NonNull TextView tvBottomSheetTitle, @NonNull TextView tvTitleView,
      @NonNull Guideline verticalGuideline) {
    this.rootView = rootView;
    this.btnCancelActivation = btnCancelActivation;
    this.btnConfirmActivation = btnConfirmActivation;
    this.confirmRewardRootLayout = confirmRewardRootLayout;
    this.dividerView = dividerView;
    this.imgClose = imgClose;
    this.telranixFeaturesView = telranixFeaturesView;
    this.tvBottomSheetTitle = tvBottomSheetTitle;
    this.tvTitleView = tvTitleView;
    this.verticalGuideline = verticalGuideline;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmRewardBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind sees the layout's own root; with attachToParent true, parent
    // must be non-null for addView to succeed.
    View root = inflater.inflate(R.layout.fragment_confirm_reward_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmRewardBottomSheetBinding bind(@NonNull View rootView) {
    // Tracks the ID being searched, so the failure message after a break names that view.
    int id;
    missingId: {
      id = R.id.btnCancelActivation;
      AppCompatButton btnCancelActivation = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelActivation == null) {
        break missingId;
      }

      id = R.id.btnConfirmActivation;
      AppCompatButton btnConfirmActivation = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmActivation == null) {
        break missingId;
      }

      // Taken by casting the root rather than by lookup, so it cannot be missing; a root that is
      // not a ConstraintLayout throws a ClassCastException here, after both button checks have
      // passed.
      ConstraintLayout confirmRewardRootLayout = (ConstraintLayout) rootView;

      id = R.id.divider_view;
      TextView dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.telranix_features_view;
      // Found as a plain View and then bound by TelranixFeatureItemsBinding. A view missing inside
      // the include fails in that bind, with its own message.
      View telranixFeaturesView = ViewBindings.findChildViewById(rootView, id);
      if (telranixFeaturesView == null) {
        break missingId;
      }
      TelranixFeatureItemsBinding binding_telranixFeaturesView = TelranixFeatureItemsBinding.bind(telranixFeaturesView);

      id = R.id.tvBottomSheetTitle;
      TextView tvBottomSheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomSheetTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_view;
      TextView tvTitleView = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleView == null) {
        break missingId;
      }

      id = R.id.vertical_guideline;
      Guideline verticalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideline == null) {
        break missingId;
      }

      // Reached only if all eight ID lookups succeeded.
      return new FragmentConfirmRewardBottomSheetBinding((ConstraintLayout) rootView,
          btnCancelActivation, btnConfirmActivation, confirmRewardRootLayout, dividerView, imgClose,
          binding_telranixFeaturesView, tvBottomSheetTitle, tvTitleView, verticalGuideline);
    }
    // Converts the recorded id to its resource name; for example, a layout without imgClose ends
    // here with id still equal to R.id.imgClose.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
