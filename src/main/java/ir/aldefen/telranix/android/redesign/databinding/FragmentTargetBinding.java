/*
 * Declares the data-binding surface of the target screen: weight goal and chart sections, progress
 * cards for activity, steps and water, two cards for GLP-1, and two bindable variables. Most card
 * fields are bindings of included layouts, so their inner views are reached through those objects.
 * The class is abstract, so a subclass implements setViewModel and setOnClickListener and holds
 * the values for the binding expressions. inflate hands the layout id to the data-binding runtime
 * and casts the binding it returns to this type. All view fields are final and set once in the
 * constructor.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.features.target.viewmodel.TargetViewModel;
import ir.aldefen.telranix.android.redesign.util.GoalChartView;

public abstract class FragmentTargetBinding extends ViewDataBinding {
  /**
   * Fields typed as a Binding class wrap included layouts; their views live inside those objects,
   * not as fields here.
   */
  @NonNull
  public final ViewProgressActivityBinding cardActivity;

  @NonNull
  public final ViewProgressStepBinding cardStep;

  @NonNull
  public final ViewProgressWaterBinding cardWater;

  @NonNull
  public final GoalChartView chartView;

  @NonNull
  public final ConstraintLayout clIdealWeight;

  @NonNull
  public final ConstraintLayout clWeightChart;

  @NonNull
  public final ConstraintLayout clWeightGoal;

  @NonNull
  public final ViewGlp1SetupCardBinding glp1SetupCard;

  @NonNull
  public final ViewGlp1TargetCardBinding glp1TargetCard;

  /**
   * img1, img2 and img3 are three separate ImageViews set independently in the constructor.
   */
  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView imgWeightChart;

  @NonNull
  public final LinearLayout llAddWeight;

  /**
   * Scroll container of the screen; views inside it are still referenced directly by the fields
   * here.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ConstraintLayout targetFrameContainer;

  @NonNull
  public final LinearLayout targetWeightCard;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvIdealWeight;

  @NonNull
  public final TextView tvStartWeight;

  @NonNull
  public final TextView tvWeightGoal;

  /**
   * Backing field for the view model variable; protected so the implementing subclass can read it
   * when bindings run.
   */
  @Bindable
  protected TargetViewModel mViewModel;

  /**
   * Backing field for the click listener variable; may be null per the setter's annotation.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Public, but only subclasses can call it because the class is abstract; _localFieldCount tells
   * ViewDataBinding how many observable fields to track, and the other arguments are views already
   * found under _root.
   */
  public FragmentTargetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewProgressActivityBinding cardActivity, ViewProgressStepBinding cardStep,
      ViewProgressWaterBinding cardWater, GoalChartView chartView,
      ConstraintLayout clIdealWeight, ConstraintLayout clWeightChart,
      ConstraintLayout clWeightGoal, ViewGlp1SetupCardBinding glp1SetupCard,
      ViewGlp1TargetCardBinding glp1TargetCard, ImageView img1, ImageView img2, ImageView img3,
      ImageView imgWeightChart, LinearLayout llAddWeight, NestedScrollView nestedScrollView,
      ConstraintLayout targetFrameContainer, LinearLayout targetWeightCard,
      ConstraintLayout toolbar, TextView tvContent, TextView tvIdealWeight, TextView tvStartWeight,
      TextView tvWeightGoal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardActivity = cardActivity;
    this.cardStep = cardStep;
    this.cardWater = cardWater;
    this.chartView = chartView;
    this.clIdealWeight = clIdealWeight;
    this.clWeightChart = clWeightChart;
    this.clWeightGoal = clWeightGoal;
    this.glp1SetupCard = glp1SetupCard;
    this.glp1TargetCard = glp1TargetCard;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.imgWeightChart = imgWeightChart;
    this.llAddWeight = llAddWeight;
    this.nestedScrollView = nestedScrollView;
    this.targetFrameContainer = targetFrameContainer;
    this.targetWeightCard = targetWeightCard;
    this.toolbar = toolbar;
    this.tvContent = tvContent;
    this.tvIdealWeight = tvIdealWeight;
    this.tvStartWeight = tvStartWeight;
    this.tvWeightGoal = tvWeightGoal;
  }

  /**
   * Accepts null per its annotation; storing the value and refreshing the bindings is up to the
   * subclass.
   */
  public abstract void setViewModel(@Nullable TargetViewModel viewModel);

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  /**
   * Hands the component from getDefaultComponent() to the four-argument overload.
   */
  @NonNull
  public static FragmentTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal forwards to DataBindingUtil.inflate with this layout id; the unchecked type
    // argument means a layout mapped to a different binding class surfaces as ClassCastException
    // at the caller, and attachToRoot true needs a non-null root.
    return ViewDataBinding.<FragmentTargetBinding>inflateInternal(inflater, R.layout.fragment_target, root, attachToRoot, component);
  }
}
