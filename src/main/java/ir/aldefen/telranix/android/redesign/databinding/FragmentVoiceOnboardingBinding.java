/*
 * Holds the view references of the voice onboarding layout and a bindable AiOnboardingViewModel
 * field, all assigned once in the constructor. The concrete subclass finds the views, passes them
 * in and sets the view model field. Code that uses the binding reaches the widgets directly
 * through these public final fields.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ir.aldefen.telranix.android.redesign.features.food.ai.onboarding.AiOnboardingViewModel;

public abstract class FragmentVoiceOnboardingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final FloatingActionButton btnMic;

  @NonNull
  public final MaterialCardView cardCalorie;

  @NonNull
  public final TextView cardExample;

  @NonNull
  public final MaterialCardView cardFood;

  @NonNull
  public final ConstraintLayout clVisualConnection;

  @NonNull
  public final ConstraintLayout footerSection;

  @NonNull
  public final ImageView ivCalorieIcon;

  @NonNull
  public final ImageView ivFoodIcon;

  @NonNull
  public final LottieAnimationView soundWave;

  @NonNull
  public final MaterialCardView toolbar;

  @NonNull
  public final TextView tvCalorieLabel;

  @NonNull
  public final TextView tvFoodLabel;

  @NonNull
  public final TextView tvGuideText;

  @NonNull
  public final TextView tvHeader1;

  @NonNull
  public final TextView tvHeader2;

  @NonNull
  public final TextView tvHeader3;

  @NonNull
  public final TextView tvTitle;

  /**
   * Protected so the subclass setter can store it. Nothing in this class reads it.
   */
  @Bindable
  protected AiOnboardingViewModel mViewModel;

  /**
   * Takes eighteen views, which the subclass passes from its mapBindings array. Several parameters
   * share a type, such as eight TextViews, three MaterialCardViews and three ImageViews, so the
   * parameter order here has to match the order of that call or views land in the wrong fields
   * without any error.
   */
  public FragmentVoiceOnboardingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnBack, FloatingActionButton btnMic,
      MaterialCardView cardCalorie, TextView cardExample, MaterialCardView cardFood,
      ConstraintLayout clVisualConnection, ConstraintLayout footerSection, ImageView ivCalorieIcon,
      ImageView ivFoodIcon, LottieAnimationView soundWave, MaterialCardView toolbar,
      TextView tvCalorieLabel, TextView tvFoodLabel, TextView tvGuideText, TextView tvHeader1,
      TextView tvHeader2, TextView tvHeader3, TextView tvTitle) {
    // super receives the root and the local field count. The subclass passes 0, since no
    // observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnMic = btnMic;
    this.cardCalorie = cardCalorie;
    this.cardExample = cardExample;
    this.cardFood = cardFood;
    this.clVisualConnection = clVisualConnection;
    this.footerSection = footerSection;
    this.ivCalorieIcon = ivCalorieIcon;
    this.ivFoodIcon = ivFoodIcon;
    this.soundWave = soundWave;
    this.toolbar = toolbar;
    this.tvCalorieLabel = tvCalorieLabel;
    this.tvFoodLabel = tvFoodLabel;
    this.tvGuideText = tvGuideText;
    this.tvHeader1 = tvHeader1;
    this.tvHeader2 = tvHeader2;
    this.tvHeader3 = tvHeader3;
    this.tvTitle = tvTitle;
  }
}
