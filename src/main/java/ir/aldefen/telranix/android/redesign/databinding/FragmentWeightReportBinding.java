/*
 * Declares the data-binding handle for the weight report layout. It exposes the layout's views,
 * two nested bindings for included layouts (cardAdvice and chartNavigatorView), and bindable click
 * listener and view model variables. inflate resolves to ViewDataBinding.inflateInternal with
 * fragment_weight_report, which returns the generated implementation. That implementation fills
 * these fields through the constructor and implements both abstract setters. Callers set the
 * variables after inflating.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;

import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.features.weight.WeightReportViewModel;

public abstract class FragmentWeightReportBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addNewWeight;

  /**
   * Holds a binding object for an included layout rather than a view; the included views are
   * reached through it.
   */
  @NonNull
  public final ViewDashboardDailyTipsBinding cardAdvice;

  @NonNull
  public final CardView cardHistory;

  /**
   * Also a nested binding for an included layout, not a view itself.
   */
  @NonNull
  public final ViewProgressChartsNavigationBinding chartNavigatorView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final LinearLayout llBMISteps;

  @NonNull
  public final LinearLayout llBmiRange;

  @NonNull
  public final LinearLayout llSteps;

  @NonNull
  public final LinearLayout llTitles;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final SeekBar seekbarBMI;

  @NonNull
  public final ConstraintLayout toolbar;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  @Bindable
  protected WeightReportViewModel mViewModel;

  /**
   * Arguments are positional and many share a type: five LinearLayouts and two SeekBars. Swapping
   * two of the same type would compile but wire the wrong view to a field.
   */
  public FragmentWeightReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addNewWeight, ViewDashboardDailyTipsBinding cardAdvice, CardView cardHistory,
      ViewProgressChartsNavigationBinding chartNavigatorView, ImageView imgBack,
      LineChart lineChart, LinearLayout llBMISteps, LinearLayout llBmiRange, LinearLayout llSteps,
      LinearLayout llTitles, SeekBar seekbar, SeekBar seekbarBMI, ConstraintLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addNewWeight = addNewWeight;
    this.cardAdvice = cardAdvice;
    this.cardHistory = cardHistory;
    this.chartNavigatorView = chartNavigatorView;
    this.imgBack = imgBack;
    this.lineChart = lineChart;
    this.llBMISteps = llBMISteps;
    this.llBmiRange = llBmiRange;
    this.llSteps = llSteps;
    this.llTitles = llTitles;
    this.seekbar = seekbar;
    this.seekbarBMI = seekbarBMI;
    this.toolbar = toolbar;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  /**
   * Abstract here, unlike the weight log history binding, so every implementation must provide it.
   */
  public abstract void setViewModel(@Nullable WeightReportViewModel viewModel);

  @NonNull
  public static FragmentWeightReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience overload that delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWeightReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this class to fragment_weight_report. The deprecated overload lets a
    // caller supply a binding component other than the default.
    return ViewDataBinding.<FragmentWeightReportBinding>inflateInternal(inflater, R.layout.fragment_weight_report, root, attachToRoot, component);
  }
}
