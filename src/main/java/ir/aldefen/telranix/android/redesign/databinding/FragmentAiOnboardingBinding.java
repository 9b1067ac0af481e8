/*
 * Holds five views of the AI onboarding layout and an AiOnboardingViewModel variable, whose setter
 * FragmentAiOnboardingBindingImpl implements. Unlike the other bindings with layout ids here, it
 * declares no inflate helpers.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.zhpan.indicator.IndicatorView;

import ir.aldefen.telranix.android.redesign.features.food.ai.onboarding.AiOnboardingViewModel;

public abstract class FragmentAiOnboardingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSubmitChanges;

  @NonNull
  public final ImageView imgClose;

  /**
   * Neither this indicator nor viewPager is written by executeBindings; only the toolbar is styled
   * there.
   */
  @NonNull
  public final IndicatorView onboardIndicator;

  @NonNull
  public final MaterialCardView toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The implementation's setViewModel only stores it, and nothing on screen is bound to it.
   */
  @Bindable
  protected AiOnboardingViewModel mViewModel;

  public FragmentAiOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSubmitChanges, ImageView imgClose, IndicatorView onboardIndicator,
      MaterialCardView toolbar, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmitChanges = btnSubmitChanges;
    this.imgClose = imgClose;
    this.onboardIndicator = onboardIndicator;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable AiOnboardingViewModel viewModel);
}
