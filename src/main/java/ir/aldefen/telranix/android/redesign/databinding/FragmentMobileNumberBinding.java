/*
 * Abstract data-binding base for the mobile-number layout. It exposes seven view fields and two
 * bindable variables, a click listener and a LoginViewModel, whose setters are left to a concrete
 * subclass. Both inflate overloads go through inflateInternal, and the three-argument overload
 * supplies the default binding component.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.features.account.viewmodel.LoginViewModel;
import ir.aldefen.telranix.android.redesign.widget.components.button.ProgressiveButtonComponent;

@SuppressWarnings("unchecked")
public abstract class FragmentMobileNumberBinding extends ViewDataBinding {

  public final ProgressiveButtonComponent btnSubmitMobile;

  public final View cardViewClose;

  public final View divider;

  public final LinearLayout privacy;

  public final TextInputLayout textInputMobile;

  public final TextView tvAcceptRules;

  public final TextView tvTitleView;

  /**
   * Bindable variables are set only through the abstract setters, which a subclass implements to
   * store the value and schedule a rebind.
   */
  @Bindable
  protected View.OnClickListener mListener;

  @Bindable
  protected LoginViewModel mLoginViewModel;

  /**
   * _localFieldCount is passed to the superclass to size its table of observable slots. The view
   * arguments come from the subclass, which takes them from the mapped layout.
   */
  public FragmentMobileNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressiveButtonComponent btnSubmitMobile, View cardViewClose, View divider,
      LinearLayout privacy, TextInputLayout textInputMobile, TextView tvAcceptRules,
      TextView tvTitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmitMobile = btnSubmitMobile;
    this.cardViewClose = cardViewClose;
    this.divider = divider;
    this.privacy = privacy;
    this.textInputMobile = textInputMobile;
    this.tvAcceptRules = tvAcceptRules;
    this.tvTitleView = tvTitleView;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  public abstract void setLoginViewModel(@Nullable LoginViewModel loginViewModel);

  /**
   * Uses DataBindingUtil's default component, which is null unless one has been set for the app.
   */
  @NonNull
  public static FragmentMobileNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The three-argument overload passes the default binding component here.
   */
  @NonNull
  @Deprecated
  public static FragmentMobileNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_mobile_number, attaching it to root only when attachToRoot
    // is true, and returns the binding created for that layout, cast to this type.
    return ViewDataBinding.<FragmentMobileNumberBinding>inflateInternal(inflater, R.layout.fragment_mobile_number, root, attachToRoot, component);
  }
}
