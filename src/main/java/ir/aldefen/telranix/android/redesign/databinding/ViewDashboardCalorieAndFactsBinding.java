/*
 * Declares the base binding for the dashboard calorie-and-facts card. Each public final field
 * keeps one view of the inflated layout, handed in once through the constructor, and the two
 * protected fields hold the bound variables. Callers pass a click listener and a
 * DashboardCalorieAndFactsModel through the abstract setters.
 * ViewDashboardCalorieAndFactsBindingImpl stores them, marks them dirty and, on the next rebind,
 * turns the model into texts, colors, visibilities and seek bar progress on these views. Some
 * views, such as tvEqual, tvMines, llMacro and divider, are only exposed here and never written by
 * the bindings.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import ir.aldefen.telranix.android.redesign.features.dashboard.model.DashboardCalorieAndFactsModel;
import ir.aldefen.telranix.android.redesign.util.seekbar.DottedSeekBar;

public abstract class ViewDashboardCalorieAndFactsBinding extends ViewDataBinding {
  public final View divider;

  public final LinearLayout goToShop;

  public final ImageView imgCalendar;

  public final ImageView imgDietCalorieInfo;

  public final ImageView imgExpand;

  public final ImageView imgMacro;

  public final LinearLayout llBurnedCalorie;

  public final ConstraintLayout llCalories;

  public final LinearLayout llGainedCalorie;

  public final LinearLayout llMacro;

  public final LinearLayout llPureCalorie;

  /**
   * A ConstraintLayout Group, so one setVisibility call in the bindings shows or hides every view
   * it references together; the bindings hide it while the card is expanded.
   */
  public final Group lockModeConstrain;

  public final ConstraintLayout lockView;

  /**
   * This is a separate view from seekbar: seekBarView receives the shared click listener, while
   * the bindings disable touch on seekbar itself.
   */
  public final View seekBarView;

  public final DottedSeekBar seekbar;

  public final TextView tvAllowedCalorie;

  public final TextView tvCalorie;

  public final TextView tvEqual;

  public final TextView tvMines;

  public final TextView tvRowArrowText;

  /**
   * One instance is attached to several clickable views at once, so the listener has to tell them
   * apart by the view it receives.
   */
  protected View.OnClickListener mOnClickListener;

  protected DashboardCalorieAndFactsModel mDashboardCalorieAndFactsModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding; every other argument is one view, stored in
   * the field of the same name.
   */
  public ViewDashboardCalorieAndFactsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, LinearLayout goToShop, ImageView imgCalendar,
      ImageView imgDietCalorieInfo, ImageView imgExpand, ImageView imgMacro,
      LinearLayout llBurnedCalorie, ConstraintLayout llCalories, LinearLayout llGainedCalorie,
      LinearLayout llMacro, LinearLayout llPureCalorie, Group lockModeConstrain,
      ConstraintLayout lockView, View seekBarView, DottedSeekBar seekbar, TextView tvAllowedCalorie,
      TextView tvCalorie, TextView tvEqual, TextView tvMines, TextView tvRowArrowText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.goToShop = goToShop;
    this.imgCalendar = imgCalendar;
    this.imgDietCalorieInfo = imgDietCalorieInfo;
    this.imgExpand = imgExpand;
    this.imgMacro = imgMacro;
    this.llBurnedCalorie = llBurnedCalorie;
    this.llCalories = llCalories;
    this.llGainedCalorie = llGainedCalorie;
    this.llMacro = llMacro;
    this.llPureCalorie = llPureCalorie;
    this.lockModeConstrain = lockModeConstrain;
    this.lockView = lockView;
    this.seekBarView = seekBarView;
    this.seekbar = seekbar;
    this.tvAllowedCalorie = tvAllowedCalorie;
    this.tvCalorie = tvCalorie;
    this.tvEqual = tvEqual;
    this.tvMines = tvMines;
    this.tvRowArrowText = tvRowArrowText;
  }

  public abstract void setOnClickListener(View.OnClickListener onClickListener);

  public abstract void setDashboardCalorieAndFactsModel(
      DashboardCalorieAndFactsModel dashboardCalorieAndFactsModel);
}
