/*
 * Abstract data-binding holder for a discount view. It exposes the discount layout, the input and
 * applied groups, the check icon, and the applied and hint texts. It also has one Boolean
 * variable, isApplied, stored here while its setter and the view updates belong to a subclass. The
 * inflate overloads build the view tree from layout_shop_discount_view and return the matching
 * binding.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.aldefen.telranix.android.redesign.R;

public abstract class LayoutShopDiscountViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat discountAppliedGroup;

  @NonNull
  public final LinearLayoutCompat discountInputGroup;

  @NonNull
  public final LinearLayoutCompat discountLayout;

  @NonNull
  public final ImageView ivDiscountCheck;

  @NonNull
  public final TextView tvDiscountApplied;

  @NonNull
  public final TextView tvDiscountHint;

  /**
   * Nullable and null until setIsApplied is called, so subclass code reading it must allow for
   * null.
   */
  protected Boolean mIsApplied;

  /**
   * The view references arrive already found and are stored once. They never change for the life
   * of the binding.
   */
  public LayoutShopDiscountViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat discountAppliedGroup, LinearLayoutCompat discountInputGroup,
      LinearLayoutCompat discountLayout, ImageView ivDiscountCheck, TextView tvDiscountApplied,
      TextView tvDiscountHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.discountAppliedGroup = discountAppliedGroup;
    this.discountInputGroup = discountInputGroup;
    this.discountLayout = discountLayout;
    this.ivDiscountCheck = ivDiscountCheck;
    this.tvDiscountApplied = tvDiscountApplied;
    this.tvDiscountHint = tvDiscountHint;
  }

  /**
   * Subclasses store the value and schedule a rebind that updates the views.
   */
  public abstract void setIsApplied(@Nullable Boolean isApplied);

  @NonNull
  public static LayoutShopDiscountViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutShopDiscountViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates the layout resource and returns the binding typed to this class.
    return ViewDataBinding.<LayoutShopDiscountViewBinding>inflateInternal(inflater, R.layout.layout_shop_discount_view, root, attachToRoot, component);
  }
}
