/*
 * Declares the binding for the login layout: public view references for two buttons, a loading
 * frame, three images, a page indicator, two text views and a pager. It also declares two bindable
 * variables, a Boolean that the subclass uses to show or hide the mobile button and a click
 * listener. Subclasses implement the setters, and the static inflate methods build the binding
 * from R.layout.fragment_login.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.indicator.IndicatorView;

import ir.aldefen.telranix.android.redesign.R;

public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout buttonGoogle;

  @NonNull
  public final ConstraintLayout buttonMobile;

  @NonNull
  public final FrameLayout flLoading;

  @NonNull
  public final ImageView iconMobile;

  @NonNull
  public final ImageView imgGoogle;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final IndicatorView pageIndicatorView;

  @NonNull
  public final TextView textMobile;

  @NonNull
  public final TextView txtGoogle;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Nullable Boolean. The implementation unboxes null as false, which hides the mobile button.
   */
  @Bindable
  protected Boolean mShowLoginWithPhoneNumber;

  /**
   * One listener is shared by both the Google and the mobile button in the implementation.
   */
  @Bindable
  protected OnClickListener mListener;

  /**
   * Stores each view reference as given and passes the observed-field count up to ViewDataBinding.
   */
  public FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout buttonGoogle, ConstraintLayout buttonMobile, FrameLayout flLoading,
      ImageView iconMobile, ImageView imgGoogle, ImageView imgLogo, IndicatorView pageIndicatorView,
      TextView textMobile, TextView txtGoogle, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonGoogle = buttonGoogle;
    this.buttonMobile = buttonMobile;
    this.flLoading = flLoading;
    this.iconMobile = iconMobile;
    this.imgGoogle = imgGoogle;
    this.imgLogo = imgLogo;
    this.pageIndicatorView = pageIndicatorView;
    this.textMobile = textMobile;
    this.txtGoogle = txtGoogle;
    this.viewPager = viewPager;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind, so the view updates on
   * the next pass rather than at once.
   */
  public abstract void setShowLoginWithPhoneNumber(@Nullable Boolean showLoginWithPhoneNumber);

  public abstract void setListener(@Nullable OnClickListener listener);

  /**
   * Inflates R.layout.fragment_login and passes the default component to the four-argument overload.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands the layout id, parent and attach choice to inflateInternal, which returns the binding
    // typed as FragmentLoginBinding.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }
}
