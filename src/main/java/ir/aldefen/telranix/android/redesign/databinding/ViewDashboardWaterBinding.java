/*
 * Holds the views of a water dashboard card and its five bindable variables: a glass count, a
 * suggestion count, a goal, a flag for showing the add view and one click listener. The
 * constructor fills the final view fields once. The variables live in protected fields changed
 * through abstract setters. getWaterGlassCount is the only accessor implemented here, and it
 * returns the stored count as is, which is null before any value is set.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ViewDashboardWaterBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clGoal;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgGoal;

  @NonNull
  public final Group lockModeConstrain;

  @NonNull
  public final CardView parent;

  @NonNull
  public final RecyclerView rvWaters;

  @NonNull
  public final TextView tvDailyGoal;

  @NonNull
  public final TextView tvDrankWater;

  @NonNull
  public final TextView tvSuggestion;

  @NonNull
  public final TextView tvTitle;

  /**
   * Like the other Integer and Boolean variables, this stays null until its setter is called.
   */
  protected Integer mWaterGlassCount;

  protected View.OnClickListener mListener;

  /**
   * Being a boxed Boolean, this has three states: true, false and unset null.
   */
  protected Boolean mShowAddView;

  protected Integer mWaterSuggestionCount;

  protected Integer mWaterGoal;

  public ViewDashboardWaterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clGoal, View divider, ImageView img, ImageView imgGoal,
      Group lockModeConstrain, CardView parent, RecyclerView rvWaters, TextView tvDailyGoal,
      TextView tvDrankWater, TextView tvSuggestion, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clGoal = clGoal;
    this.divider = divider;
    this.img = img;
    this.imgGoal = imgGoal;
    this.lockModeConstrain = lockModeConstrain;
    this.parent = parent;
    this.rvWaters = rvWaters;
    this.tvDailyGoal = tvDailyGoal;
    this.tvDrankWater = tvDrankWater;
    this.tvSuggestion = tvSuggestion;
    this.tvTitle = tvTitle;
  }

  public abstract void setWaterGlassCount(@Nullable Integer waterGlassCount);

  @Nullable
  public Integer getWaterGlassCount() {
    return mWaterGlassCount;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  public abstract void setShowAddView(@Nullable Boolean showAddView);

  public abstract void setWaterSuggestionCount(@Nullable Integer waterSuggestionCount);

  public abstract void setWaterGoal(@Nullable Integer waterGoal);
}
