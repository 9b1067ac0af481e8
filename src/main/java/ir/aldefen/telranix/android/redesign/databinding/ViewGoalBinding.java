/*
 * Base binding for the goal card. It stores the seven views a subclass finds in the layout and the
 * three bindable inputs, unit, click listener and goal, that the subclass's setters assign and its
 * binding pass reads.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ViewGoalBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final CardView parent;

  @NonNull
  public final TextView tvActivityGoal;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalCalorie;

  public ViewGoalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, ImageView img, ImageView imgArrow, CardView parent, TextView tvActivityGoal,
      TextView tvTitle, TextView tvTotalCalorie) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.img = img;
    this.imgArrow = imgArrow;
    this.parent = parent;
    this.tvActivityGoal = tvActivityGoal;
    this.tvTitle = tvTitle;
    this.tvTotalCalorie = tvTotalCalorie;
  }

  /**
   * These are nullable boxed values; the binding pass unboxes a null unit as 0 and treats a null
   * goal the same as a zero goal.
   */
  protected Integer mUnit;

  protected View.OnClickListener mListener;

  protected Integer mGoal;
}
