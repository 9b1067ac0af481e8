/*
 * Abstract holder for the dashboard activity card. It exposes the card, its dividers, its goal and
 * header images, an add-activity row, a lock-mode group, a water list and three text views. It
 * declares setters for an add-view flag, a click listener, the total calories and the activity
 * goal. The implementation turns these four values into visibility, text and click handling on the
 * exposed views.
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

public abstract class ViewDashboardActivityBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final View divider3;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgGoal;

  @NonNull
  public final LinearLayout llAddActivity;

  /**
   * A ConstraintLayout Group, so one visibility call on it shows or hides every view it
   * references.
   */
  @NonNull
  public final Group lockModeConstrain;

  @NonNull
  public final CardView parent;

  @NonNull
  public final RecyclerView rvWaters;

  @NonNull
  public final TextView tvActivityGoal;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalCalorie;

  /**
   * These are boxed types. The implementation treats a null flag as false and a null total as 0,
   * while a null goal selects the no-goal text.
   */
  protected Boolean mShowAddView;

  protected View.OnClickListener mListener;

  protected Integer mTotalCalorie;

  protected Integer mActivityGoal;

  public ViewDashboardActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, View divider3, ImageView img, ImageView imgGoal, LinearLayout llAddActivity,
      Group lockModeConstrain, CardView parent, RecyclerView rvWaters, TextView tvActivityGoal,
      TextView tvTitle, TextView tvTotalCalorie) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.divider3 = divider3;
    this.img = img;
    this.imgGoal = imgGoal;
    this.llAddActivity = llAddActivity;
    this.lockModeConstrain = lockModeConstrain;
    this.parent = parent;
    this.rvWaters = rvWaters;
    this.tvActivityGoal = tvActivityGoal;
    this.tvTitle = tvTitle;
    this.tvTotalCalorie = tvTotalCalorie;
  }

  public abstract void setShowAddView(@Nullable Boolean showAddView);

  public abstract void setListener(@Nullable View.OnClickListener listener);

  public abstract void setTotalCalorie(@Nullable Integer totalCalorie);

  public abstract void setActivityGoal(@Nullable Integer activityGoal);
}
