/*
 * Declares the base binding for the diet daily fasting card: the constructor stores each view of
 * the layout once in a public final field. Two protected variables, a DailyFastingCardModel and a
 * click listener, are filled through the abstract setters, which an implementing subclass must
 * provide.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import ir.aldefen.telranix.android.redesign.features.dashboard.model.dailyfasting.DailyFastingCardModel;

public abstract class ViewDashboardDietDailyFastingCardBinding extends ViewDataBinding {
  public final LinearLayout days;

  public final ConstraintLayout lockView;

  public final TextView tvFastingDay;

  public final TextView tvFastingDays;

  public final TextView tvFastingDaysValue;

  public final TextView tvNextFasting;

  public final TextView tvNextFastingValue;

  public final TextView tvRegularDay;

  public final CardView view;

  public final CardView view2;

  /**
   * Filled through setFastingCardModel; protected so that the implementing subclass can read it
   * when it rebinds.
   */
  protected DailyFastingCardModel mFastingCardModel;

  /**
   * Filled through setOnClickListener, in the same way as the model.
   */
  protected View.OnClickListener mOnClickListener;

  public ViewDashboardDietDailyFastingCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout days, ConstraintLayout lockView, TextView tvFastingDay,
      TextView tvFastingDays, TextView tvFastingDaysValue, TextView tvNextFasting,
      TextView tvNextFastingValue, TextView tvRegularDay, CardView view, CardView view2) {
    // Only _localFieldCount goes to ViewDataBinding; each view argument is kept in the field of
    // the same name.
    super(_bindingComponent, _root, _localFieldCount);
    this.days = days;
    this.lockView = lockView;
    this.tvFastingDay = tvFastingDay;
    this.tvFastingDays = tvFastingDays;
    this.tvFastingDaysValue = tvFastingDaysValue;
    this.tvNextFasting = tvNextFasting;
    this.tvNextFastingValue = tvNextFastingValue;
    this.tvRegularDay = tvRegularDay;
    this.view = view;
    this.view2 = view2;
  }

  public abstract void setFastingCardModel(DailyFastingCardModel fastingCardModel);

  public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
