/*
 * Declares the data-binding base class for the exercise report screen, holding typed references to
 * its views and two bindable values: a view model and a click listener. A generated subclass
 * passes the views to the constructor and implements the two setters. The static inflate methods
 * create the layout and return the binding typed as this class.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.features.exercise.report.ExerciseReportViewModel;
import ir.aldefen.telranix.android.redesign.widget.barchart.RoundedBarChart;

public abstract class FragmentExerciseReportBinding extends ViewDataBinding {
  @NonNull
  public final RoundedBarChart barChart;

  /**
   * cardAdvice, chartNavigatorView and errorView hold the nested bindings of included layouts
   * rather than plain views.
   */
  @NonNull
  public final ViewDashboardDailyTipsBinding cardAdvice;

  @NonNull
  public final CardView cardGoal;

  @NonNull
  public final ViewProgressChartsNavigationBinding chartNavigatorView;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider3;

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
  public final LinearLayout llAddActivity;

  @NonNull
  public final RecyclerView rcLogs;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view;

  /**
   * Filled in only through the abstract setViewModel below.
   */
  @Bindable
  protected ExerciseReportViewModel mViewModel;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Each argument is stored unchanged in the field of the same name; _localFieldCount goes to
   * ViewDataBinding, which sizes its observer slots from it.
   */
  public FragmentExerciseReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedBarChart barChart, ViewDashboardDailyTipsBinding cardAdvice, CardView cardGoal,
      ViewProgressChartsNavigationBinding chartNavigatorView, View divider, View divider3,
      ErrorViewBinding errorView, ImageView imgBack, ImageView imgGoal, LinearLayout lineEnd,
      LinearLayout lineStart, LinearLayout llAddActivity, RecyclerView rcLogs,
      ConstraintLayout toolbar, TextView tvTitle, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barChart = barChart;
    this.cardAdvice = cardAdvice;
    this.cardGoal = cardGoal;
    this.chartNavigatorView = chartNavigatorView;
    this.divider = divider;
    this.divider3 = divider3;
    this.errorView = errorView;
    this.imgBack = imgBack;
    this.imgGoal = imgGoal;
    this.lineEnd = lineEnd;
    this.lineStart = lineStart;
    this.llAddActivity = llAddActivity;
    this.rcLogs = rcLogs;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  /**
   * Implemented in the generated subclass.
   */
  public abstract void setViewModel(@Nullable ExerciseReportViewModel viewModel);

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @NonNull
  public static FragmentExerciseReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExerciseReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_exercise_report against root, attaching only when
    // attachToRoot is true, and returns the binding for the new views.
    return ViewDataBinding.<FragmentExerciseReportBinding>inflateInternal(inflater, R.layout.fragment_exercise_report, root, attachToRoot, component);
  }
}
