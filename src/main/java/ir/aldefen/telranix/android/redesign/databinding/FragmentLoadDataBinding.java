/*
 * Declares the holder for the fragment_load_data layout: six public view fields and one bindable
 * LoadDataViewModel, set through an abstract setter. One of the fields, errorView, has the type of
 * the ErrorViewBinding holder rather than a view. Instances come from inflate, which goes through
 * ViewDataBinding.inflateInternal with R.layout.fragment_load_data.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;

import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.features.account.loadData.LoadDataViewModel;

public abstract class FragmentLoadDataBinding extends ViewDataBinding {
  @NonNull
  public final ErrorViewBinding errorView;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final TextView loadingMessage;

  @NonNull
  public final TextView tvReferralCode;

  @NonNull
  public final TextView tvTitleView;

  @NonNull
  public final ViewPager2 viewPager;

  @Bindable
  protected LoadDataViewModel mViewModel;

  /**
   * The views arrive already resolved and are assigned once; _localFieldCount is passed on to
   * ViewDataBinding unchanged.
   */
  public FragmentLoadDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ErrorViewBinding errorView, LottieAnimationView loading, TextView loadingMessage,
      TextView tvReferralCode, TextView tvTitleView, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorView = errorView;
    this.loading = loading;
    this.loadingMessage = loadingMessage;
    this.tvReferralCode = tvReferralCode;
    this.tvTitleView = tvTitleView;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable LoadDataViewModel viewModel);

  @NonNull
  public static FragmentLoadDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil.getDefaultComponent(), which is null unless a default component was
    // set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Kept only for callers that pass an explicit component; the three-argument overload passes
   * the default component.
   */
  @NonNull
  @Deprecated
  public static FragmentLoadDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attach flag go straight on to the inflater, so attaching happens during
    // inflation rather than through a later addView.
    return ViewDataBinding.<FragmentLoadDataBinding>inflateInternal(inflater, R.layout.fragment_load_data, root, attachToRoot, component);
  }
}
