/*
 * Abstract binding for the auto-generate calorie meter plan screen. It holds the included error
 * view's own binding, a Lottie loading animation, the referral-code text and the view model the
 * layout reads from. setViewModel is left to the subclass, which stores the model and schedules a
 * rebind. The inflate methods go through the data binding library, which builds the concrete
 * instance.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.features.diet.autogenerate.AutoGenerateCalorieMeterPlanViewModel;

public abstract class FragmentAutoGenerateCalorieMeterPlanBinding extends ViewDataBinding {
  @NonNull
  public final ErrorViewBinding errorView;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final TextView tvReferralCode;

  /**
   * Protected so the subclass's setter and binding pass can read it; it stays null until a model
   * is set.
   */
  protected AutoGenerateCalorieMeterPlanViewModel mViewModel;

  public FragmentAutoGenerateCalorieMeterPlanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ErrorViewBinding errorView, LottieAnimationView loading,
      TextView tvReferralCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorView = errorView;
    this.loading = loading;
    this.tvReferralCode = tvReferralCode;
  }

  /**
   * Implementations store the model and mark it dirty, so the next pass re-reads its live data.
   */
  public abstract void setViewModel(
      @Nullable AutoGenerateCalorieMeterPlanViewModel viewModel);

  @NonNull
  public static FragmentAutoGenerateCalorieMeterPlanBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAutoGenerateCalorieMeterPlanBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAutoGenerateCalorieMeterPlanBinding>inflateInternal(inflater, R.layout.fragment_auto_generate_calorie_meter_plan, root, attachToRoot, component);
  }
}
