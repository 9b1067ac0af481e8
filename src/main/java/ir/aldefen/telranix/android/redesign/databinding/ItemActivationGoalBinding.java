/*
 * Holds the typed views of the activation goal item layout, a CheckBox, a ConstraintLayout and a
 * TextView, together with the data model and listener variables that a subclass fills and reads
 * when binding.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import ir.aldefen.telranix.android.redesign.features.account.model.ActivationGoalModel;
import ir.aldefen.telranix.android.redesign.features.base.util.GeneralBindingListener;

public abstract class ItemActivationGoalBinding extends ViewDataBinding {
  public final CheckBox checkboxWhatsGoalStableWeight;

  public final ConstraintLayout parent;

  public final TextView titleTxt;

  /**
   * Protected so a binding subclass can store and read the bound item; nothing in this class sets
   * it.
   */
  protected ActivationGoalModel mDataModel;

  protected GeneralBindingListener mListener;

  public ItemActivationGoalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkboxWhatsGoalStableWeight, ConstraintLayout parent, TextView titleTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkboxWhatsGoalStableWeight = checkboxWhatsGoalStableWeight;
    this.parent = parent;
    this.titleTxt = titleTxt;
  }
}
