/*
 * Declares a card row with a checkbox, an id-mapped parent layout and a title text, plus the
 * listener and TortaTorDayModel that the implementation binds.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import ir.aldefen.telranix.android.redesign.features.base.util.GeneralBindingListener;
import ir.aldefen.telranix.android.redesign.features.diet.model.TortaTorDayModel;

public abstract class ItemTortaTorDayBinding extends ViewDataBinding {

  public final CheckBox checkboxWhatsGoalStableWeight;
  public final ConstraintLayout parent;
  public final TextView txtTitle;
  /**
   * These are protected and are filled by the implementation's setters, which also raise a dirty
   * bit and schedule the rebind.
   */
  protected GeneralBindingListener mListener;
  protected TortaTorDayModel mDataModel;

  public ItemTortaTorDayBinding(Object _bindingComponent, View _root, int _localFieldCount
      , CheckBox checkboxWhatsGoalStableWeight
      , ConstraintLayout parent
      , TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkboxWhatsGoalStableWeight = checkboxWhatsGoalStableWeight;
    this.parent = parent;
    this.txtTitle = txtTitle;
  }
}
