/*
 * Declares the views and bindable values of a water progress card, with a semicircle arc progress
 * bar and goal text; a concrete subclass implements the four setters that store the values and
 * refresh the views.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ir.aldefen.telranix.android.redesign.util.SemiCircleArcProgressBar;

/**
 * Every view field is final and set once by the constructor from views that a subclass locates.
 */
public abstract class ViewProgressWaterBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final CardView parent;

  @NonNull
  public final SemiCircleArcProgressBar progressBar;

  @NonNull
  public final TextView tvGoal;

  @NonNull
  public final TextView tvTitle;

  /**
   * The three Integer values and the listener are protected for the subclass's bind step, and each
   * stays null until its setter is called.
   */
  @Bindable
  protected Integer mWaterPercent;

  @Bindable
  protected Integer mWaterGoal;

  @Bindable
  protected Integer mWaterGlassCount;

  @Bindable
  protected View.OnClickListener mListener;

  /**
   * The local field count goes to ViewDataBinding, and each view argument lands in the field of
   * the same name.
   */
  public ViewProgressWaterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, ImageView img, ImageView imgArrow, CardView parent,
      SemiCircleArcProgressBar progressBar, TextView tvGoal, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.img = img;
    this.imgArrow = imgArrow;
    this.parent = parent;
    this.progressBar = progressBar;
    this.tvGoal = tvGoal;
    this.tvTitle = tvTitle;
  }

  /**
   * Each abstract setter is expected to store its value and schedule a rebind of the dependent
   * views.
   */
  public abstract void setWaterPercent(@Nullable Integer waterPercent);

  public abstract void setWaterGoal(@Nullable Integer waterGoal);

  public abstract void setWaterGlassCount(@Nullable Integer waterGlassCount);

  public abstract void setListener(@Nullable View.OnClickListener listener);
}
