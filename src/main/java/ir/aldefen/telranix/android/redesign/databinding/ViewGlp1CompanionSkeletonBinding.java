/*
 * Wraps a shimmer loading layout with no child views to look up: bind rejects a null root and
 * casts it to ShimmerFrameLayout, which getRoot then returns.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ViewGlp1CompanionSkeletonBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  private ViewGlp1CompanionSkeletonBinding(@NonNull ShimmerFrameLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGlp1CompanionSkeletonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException.
    return new ViewGlp1CompanionSkeletonBinding((ShimmerFrameLayout) rootView);
  }
}
