/*
 * Holds the views of the dashboard daily tips card, each passed once to the constructor, plus the
 * advice text and click listener variables; the Impl writes the advice into tvTotalCalorie.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ViewDashboardDailyTipsBinding extends ViewDataBinding {
  public final View divider;

  public final ImageView img;

  public final CardView parent;

  public final TextView tvTitle;

  public final TextView tvTotalCalorie;

  protected String mAdvice;

  protected View.OnClickListener mListener;

  public ViewDashboardDailyTipsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, ImageView img, CardView parent, TextView tvTitle,
      TextView tvTotalCalorie) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.img = img;
    this.parent = parent;
    this.tvTitle = tvTitle;
    this.tvTotalCalorie = tvTotalCalorie;
  }

  /**
   * Advice is the only variable with an abstract setter here; the listener is set through
   * setVariable or the Impl's own setter.
   */
  public abstract void setAdvice(String advice);
}
