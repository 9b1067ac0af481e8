/*
 * Abstract binding for a special-type item that holds final references to a checkbox, a
 * description text, an icon, the parent layout and a title text, all supplied through the
 * constructor. It also keeps a SpecialTypeModel and a GeneralBindingListener as protected fields,
 * so subclasses can assign and read them when binding.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemDietSpecialTypeBinding extends ViewDataBinding {
    public final android.widget.CheckBox checkboxWhatsGoalStableWeight;
    public final android.widget.TextView description;
    public final android.widget.ImageView icon;
    public final androidx.constraintlayout.widget.ConstraintLayout parent;
    public final android.widget.TextView titleTxt;
    protected ir.aldefen.telranix.android.domain.food.specialtype.model.SpecialTypeModel mDataModel;
    protected ir.aldefen.telranix.android.redesign.features.base.util.GeneralBindingListener mListener;
    public ItemDietSpecialTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckBox checkboxWhatsGoalStableWeight
        , android.widget.TextView description
        , android.widget.ImageView icon
        , androidx.constraintlayout.widget.ConstraintLayout parent
        , android.widget.TextView titleTxt
    ) {
        // The base constructor receives the binding component, the root view and the count of
        // observed local fields before the view references are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.checkboxWhatsGoalStableWeight = checkboxWhatsGoalStableWeight;
        this.description = description;
        this.icon = icon;
        this.parent = parent;
        this.titleTxt = titleTxt;
    }
}
