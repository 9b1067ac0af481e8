/*
 * Data-binding holder for the shop auto-renewal layout. It exposes the layout's toolbar, status
 * and date rows, image and subscription title as final fields, and it holds one bindable string
 * for the renewal date. The static inflate methods both end in ViewDataBinding.inflateInternal,
 * which returns the concrete subclass for this layout. Storing a new date and redrawing the screen
 * are left to that subclass's setAutoRenewalDate.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.widget.components.toolbar.ToggleButtonToolbarComponent;

public abstract class FragmentShopAutoRenewalBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgAutoRenewal;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final ToggleButtonToolbarComponent shopToolbar;

  @NonNull
  public final TextView tvSubscribeTitle;

  /**
   * Protected so the concrete subclass can read it when it formats the status text. It stays null
   * until a date is set.
   */
  @Bindable
  protected String mAutoRenewalDate;

  public FragmentShopAutoRenewalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgAutoRenewal, LinearLayout llDate, LinearLayout llStatus,
      ToggleButtonToolbarComponent shopToolbar, TextView tvSubscribeTitle) {
    // The local field count tells the base class how many observable fields the subclass tracks;
    // the concrete subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAutoRenewal = imgAutoRenewal;
    this.llDate = llDate;
    this.llStatus = llStatus;
    this.shopToolbar = shopToolbar;
    this.tvSubscribeTitle = tvSubscribeTitle;
  }

  public abstract void setAutoRenewalDate(@Nullable String autoRenewalDate);

  @NonNull
  public static FragmentShopAutoRenewalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is passed on.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopAutoRenewalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_shop_auto_renewal and binds it through the data-binding
    // mapper, so the cast holds only while that layout is a data-binding layout.
    return ViewDataBinding.<FragmentShopAutoRenewalBinding>inflateInternal(inflater, R.layout.fragment_shop_auto_renewal, root, attachToRoot, component);
  }
}
