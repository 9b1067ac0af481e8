/*
 * Declares the view references of the fragment_validation layout, including the binding of an
 * included back-button layout, plus a bindable click listener and factory methods that inflate the
 * layout through the data binding library. A concrete subclass implements setListener and applies
 * the listener to its views. This class only stores what its constructor receives.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.widget.components.button.ProgressiveButtonComponent;
import ir.aldefen.telranix.android.redesign.widget.otp.OTPView;

public abstract class FragmentValidationBinding extends ViewDataBinding {
  /**
   * Holds the binding object of the included view_back_button layout rather than a view. The
   * subclass forwards the listener to it.
   */
  @NonNull
  public final ViewBackButtonBinding backContainer;

  @NonNull
  public final ProgressiveButtonComponent buttonSubmitValidation;

  /**
   * Typed as a plain View, so a caller needing a specific widget type has to cast it.
   */
  @NonNull
  public final View cardViewClose;

  @NonNull
  public final OTPView otpView;

  @NonNull
  public final ConstraintLayout rootValidationFragment;

  @NonNull
  public final TextView textErrorValidation;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvTitleView;

  @NonNull
  public final TextView tvValidationMobileNumber;

  /**
   * Set through setListener and read by the subclass both when it binds and when the timer text is
   * clicked.
   */
  @Bindable
  protected View.OnClickListener mListener;

  public FragmentValidationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewBackButtonBinding backContainer, ProgressiveButtonComponent buttonSubmitValidation,
      View cardViewClose, OTPView otpView, ConstraintLayout rootValidationFragment,
      TextView textErrorValidation, TextView tvTimer, TextView tvTitleView,
      TextView tvValidationMobileNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backContainer = backContainer;
    this.buttonSubmitValidation = buttonSubmitValidation;
    this.cardViewClose = cardViewClose;
    this.otpView = otpView;
    this.rootValidationFragment = rootValidationFragment;
    this.textErrorValidation = textErrorValidation;
    this.tvTimer = tvTimer;
    this.tvTitleView = tvTitleView;
    this.tvValidationMobileNumber = tvValidationMobileNumber;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @NonNull
  public static FragmentValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Falls back to the default binding component by delegating to the four-argument form.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_validation and returns its binding cast to this
    // type.
    return ViewDataBinding.<FragmentValidationBinding>inflateInternal(inflater, R.layout.fragment_validation, parent, attachToParent, component);
  }
}
