/*
 * Declares the dashboard layout's views and its three variables, with static inflate methods that
 * return a concrete binding built from R.layout.fragment_dashboard_2. Several fields hold nested
 * bindings for included sections rather than plain views. The variables live in protected fields
 * that only the abstract setters fill, so a subclass implements those setters and decides how a
 * new value triggers a rebind. A caller inflates the binding, sets the view model, the click
 * listener and the diet helper, and reads the public view fields directly. The three-argument
 * inflate uses the default binding component, and the four-argument one hands everything to
 * ViewDataBinding.inflateInternal.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.features.dashboard.viewmodel.DashboardViewModel2;
import ir.aldefen.telranix.android.redesign.features.exercise.DashboardActivityView;
import ir.aldefen.telranix.android.redesign.features.step.DashboardStepView;
import ir.aldefen.telranix.android.redesign.features.water.DashboardWaterView;
import ir.aldefen.telranix.android.redesign.helper.DietHelper;

/**
* This class holds the views and variables of the dashboard fragment layout.
*/
public abstract class FragmentDashboard2Binding extends ViewDataBinding {
  /**
   * Each of these protected fields is written only by its matching abstract setter, and may be
   * null until that setter is called.
   */
  protected DietHelper.Companion mMDietHelper;

  protected View.OnClickListener mOnClickListener;

  protected DashboardViewModel2 mViewModel;

  @NonNull
  public final DashboardActivityView cardActivityLog;

  @NonNull
  public final ViewDashboardDailyTipsBinding cardAdvice;

  @NonNull
  public final ViewDashboardDietDailyFastingCardBinding cardDailyFasting;

  @NonNull
  public final ViewDashboardDietMethodBinding cardDietMethod;

  @NonNull
  public final ViewDashboardDietHourlyFastingCardBinding cardHourlyFasting;

  @NonNull
  public final ViewDashboardDietNavigationBinding cardNavigation;

  @NonNull
  public final DashboardStepView cardStepLog;

  @NonNull
  public final DashboardWaterView cardWater;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ConstraintLayout dashboardFrameContainer;

  @NonNull
  public final ImageView imgMenu;

  @NonNull
  public final NestedScrollView mNestedScrollView;

  @NonNull
  public final RecyclerView rcAiImageTiles;

  @NonNull
  public final RecyclerView rcCampaigns;

  @NonNull
  public final RecyclerView rcMeals;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final ViewDashboardCalorieAndFactsBinding viewCalorieAndFact;

  /**
   * Nested bindings are passed in already built, so the included sections' own views are reached
   * through these fields, for example cardAdvice.
   */
  public FragmentDashboard2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      DashboardActivityView cardActivityLog, ViewDashboardDailyTipsBinding cardAdvice,
      ViewDashboardDietDailyFastingCardBinding cardDailyFasting,
      ViewDashboardDietMethodBinding cardDietMethod,
      ViewDashboardDietHourlyFastingCardBinding cardHourlyFasting,
      ViewDashboardDietNavigationBinding cardNavigation, DashboardStepView cardStepLog,
      DashboardWaterView cardWater, ConstraintLayout cl, ConstraintLayout dashboardFrameContainer,
      ImageView imgMenu, NestedScrollView mNestedScrollView, RecyclerView rcAiImageTiles,
      RecyclerView rcCampaigns, RecyclerView rcMeals, ConstraintLayout toolbar,
      ViewDashboardCalorieAndFactsBinding viewCalorieAndFact) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardActivityLog = cardActivityLog;
    this.cardAdvice = cardAdvice;
    this.cardDailyFasting = cardDailyFasting;
    this.cardDietMethod = cardDietMethod;
    this.cardHourlyFasting = cardHourlyFasting;
    this.cardNavigation = cardNavigation;
    this.cardStepLog = cardStepLog;
    this.cardWater = cardWater;
    this.cl = cl;
    this.dashboardFrameContainer = dashboardFrameContainer;
    this.imgMenu = imgMenu;
    this.mNestedScrollView = mNestedScrollView;
    this.rcAiImageTiles = rcAiImageTiles;
    this.rcCampaigns = rcCampaigns;
    this.rcMeals = rcMeals;
    this.toolbar = toolbar;
    this.viewCalorieAndFact = viewCalorieAndFact;
  }

  /**
   * Nullable: passing null clears the value, and how the views respond is up to the implementing
   * subclass.
   */
  public abstract void setMDietHelper(@Nullable DietHelper.Companion mDietHelper);

  /**
   * The listener is stored for the layout's click bindings; this class attaches it to no view by
   * itself.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  /**
   * Subclasses store the view model; whether it is observed for changes depends on their
   * implementation.
   */
  public abstract void setViewModel(@Nullable DashboardViewModel2 viewModel);

  @NonNull
  public static FragmentDashboard2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which may be null when none has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDashboard2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the root
    // view itself.
    return ViewDataBinding.<FragmentDashboard2Binding>inflateInternal(inflater, R.layout.fragment_dashboard_2, root, attachToRoot, component);
  }
}
