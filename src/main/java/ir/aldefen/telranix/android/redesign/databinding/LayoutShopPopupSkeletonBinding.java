/*
 * Wraps the shop popup skeleton layout, whose root is a ConstraintLayout holding one required
 * child found by id. bind looks up bannerSkeleton and wraps both views, or throws if the child is
 * absent.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import ir.aldefen.telranix.android.redesign.R;

public final class LayoutShopPopupSkeletonBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bannerSkeleton;

  private LayoutShopPopupSkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bannerSkeleton) {
    this.rootView = rootView;
    this.bannerSkeleton = bannerSkeleton;
  }

  @NonNull
  public static LayoutShopPopupSkeletonBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump to the shared error path, with id still holding
    // the view that was not found.
    missingId: {
      id = R.id.bannerSkeleton;
      View bannerSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (bannerSkeleton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new LayoutShopPopupSkeletonBinding((ConstraintLayout) rootView, bannerSkeleton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
