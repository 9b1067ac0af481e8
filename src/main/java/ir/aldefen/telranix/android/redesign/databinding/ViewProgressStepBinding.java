/*
 * Declares the views and bindable step values of a step progress card; a concrete subclass
 * implements the setters and pushes the values into the views.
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

import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * The view fields are final and marked non-null, and they are assigned once in the constructor
 * from views that a subclass has already located.
 */
public abstract class ViewProgressStepBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final CardView parent;

  @NonNull
  public final LinearProgressIndicator progressIndicator;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvStepGoal;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalCalorie;

  /**
   * The bindable values are protected so the subclass can read them when it binds. They stay null
   * until their setters run.
   */
  @Bindable
  protected Integer mSteps;

  @Bindable
  protected Integer mStepPercent;

  @Bindable
  protected View.OnClickListener mListener;

  @Bindable
  protected Integer mStepGoal;

  /**
   * The local field count is passed through to ViewDataBinding, and each view argument is stored
   * in the field of the same name.
   */
  public ViewProgressStepBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, ImageView imgArrow, CardView parent, LinearProgressIndicator progressIndicator,
      TextView tvPercent, TextView tvStepGoal, TextView tvTitle, TextView tvTotalCalorie) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.imgArrow = imgArrow;
    this.parent = parent;
    this.progressIndicator = progressIndicator;
    this.tvPercent = tvPercent;
    this.tvStepGoal = tvStepGoal;
    this.tvTitle = tvTitle;
    this.tvTotalCalorie = tvTotalCalorie;
  }

  /**
   * Each abstract setter is expected to store its value and schedule a rebind of the views that
   * depend on it.
   */
  public abstract void setSteps(@Nullable Integer steps);

  public abstract void setStepPercent(@Nullable Integer stepPercent);

  public abstract void setListener(@Nullable View.OnClickListener listener);

  public abstract void setStepGoal(@Nullable Integer stepGoal);
}
