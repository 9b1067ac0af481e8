/*
 * Abstract view-binding base for a diet activity card. It keeps final references to the checkbox,
 * description, inner layout and title views, and holds the bound data model and click listener
 * that a subclass fills in and reads.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import ir.aldefen.telranix.android.redesign.features.base.util.GeneralBindingListener;
import ir.aldefen.telranix.android.redesign.features.diet.model.DietActivityModel;

public abstract class ItemDietActivityBinding extends ViewDataBinding {
    public final CheckBox checkboxWhatsGoalStableWeight;
    public final TextView description;
    public final ConstraintLayout parent;
    public final TextView titleTxt;
    /**
     * Set through the subclass setter. A null model leaves the card unselected and passes resource
     * id 0 to both text setters.
     */
    protected DietActivityModel mDataModel;
    protected GeneralBindingListener mListener;

    public ItemDietActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      CheckBox checkboxWhatsGoalStableWeight, TextView description, ConstraintLayout parent, TextView titleTxt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkboxWhatsGoalStableWeight = checkboxWhatsGoalStableWeight;
        this.description = description;
        this.parent = parent;
        this.titleTxt = titleTxt;
    }
}
