/*
 * Declares the abstract binding for the error_view layout: three views exposed as final fields,
 * and six nullable variables that subclasses store and apply through the abstract setters. The
 * static bind methods take an already inflated view, look up the binding for R.layout.error_view
 * and return it as this type, with the one-argument form using the default component.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.aldefen.telranix.android.redesign.R;

public abstract class ErrorViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnRetry;

  @NonNull
  public final TextView tvErrorMessage;

  @NonNull
  public final TextView tvHintRetryView;

  /**
   * Boxed types let each variable be null, and subclasses decide how a null becomes a primitive
   * value.
   */
  protected Integer mRetryButtonText;

  protected String mMessage;

  protected View.OnClickListener mOnClickButton;

  protected Integer mButtonColor;

  protected Boolean mShowButton;

  protected String mHint;

  /**
   * _localFieldCount tells the superclass how many observable fields the subclass tracks.
   */
  public ErrorViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnRetry, TextView tvErrorMessage, TextView tvHintRetryView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRetry = btnRetry;
    this.tvErrorMessage = tvErrorMessage;
    this.tvHintRetryView = tvHintRetryView;
  }

  public abstract void setRetryButtonText(@Nullable Integer retryButtonText);

  public abstract void setMessage(@Nullable String message);

  public abstract void setOnClickButton(@Nullable View.OnClickListener onClickButton);

  public abstract void setButtonColor(@Nullable Integer buttonColor);

  public abstract void setShowButton(@Nullable Boolean showButton);

  public abstract void setHint(@Nullable String hint);

  @NonNull
  public static ErrorViewBinding bind(@NonNull View view) {
    // Delegates with the default component to the two-argument form.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ErrorViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ErrorViewBinding)bind(component, view, R.layout.error_view);
  }
}
