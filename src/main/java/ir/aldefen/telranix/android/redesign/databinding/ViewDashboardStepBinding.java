/*
 * Holds the views of a step dashboard card and its three bindable variables: the step count, the
 * step goal and one click listener. The constructor fills the final view fields once. The
 * protected variable fields change only through the abstract setters, which a subclass implements
 * to store the value and refresh the bound views. Both counts are boxed Integers, so null is a
 * possible value that the rendering code must handle.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ViewDashboardStepBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final View divider3;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgGoal;

  @NonNull
  public final LinearLayout llAddStepLog;

  @NonNull
  public final Group lockModeConstrain;

  @NonNull
  public final CardView parent;

  @NonNull
  public final RecyclerView rvWaters;

  @NonNull
  public final TextView tvStepGoal;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalCalorie;

  protected Integer mSteps;

  protected View.OnClickListener mListener;

  protected Integer mStepGoal;

  /**
   * Each view argument is stored as given; the parameter order must match the order in which the
   * subclass passes the views.
   */
  public ViewDashboardStepBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, View divider3, ImageView img, ImageView imgGoal, LinearLayout llAddStepLog,
      Group lockModeConstrain, CardView parent, RecyclerView rvWaters, TextView tvStepGoal,
      TextView tvTitle, TextView tvTotalCalorie) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.divider3 = divider3;
    this.img = img;
    this.imgGoal = imgGoal;
    this.llAddStepLog = llAddStepLog;
    this.lockModeConstrain = lockModeConstrain;
    this.parent = parent;
    this.rvWaters = rvWaters;
    this.tvStepGoal = tvStepGoal;
    this.tvTitle = tvTitle;
    this.tvTotalCalorie = tvTotalCalorie;
  }

  public abstract void setSteps(@Nullable Integer steps);

  public abstract void setListener(@Nullable View.OnClickListener listener);

  public abstract void setStepGoal(@Nullable Integer stepGoal);
}
