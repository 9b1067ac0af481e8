/*
 * Holds the views of a weight-chart screen and four bindable variables: a toolbar flag, a shared
 * generation view model, a chart view model and a click listener. The constructor takes every
 * child view in one fixed order and stores each in a final field. The abstract setters are the
 * public way to supply the variables, because the fields that back them are protected, so callers
 * go through the setters rather than the fields.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ir.aldefen.telranix.android.redesign.features.diet.generation.viewmodel.DietGenerationShareViewModel;
import ir.aldefen.telranix.android.redesign.features.diet.generation.viewmodel.DietWeightChartViewModel;
import ir.aldefen.telranix.android.redesign.util.GoalChartView;

public abstract class FragmentDietWeightChartBinding extends ViewDataBinding {
  /**
   * A nested binding object; the views inside it are reached through this object rather than
   * through fields of this class.
   */
  @NonNull
  public final ViewBackButtonBinding backContainer;

  @NonNull
  public final ConstraintLayout buttonViews;

  /**
   * Typed as the app's GoalChartView, so callers can use that class's own methods without a cast.
   */
  @NonNull
  public final GoalChartView chartView;

  @NonNull
  public final ConstraintLayout clIdealWeight;

  @NonNull
  public final ConstraintLayout clWeightGoal;

  @NonNull
  public final ConstraintLayout cvBack;

  @NonNull
  public final FrameLayout flDietType;

  @NonNull
  public final FrameLayout flDifficulty;

  @NonNull
  public final FrameLayout flGoal;

  @NonNull
  public final FrameLayout flMethod;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final LinearLayout llIdeal;

  /**
   * Typed as a plain View, so only the generic View methods are available on it without a cast.
   */
  @NonNull
  public final View lockView;

  @NonNull
  public final AppCompatButton submit;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvIdealWeight;

  @NonNull
  public final TextView tvStartWeight;

  @NonNull
  public final TextView tvWeightGoal;

  /**
   * Boxed Boolean, so besides true and false the variable can be null, and any code that reads it
   * must handle that case.
   */
  @Bindable
  protected Boolean mShowToolbar;

  /**
   * Kept apart from mViewModel; each has its own abstract setter, and either may be null.
   */
  @Bindable
  protected DietGenerationShareViewModel mShareViewModel;

  @Bindable
  protected DietWeightChartViewModel mViewModel;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  public FragmentDietWeightChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewBackButtonBinding backContainer, ConstraintLayout buttonViews, GoalChartView chartView,
      ConstraintLayout clIdealWeight, ConstraintLayout clWeightGoal, ConstraintLayout cvBack,
      FrameLayout flDietType, FrameLayout flDifficulty, FrameLayout flGoal, FrameLayout flMethod,
      ImageView img1, ImageView img2, ImageView img3, LinearLayout llIdeal, View lockView,
      AppCompatButton submit, TextView tv, TextView tvIdealWeight, TextView tvStartWeight,
      TextView tvWeightGoal) {
    // _localFieldCount is passed unchanged to ViewDataBinding, which uses it to size its tracking
    // of observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.backContainer = backContainer;
    this.buttonViews = buttonViews;
    this.chartView = chartView;
    this.clIdealWeight = clIdealWeight;
    this.clWeightGoal = clWeightGoal;
    this.cvBack = cvBack;
    this.flDietType = flDietType;
    this.flDifficulty = flDifficulty;
    this.flGoal = flGoal;
    this.flMethod = flMethod;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.llIdeal = llIdeal;
    this.lockView = lockView;
    this.submit = submit;
    this.tv = tv;
    this.tvIdealWeight = tvIdealWeight;
    this.tvStartWeight = tvStartWeight;
    this.tvWeightGoal = tvWeightGoal;
  }

  /**
   * Accepts null, like the other three setters below.
   */
  public abstract void setShowToolbar(@Nullable Boolean showToolbar);

  public abstract void setShareViewModel(@Nullable DietGenerationShareViewModel shareViewModel);

  public abstract void setViewModel(@Nullable DietWeightChartViewModel viewModel);

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
