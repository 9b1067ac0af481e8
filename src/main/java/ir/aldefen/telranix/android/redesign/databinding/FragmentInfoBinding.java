/*
 * Declares the typed holder for the fragment_info layout. The constructor fills its seven public
 * view fields once. Two bindable variables, a click listener and a DataShareViewModel, are changed
 * only through abstract setters that FragmentInfoBindingImpl implements. Callers get an instance
 * from inflate, which goes through ViewDataBinding.inflateInternal with R.layout.fragment_info,
 * and the data-binding library returns the concrete subclass.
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

import com.google.android.material.textfield.TextInputLayout;

import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.features.account.viewmodel.DataShareViewModel;

public abstract class FragmentInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton buttonSubmitInfo;

  @NonNull
  public final View cardViewClose;

  @NonNull
  public final TextInputLayout textInputInformation;

  @NonNull
  public final TextView tvReferralCode;

  @NonNull
  public final TextView tvReferralCodeHint;

  @NonNull
  public final TextView tvTitleDescView;

  @NonNull
  public final TextView tvTitleView;

  /**
   * The subclass reads this only when a click happens, not while binding, so replacing it changes
   * later clicks without touching any view.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Supplies the name LiveData that the subclass shows in the text field and writes back into when
   * the user types.
   */
  @Bindable
  protected DataShareViewModel mDataShareViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * FragmentInfoBindingImpl passes 1, for the name LiveData.
   */
  public FragmentInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton buttonSubmitInfo, View cardViewClose, TextInputLayout textInputInformation,
      TextView tvReferralCode, TextView tvReferralCodeHint, TextView tvTitleDescView,
      TextView tvTitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSubmitInfo = buttonSubmitInfo;
    this.cardViewClose = cardViewClose;
    this.textInputInformation = textInputInformation;
    this.tvReferralCode = tvReferralCode;
    this.tvReferralCodeHint = tvReferralCodeHint;
    this.tvTitleDescView = tvTitleDescView;
    this.tvTitleView = tvTitleView;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  public abstract void setDataShareViewModel(@Nullable DataShareViewModel dataShareViewModel);

  /**
   * Shorter overload; it delegates with the default binding component.
   */
  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Kept only for callers that pass an explicit component; the three-argument overload passes
   * the default component.
   */
  @NonNull
  @Deprecated
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attach flag are handed on unchanged, so attaching is left to the inflater
    // rather than done with a later addView as in the view-binding classes.
    return ViewDataBinding.<FragmentInfoBinding>inflateInternal(inflater, R.layout.fragment_info, root, attachToRoot, component);
  }
}
