/*
 * Declares typed view references and three variables for the fragment_calorie_net_report2 layout,
 * plus static inflate methods that build the binding for that layout. The constructor receives
 * every view already located and keeps each one in a public final field, so callers reach views
 * through these fields instead of looking them up by id. The three variables are held in protected
 * fields and are set only through the abstract setters.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.aldefen.telranix.android.redesign.R;

/**
 * Abstract, so the setters and the binding logic belong to a concrete subclass, such as the
 * instance that inflate obtains from inflateInternal and casts to this type.
 */
public abstract class FragmentCalorieNetReport2Binding extends ViewDataBinding {

    @NonNull
    public final ir.aldefen.telranix.android.redesign.widget.graph.BaseGraphComponent baseGraphComponent;
    /**
     * A nested binding for an included layout, so that layout's own views are reached through
     * cardAdvice rather than directly on this class.
     */
    @NonNull
    public final ir.aldefen.telranix.android.redesign.databinding.ViewDashboardDailyTipsBinding cardAdvice;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clActivity;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clSeeMoreFacts;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clStep;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.view.View divider2;
    @NonNull
    public final android.view.View divider3;
    @NonNull
    public final android.view.View divider4;
    @NonNull
    public final android.widget.ImageView imgArrow;
    @NonNull
    public final android.widget.ImageView imgBack;
    @NonNull
    public final android.widget.ImageView imgFoodFacts;
    @NonNull
    public final android.widget.ImageView imgHistory;
    @NonNull
    public final android.widget.ImageView imgRowContent;
    @NonNull
    public final android.widget.ImageView imgStep;
    @NonNull
    public final android.widget.ImageView imgStepArrow;
    @NonNull
    public final androidx.core.widget.NestedScrollView nestedScrollView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcFoodFacts;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcMeals;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout toolbar;
    @NonNull
    public final android.widget.TextView tvTotalBurnedCalorie;
    @NonNull
    public final android.widget.TextView tvTotalGainedCalorie;
  /**
   * Backing fields for the three layout variables. They are protected so a subclass's setters and
   * binding code can read and write them, and they stay null until set.
   */
  protected ir.aldefen.telranix.android.redesign.features.calorienet.viewmodel.CalorieNetViewModel2 mViewModel;
  protected View.OnClickListener mOnClickListener;
  protected ir.aldefen.telranix.android.redesign.widget.graph.BaseGraphComponent.GraphDateCallback mGraphListener;

  public FragmentCalorieNetReport2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ir.aldefen.telranix.android.redesign.widget.graph.BaseGraphComponent baseGraphComponent,
      ir.aldefen.telranix.android.redesign.databinding.ViewDashboardDailyTipsBinding cardAdvice,
      androidx.constraintlayout.widget.ConstraintLayout clActivity,
      androidx.constraintlayout.widget.ConstraintLayout clSeeMoreFacts,
      androidx.constraintlayout.widget.ConstraintLayout clStep, android.view.View divider,
      android.view.View divider2, android.view.View divider3, android.view.View divider4,
      android.widget.ImageView imgArrow, android.widget.ImageView imgBack,
      android.widget.ImageView imgFoodFacts, android.widget.ImageView imgHistory,
      android.widget.ImageView imgRowContent, android.widget.ImageView imgStep,
      android.widget.ImageView imgStepArrow, androidx.core.widget.NestedScrollView nestedScrollView,
      androidx.recyclerview.widget.RecyclerView rcFoodFacts,
      androidx.recyclerview.widget.RecyclerView rcMeals,
      androidx.constraintlayout.widget.ConstraintLayout toolbar,
      android.widget.TextView tvTotalBurnedCalorie, android.widget.TextView tvTotalGainedCalorie) {
    // _localFieldCount tells the base class how many observable variables it has to watch for
    // changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.baseGraphComponent = baseGraphComponent;
    this.cardAdvice = cardAdvice;
    this.clActivity = clActivity;
    this.clSeeMoreFacts = clSeeMoreFacts;
    this.clStep = clStep;
    this.divider = divider;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.imgArrow = imgArrow;
    this.imgBack = imgBack;
    this.imgFoodFacts = imgFoodFacts;
    this.imgHistory = imgHistory;
    this.imgRowContent = imgRowContent;
    this.imgStep = imgStep;
    this.imgStepArrow = imgStepArrow;
    this.nestedScrollView = nestedScrollView;
    this.rcFoodFacts = rcFoodFacts;
    this.rcMeals = rcMeals;
    this.toolbar = toolbar;
    this.tvTotalBurnedCalorie = tvTotalBurnedCalorie;
    this.tvTotalGainedCalorie = tvTotalGainedCalorie;
  }

  /**
   * Only abstract declarations here; which views react to each value is decided by the subclass
   * that implements them.
   */
  public abstract void setViewModel(@Nullable ir.aldefen.telranix.android.redesign.features.calorienet.viewmodel.CalorieNetViewModel2 viewModel);

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  public abstract void setGraphListener(@Nullable ir.aldefen.telranix.android.redesign.widget.graph.BaseGraphComponent.GraphDateCallback graphListener);

  @NonNull
  public static FragmentCalorieNetReport2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default binding component is passed to the inflated binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The overload for callers that pass their own binding component; the three-argument overload
   * supplies the default one.
   */
  @NonNull
  @Deprecated
  public static FragmentCalorieNetReport2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding inflateInternal creates. The cast succeeds only if that
    // binding extends this class; otherwise it throws ClassCastException.
    return (FragmentCalorieNetReport2Binding)inflateInternal(inflater, R.layout.fragment_calorie_net_report2, root, attachToRoot, component);
  }
}
