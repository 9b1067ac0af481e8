/*
 * Holds typed references to the views of the fragment_water_report layout, plus a click listener
 * and an ObsaVexViewModel that a concrete subclass binds into those views. Callers get an instance
 * through inflate, which passes the layout id to ViewDataBinding.inflateInternal. The
 * three-argument form supplies DataBindingUtil's default component. The view fields are final and
 * set once in the constructor. The listener and view model arrive later through the abstract
 * setters, whose subclass implementations decide when the views are refreshed.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.features.water.ObsaVexViewModel;
import ir.aldefen.telranix.android.redesign.widget.barchart.RoundedBarChart;

public abstract class FragmentObsaVexBinding extends ViewDataBinding {
  public final RoundedBarChart barChart;

  /**
   * A nested binding for an included layout rather than a View; its own views are reached through
   * it.
   */
  public final ViewDashboardDailyTipsBinding cardAdvice;

  public final CardView cardGoal;

  public final ViewProgressChartsNavigationBinding chartNavigatorView;

  public final ErrorViewBinding errorView;

  public final ImageView imgBack;

  public final ImageView imgGlass;

  public final ImageView imgGoal;

  public final ImageView imgMinus;

  public final ImageView imgPlus;

  public final LinearLayout lineEnd;

  public final LinearLayout lineStart;

  public final ConstraintLayout toolbar;

  public final View view;

  /**
   * Stored by the subclass's setOnClickListener and kept protected so the subclass can read it
   * when binding.
   */
  protected View.OnClickListener mOnClickListener;

  protected ObsaVexViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observed fields this binding tracks.
   * The remaining arguments are stored as passed, so a null view here stays null in its field.
   */
  public FragmentObsaVexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedBarChart barChart, ViewDashboardDailyTipsBinding cardAdvice, CardView cardGoal,
      ViewProgressChartsNavigationBinding chartNavigatorView, ErrorViewBinding errorView,
      ImageView imgBack, ImageView imgGlass, ImageView imgGoal, ImageView imgMinus,
      ImageView imgPlus, LinearLayout lineEnd, LinearLayout lineStart, ConstraintLayout toolbar,
      View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barChart = barChart;
    this.cardAdvice = cardAdvice;
    this.cardGoal = cardGoal;
    this.chartNavigatorView = chartNavigatorView;
    this.errorView = errorView;
    this.imgBack = imgBack;
    this.imgGlass = imgGlass;
    this.imgGoal = imgGoal;
    this.imgMinus = imgMinus;
    this.imgPlus = imgPlus;
    this.lineEnd = lineEnd;
    this.lineStart = lineStart;
    this.toolbar = toolbar;
    this.view = view;
  }

  public abstract void setOnClickListener(View.OnClickListener onClickListener);

  public abstract void setViewModel(ObsaVexViewModel viewModel);

  /**
   * Delegates to the four-argument overload with the default component. With attachToRoot true, the
   * inflated view is added to root, as LayoutInflater does.
   */
  public static FragmentObsaVexBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentObsaVexBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentObsaVexBinding>inflateInternal(inflater, R.layout.fragment_water_report, root, attachToRoot, component);
  }
}
