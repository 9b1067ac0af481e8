/*
 * Data-binding holder for the shop popup dialog layout. It exposes a buy button, a close image and
 * a header image, a title, three text lines, a see-more text and a nested binding for a monthly
 * card. It declares no bindable variables. Both inflate overloads pass fragment_shop_popup_dialog
 * to ViewDataBinding.inflateInternal, which returns the concrete subclass.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.aldefen.telranix.android.redesign.R;

public abstract class FragmentShopPopupDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btnShopPopupBuy;

  /**
   * Gives access to the card's children through its own binding class, instead of holding the
   * card's root view.
   */
  @NonNull
  public final LayoutShopCardMonthlyBinding cardShopPopup;

  @NonNull
  public final ImageView imgShopPopup;

  @NonNull
  public final ImageView imgShopPopupClose;

  @NonNull
  public final TextView tvShopPopupFirst;

  @NonNull
  public final TextView tvShopPopupSecond;

  @NonNull
  public final TextView tvShopPopupSeeMore;

  @NonNull
  public final TextView tvShopPopupThird;

  @NonNull
  public final TextView tvShopPopupTitle;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the concrete popup
   * binding passes 0.
   */
  public FragmentShopPopupDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnShopPopupBuy, LayoutShopCardMonthlyBinding cardShopPopup,
      ImageView imgShopPopup, ImageView imgShopPopupClose, TextView tvShopPopupFirst,
      TextView tvShopPopupSecond, TextView tvShopPopupSeeMore, TextView tvShopPopupThird,
      TextView tvShopPopupTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShopPopupBuy = btnShopPopupBuy;
    this.cardShopPopup = cardShopPopup;
    this.imgShopPopup = imgShopPopup;
    this.imgShopPopupClose = imgShopPopupClose;
    this.tvShopPopupFirst = tvShopPopupFirst;
    this.tvShopPopupSecond = tvShopPopupSecond;
    this.tvShopPopupSeeMore = tvShopPopupSeeMore;
    this.tvShopPopupThird = tvShopPopupThird;
    this.tvShopPopupTitle = tvShopPopupTitle;
  }

  @NonNull
  public static FragmentShopPopupDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes on the default component from DataBindingUtil, which is null unless one has been set
    // through setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopPopupDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here decides which concrete binding inflateInternal returns.
    return ViewDataBinding.<FragmentShopPopupDialogBinding>inflateInternal(inflater, R.layout.fragment_shop_popup_dialog, root, attachToRoot, component);
  }
}
