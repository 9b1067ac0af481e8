/*
 * Declares the view references and bindable variables for a day navigator made of a container, a
 * previous arrow, a next arrow and a date label. The views are passed in once through the
 * constructor and kept in final fields. The click listener and navigation model sit in protected
 * fields that only the abstract setters change, and a subclass turns them into arrow tints,
 * clickability and date text.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import ir.aldefen.telranix.android.redesign.features.dashboard.model.DashboardDietNavigationModel;

public abstract class ViewDashboardDietNavigationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout containerNavigator;

  @NonNull
  public final ImageView imgNextDay;

  @NonNull
  public final ImageView imgPreviousDay;

  @NonNull
  public final TextView tvDate;

  protected View.OnClickListener mOnClickListener;

  protected DashboardDietNavigationModel mDashboardDietNavigationModel;

  /**
   * Each view argument is stored as given, so callers must pass the views in the same order as the
   * parameters; _localFieldCount is forwarded unchanged to ViewDataBinding.
   */
  public ViewDashboardDietNavigationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout containerNavigator, ImageView imgNextDay,
      ImageView imgPreviousDay, TextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerNavigator = containerNavigator;
    this.imgNextDay = imgNextDay;
    this.imgPreviousDay = imgPreviousDay;
    this.tvDate = tvDate;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  public abstract void setDashboardDietNavigationModel(
      @Nullable DashboardDietNavigationModel dashboardDietNavigationModel);
}
