/*
 * Declares the data-binding surface of the step report screen: typed references to its views and
 * included sub-layouts, plus two bindable variables that layout expressions read. The class is
 * abstract, so setViewModel and setOnClickListener must be implemented by a subclass that stores
 * the values for the binding expressions. Instances come from inflate, which hands the layout id
 * to the data-binding runtime and casts whatever binding it returns to this type. Every view field
 * is final and set once in the constructor.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.features.step.StepReportViewModel;
import ir.aldefen.telranix.android.redesign.widget.barchart.RoundedBarChart;

public abstract class FragmentStepReportBinding extends ViewDataBinding {
  @NonNull
  public final RoundedBarChart barChart;

  /**
   * Fields typed as a Binding class hold the bindings of included layouts, so their inner views
   * are reached through those objects, not directly on this one.
   */
  @NonNull
  public final ViewDashboardDailyTipsBinding cardAdvice;

  @NonNull
  public final CardView cardCompare;

  @NonNull
  public final CardView cardGoal;

  @NonNull
  public final ViewStepCounterBinding cardStepCounterStatus;

  @NonNull
  public final ViewProgressChartsNavigationBinding chartNavigatorView;

  /**
   * Plain View, so only generic View operations such as visibility apply without a cast.
   */
  @NonNull
  public final View dividerCompare;

  @NonNull
  public final ErrorViewBinding errorView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgGoal;

  @NonNull
  public final LinearLayout lineEnd;

  @NonNull
  public final LinearLayout lineStart;

  @NonNull
  public final ProgressBar progressBarCurrent;

  @NonNull
  public final ProgressBar progressBarPrevious;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView txtCompare;

  @NonNull
  public final TextView txtCurrent;

  @NonNull
  public final TextView txtCurrentSteps;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtPrevious;

  @NonNull
  public final TextView txtPreviousSteps;

  @NonNull
  public final View view;

  /**
   * Backing field for the variable that setViewModel assigns; protected so the implementing
   * subclass can read it when bindings run.
   */
  @Bindable
  protected StepReportViewModel mViewModel;

  /**
   * Backing field for the click listener variable; null is allowed, as the setter's annotation
   * shows.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Public, but only subclasses can call it because the class is abstract; _localFieldCount tells
   * ViewDataBinding how many observable fields to track, and the other arguments are views already
   * located under _root.
   */
  public FragmentStepReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedBarChart barChart, ViewDashboardDailyTipsBinding cardAdvice,
      CardView cardCompare, CardView cardGoal, ViewStepCounterBinding cardStepCounterStatus,
      ViewProgressChartsNavigationBinding chartNavigatorView, View dividerCompare,
      ErrorViewBinding errorView, ImageView imgBack, ImageView imgGoal, LinearLayout lineEnd,
      LinearLayout lineStart, ProgressBar progressBarCurrent, ProgressBar progressBarPrevious,
      TabLayout tabLayout, ConstraintLayout toolbar, TextView txtCompare, TextView txtCurrent,
      TextView txtCurrentSteps, TextView txtDescription, TextView txtPrevious,
      TextView txtPreviousSteps, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barChart = barChart;
    this.cardAdvice = cardAdvice;
    this.cardCompare = cardCompare;
    this.cardGoal = cardGoal;
    this.cardStepCounterStatus = cardStepCounterStatus;
    this.chartNavigatorView = chartNavigatorView;
    this.dividerCompare = dividerCompare;
    this.errorView = errorView;
    this.imgBack = imgBack;
    this.imgGoal = imgGoal;
    this.lineEnd = lineEnd;
    this.lineStart = lineStart;
    this.progressBarCurrent = progressBarCurrent;
    this.progressBarPrevious = progressBarPrevious;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.txtCompare = txtCompare;
    this.txtCurrent = txtCurrent;
    this.txtCurrentSteps = txtCurrentSteps;
    this.txtDescription = txtDescription;
    this.txtPrevious = txtPrevious;
    this.txtPreviousSteps = txtPreviousSteps;
    this.view = view;
  }

  /**
   * Accepts null per its annotation; the abstract declaration leaves storage and rebinding to the
   * subclass.
   */
  public abstract void setViewModel(@Nullable StepReportViewModel viewModel);

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  /**
   * Hands the value from getDefaultComponent() to the four-argument overload.
   */
  @NonNull
  public static FragmentStepReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStepReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal forwards to DataBindingUtil.inflate with this layout id; the unchecked type
    // argument means a layout mapped to a different binding class surfaces as ClassCastException
    // at the caller, and attachToRoot true needs a non-null root.
    return ViewDataBinding.<FragmentStepReportBinding>inflateInternal(inflater, R.layout.fragment_step_report, root, attachToRoot, component);
  }
}
