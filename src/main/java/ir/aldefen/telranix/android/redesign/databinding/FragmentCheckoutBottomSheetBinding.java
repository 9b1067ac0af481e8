/*
 * Declares the data-binding contract for the checkout bottom sheet: typed fields for its pay
 * button, dividers, gateway list and invoice text views, plus two bindable variables, the package
 * data and a payment-selection flag. FragmentCheckoutBottomSheetBindingImpl supplies the
 * behaviour: it reads these variables and writes the text views. This class only stores the views
 * handed to its constructor. Its inflate entry points route through
 * ViewDataBinding.inflateInternal with the checkout layout.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ir.aldefen.telranix.android.domain.shop.packages.model.ClientPackageDataModel;
import ir.aldefen.telranix.android.redesign.R;

public abstract class FragmentCheckoutBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnPay;

  @NonNull
  public final View headerDivider;

  @NonNull
  public final View invoiceDivider;

  @NonNull
  public final RecyclerView rcGateways;

  @NonNull
  public final View totalDivider;

  @NonNull
  public final TextView tvInvoiceTitle;

  @NonNull
  public final TextView tvPackageName;

  @NonNull
  public final TextView tvPackagePrice;

  @NonNull
  public final TextView tvPaymentMethodTitle;

  @NonNull
  public final TextView tvProfitLabel;

  @NonNull
  public final TextView tvProfitPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalLabel;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvVatLabel;

  @NonNull
  public final TextView tvVatPrice;

  /**
   * Read by the subclass's executeBindings to fill the name, price, VAT, profit and total texts;
   * it changes through setPackageData.
   */
  @Bindable
  protected ClientPackageDataModel mPackageData;

  /**
   * Stored by the subclass's setIsSnappPaySelected, which, unlike setPackageData, sets no dirty
   * bit and requests no rebind.
   */
  @Bindable
  protected Boolean mIsSnappPaySelected;

  /**
   * Views arrive already resolved, in this fixed parameter order; _localFieldCount is passed
   * through to ViewDataBinding, and the subclass passes 0 because it observes no fields.
   */
  public FragmentCheckoutBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnPay, View headerDivider, View invoiceDivider,
      RecyclerView rcGateways, View totalDivider, TextView tvInvoiceTitle, TextView tvPackageName,
      TextView tvPackagePrice, TextView tvPaymentMethodTitle, TextView tvProfitLabel,
      TextView tvProfitPrice, TextView tvTitle, TextView tvTotalLabel, TextView tvTotalPrice,
      TextView tvVatLabel, TextView tvVatPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPay = btnPay;
    this.headerDivider = headerDivider;
    this.invoiceDivider = invoiceDivider;
    this.rcGateways = rcGateways;
    this.totalDivider = totalDivider;
    this.tvInvoiceTitle = tvInvoiceTitle;
    this.tvPackageName = tvPackageName;
    this.tvPackagePrice = tvPackagePrice;
    this.tvPaymentMethodTitle = tvPaymentMethodTitle;
    this.tvProfitLabel = tvProfitLabel;
    this.tvProfitPrice = tvProfitPrice;
    this.tvTitle = tvTitle;
    this.tvTotalLabel = tvTotalLabel;
    this.tvTotalPrice = tvTotalPrice;
    this.tvVatLabel = tvVatLabel;
    this.tvVatPrice = tvVatPrice;
  }

  /**
   * Implemented by the subclass, which stores the model, marks it dirty and schedules a rebind so
   * the texts update later.
   */
  public abstract void setPackageData(@Nullable ClientPackageDataModel packageData);

  @NonNull
  public static FragmentCheckoutBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets the data-binding runtime inflate the checkout layout and construct the matching binding
   * class with the given component; the three-argument overload passes the default component.
   */
  @NonNull
  @Deprecated
  public static FragmentCheckoutBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCheckoutBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_checkout_bottom_sheet, root, attachToRoot, component);
  }
}
