/*
 * Data-binding holder for the newer shop popup layout. It exposes a banner image with its fade, a
 * close icon, a badge, a greeting, titles, a buy button, a see-more text, a shimmer placeholder
 * and a content group. It also holds a ViewShopPackageBinding for the included package card. It
 * declares no bindable variables. The inflate overloads pass fragment_shop_popup_dialog_new to
 * ViewDataBinding.inflateInternal, which builds the concrete class.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import ir.aldefen.telranix.android.redesign.R;

public abstract class FragmentShopPopupDialogNewBinding extends ViewDataBinding {
  @NonNull
  public final Button btnShopPopupBuy;

  /**
   * A data binding of its own, from an included layout. The concrete subclass forwards
   * invalidation and execution to it, so it stays in step with this binding.
   */
  @NonNull
  public final ViewShopPackageBinding cardShopPopup;

  @NonNull
  public final ImageView cardViewClose;

  @NonNull
  public final Group groupContent;

  @NonNull
  public final ImageView imgBanner;

  @NonNull
  public final LinearLayout layoutBadge;

  @NonNull
  public final ShimmerFrameLayout shimmerPopup;

  @NonNull
  public final TextView tvBadge;

  @NonNull
  public final TextView tvGreeting;

  @NonNull
  public final TextView tvShopPopupSeeMore;

  @NonNull
  public final TextView tvShopPopupTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBannerFade;

  /**
   * The concrete subclass passes 1 here, one local field for the included card binding.
   */
  public FragmentShopPopupDialogNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnShopPopupBuy, ViewShopPackageBinding cardShopPopup,
      ImageView cardViewClose, Group groupContent, ImageView imgBanner, LinearLayout layoutBadge,
      ShimmerFrameLayout shimmerPopup, TextView tvBadge, TextView tvGreeting,
      TextView tvShopPopupSeeMore, TextView tvShopPopupTitle, TextView tvTitle, View viewBannerFade) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShopPopupBuy = btnShopPopupBuy;
    this.cardShopPopup = cardShopPopup;
    this.cardViewClose = cardViewClose;
    this.groupContent = groupContent;
    this.imgBanner = imgBanner;
    this.layoutBadge = layoutBadge;
    this.shimmerPopup = shimmerPopup;
    this.tvBadge = tvBadge;
    this.tvGreeting = tvGreeting;
    this.tvShopPopupSeeMore = tvShopPopupSeeMore;
    this.tvShopPopupTitle = tvShopPopupTitle;
    this.tvTitle = tvTitle;
    this.viewBannerFade = viewBannerFade;
  }

  @NonNull
  public static FragmentShopPopupDialogNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopPopupDialogNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds the concrete binding that matches fragment_shop_popup_dialog_new.
    return ViewDataBinding.<FragmentShopPopupDialogNewBinding>inflateInternal(inflater, R.layout.fragment_shop_popup_dialog_new, root, attachToRoot, component);
  }
}
