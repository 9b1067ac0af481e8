/*
 * Gives typed access to the subscription-info bottom sheet layout: inflate builds the tree and
 * bind resolves five required children by id. If any child is absent, bind throws
 * NullPointerException naming the first missing id, and no binding is created. The root must be a
 * ConstraintLayout, otherwise the cast in bind throws ClassCastException after all lookups
 * succeed.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import ir.aldefen.telranix.android.redesign.R;

public final class FragmentSubscriptionInfoBottomSheetBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imgBottomSheetContent;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tvBottomSheetDescription;

  @NonNull
  public final TextView tvBottomSheetTitle;

  /**
   * Plain View, found by id like the rest, so only generic View operations apply without a cast.
   */
  @NonNull
  public final View viewDivider;

  /**
   * Private so the only way to get an instance is bind, after every argument has been checked for
   * null.
   */
  private FragmentSubscriptionInfoBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imgBottomSheetContent, @NonNull ImageView imgClose,
      @NonNull TextView tvBottomSheetDescription, @NonNull TextView tvBottomSheetTitle,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.imgBottomSheetContent = imgBottomSheetContent;
    this.imgClose = imgClose;
    this.tvBottomSheetDescription = tvBottomSheetDescription;
    this.tvBottomSheetTitle = tvBottomSheetTitle;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscriptionInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for its layout params but not attached yet; addView below attaches
    // it only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_subscription_info_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscriptionInfoBottomSheetBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id to report.
    int id;
    // Each step sets id and then looks it up; a null result breaks out of the block, so id names
    // the view that failed. For example, if imgClose is missing, the already found
    // imgBottomSheetContent is discarded and the message names imgClose.
    missingId: {
      id = R.id.imgBottomSheetContent;
      ShapeableImageView imgBottomSheetContent = ViewBindings.findChildViewById(rootView, id);
      if (imgBottomSheetContent == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.tvBottomSheetDescription;
      TextView tvBottomSheetDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomSheetDescription == null) {
        break missingId;
      }

      id = R.id.tvBottomSheetTitle;
      TextView tvBottomSheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomSheetTitle == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the root cast happens here, last.
      return new FragmentSubscriptionInfoBottomSheetBinding((ConstraintLayout) rootView,
          imgBottomSheetContent, imgClose, tvBottomSheetDescription, tvBottomSheetTitle,
          viewDivider);
    }
    // getResourceName gives the full package:type/entry name of the missing id, and throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
