/*
 * Declares the typed views and data variables of the activation additional-goal item layout.
 * ItemActivationAdditionalGoalBindingImpl passes the checkbox, parent layout and title view
 * through this constructor and stores the data model and listener in the two protected fields,
 * which it reads when rebinding and when the card is clicked.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import ir.aldefen.telranix.android.redesign.features.account.model.ActivationGoalModel;
import ir.aldefen.telranix.android.redesign.features.base.util.GeneralBindingListener;

public abstract class ItemActivationAdditionalGoalBinding extends ViewDataBinding {
  public final CheckBox checkboxWhatsGoalStableWeight;

  public final ConstraintLayout parent;

  public final TextView titleTxt;

  /**
   * Item being shown; written by the subclass setter and read both when rebinding and on clicks.
   */
  protected ActivationGoalModel mDataModel;

  protected GeneralBindingListener mListener;

  public ItemActivationAdditionalGoalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkboxWhatsGoalStableWeight, ConstraintLayout parent,
      TextView titleTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkboxWhatsGoalStableWeight = checkboxWhatsGoalStableWeight;
    this.parent = parent;
    this.titleTxt = titleTxt;
  }
}
