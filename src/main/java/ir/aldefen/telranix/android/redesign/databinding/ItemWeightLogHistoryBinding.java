/*
 * Declares the four views of a weight-log history row and the two binding variables. A subclass
 * constructor supplies the views, its setters write the variables, and its bind step reads them.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemWeightLogHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMeal;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgEdit;

  @NonNull
  public final TextView txtWeight;

  /**
   * Row's WeightLog, written through setDataModel and read on every bind and every click.
   */
  protected ir.aldefen.telranix.android.domain.weight.weightlog.model.WeightLog mDataModel;

  protected ir.aldefen.telranix.android.redesign.features.base.util.GeneralBindingListener mListener;

  public ItemWeightLogHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMeal, ImageView imgDelete, ImageView imgEdit, TextView txtWeight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMeal = clMeal;
    this.imgDelete = imgDelete;
    this.imgEdit = imgEdit;
    this.txtWeight = txtWeight;
  }
}
