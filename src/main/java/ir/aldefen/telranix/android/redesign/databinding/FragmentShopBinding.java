/*
 * View-binding holder for the main shop layout, whose root is a FrameLayout. It keeps direct
 * references to the banner pager, indicator and fade, the blur target, content group, list,
 * shimmer, toolbar, select button and no-internet text. inflate builds the view tree and passes it
 * to bind. bind looks up each required child by id in turn and throws on the first one that is
 * absent. The constructor is private and is called only from bind after every lookup succeeds, so
 * each field is non-null in any instance.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.zhpan.indicator.IndicatorView;

import eightbitlab.com.blurview.BlurTarget;

import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.widget.components.toolbar.ToggleButtonToolbarComponent;

public final class FragmentShopBinding {
  /**
   * Private, and returned only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Guideline bannerGuideline;

  @NonNull
  public final AppCompatButton btnSelectSubscription;

  @NonNull
  public final View shopBannerFade;

  @NonNull
  public final IndicatorView shopBannerIndicator;

  @NonNull
  public final ViewPager2 shopBannerViewPager;

  @NonNull
  public final BlurTarget shopBlurTarget;

  @NonNull
  public final Group shopContentGroup;

  @NonNull
  public final RecyclerView shopRecyclerview;

  @NonNull
  public final ShimmerFrameLayout shopShimmer;

  @NonNull
  public final ToggleButtonToolbarComponent shopToolbar;

  @NonNull
  public final TextView tvNoInternetView;

  private FragmentShopBinding(@NonNull FrameLayout rootView, @NonNull Guideline bannerGuideline,
      @NonNull AppCompatButton btnSelectSubscription, @NonNull View shopBannerFade,
      @NonNull IndicatorView shopBannerIndicator, @NonNull ViewPager2 shopBannerViewPager,
      @NonNull BlurTarget shopBlurTarget, @NonNull Group shopContentGroup,
      @NonNull RecyclerView shopRecyclerview, @NonNull ShimmerFrameLayout shopShimmer,
      @NonNull ToggleButtonToolbarComponent shopToolbar, @NonNull TextView tvNoInternetView) {
    this.rootView = rootView;
    this.bannerGuideline = bannerGuideline;
    this.btnSelectSubscription = btnSelectSubscription;
    this.shopBannerFade = shopBannerFade;
    this.shopBannerIndicator = shopBannerIndicator;
    this.shopBannerViewPager = shopBannerViewPager;
    this.shopBlurTarget = shopBlurTarget;
    this.shopContentGroup = shopContentGroup;
    this.shopRecyclerview = shopRecyclerview;
    this.shopShimmer = shopShimmer;
    this.shopToolbar = shopToolbar;
    this.tvNoInternetView = tvNoInternetView;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still uses the parent for layout params. Adding the view
    // by hand afterwards means the root passed to bind is always the inflated layout itself, never
    // the parent.
    View root = inflater.inflate(R.layout.fragment_shop, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, so the error path after the block can name the view
    // that was not found.
    int id;
    // Any failed lookup breaks out of this labeled block, skips the return and falls through to
    // the exception.
    missingId: {
      id = R.id.banner_guideline;
      // The result is cast to the declared type on assignment, so a view of the wrong class throws
      // ClassCastException here instead of reaching the null check.
      Guideline bannerGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bannerGuideline == null) {
        break missingId;
      }

      id = R.id.btnSelectSubscription;
      AppCompatButton btnSelectSubscription = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectSubscription == null) {
        break missingId;
      }

      id = R.id.shopBannerFade;
      View shopBannerFade = ViewBindings.findChildViewById(rootView, id);
      if (shopBannerFade == null) {
        break missingId;
      }

      id = R.id.shopBannerIndicator;
      IndicatorView shopBannerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (shopBannerIndicator == null) {
        break missingId;
      }

      id = R.id.shopBannerViewPager;
      ViewPager2 shopBannerViewPager = ViewBindings.findChildViewById(rootView, id);
      if (shopBannerViewPager == null) {
        break missingId;
      }

      id = R.id.shopBlurTarget;
      BlurTarget shopBlurTarget = ViewBindings.findChildViewById(rootView, id);
      if (shopBlurTarget == null) {
        break missingId;
      }

      id = R.id.shopContentGroup;
      Group shopContentGroup = ViewBindings.findChildViewById(rootView, id);
      if (shopContentGroup == null) {
        break missingId;
      }

      id = R.id.shopRecyclerview;
      RecyclerView shopRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (shopRecyclerview == null) {
        break missingId;
      }

      id = R.id.shopShimmer;
      ShimmerFrameLayout shopShimmer = ViewBindings.findChildViewById(rootView, id);
      if (shopShimmer == null) {
        break missingId;
      }

      id = R.id.shopToolbar;
      ToggleButtonToolbarComponent shopToolbar = ViewBindings.findChildViewById(rootView, id);
      if (shopToolbar == null) {
        break missingId;
      }

      id = R.id.tvNoInternetView;
      TextView tvNoInternetView = ViewBindings.findChildViewById(rootView, id);
      if (tvNoInternetView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new FragmentShopBinding((FrameLayout) rootView, bannerGuideline, btnSelectSubscription,
          shopBannerFade, shopBannerIndicator, shopBannerViewPager, shopBlurTarget,
          shopContentGroup, shopRecyclerview, shopShimmer, shopToolbar, tvNoInternetView);
    }
    // Example: if shopShimmer is missing, id still equals R.id.shopShimmer when the break fires,
    // and getResourceName turns it into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
