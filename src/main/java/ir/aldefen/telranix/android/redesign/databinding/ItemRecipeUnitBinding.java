/*
 * Base type for a recipe unit row binding. It takes the checkbox, divider, parent layout and title
 * text from its constructor as public final fields, and declares protected slots for a unit-ratio
 * model and a GeneralBindingListener. It declares no setters, so it defines no way of its own to
 * fill those two fields.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import ir.aldefen.telranix.android.domain.recipe.model.detail.RecipeFoodUnitRatioUnitModel;
import ir.aldefen.telranix.android.redesign.features.base.util.GeneralBindingListener;

public abstract class ItemRecipeUnitBinding extends ViewDataBinding {
    public final CheckBox checkbox;
    public final View dividerView;
    public final ConstraintLayout parent;
    public final TextView titleTxt;
    protected RecipeFoodUnitRatioUnitModel mDataModel;
    protected GeneralBindingListener mListener;
    public ItemRecipeUnitBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox checkbox
        , View dividerView
        , ConstraintLayout parent
        , TextView titleTxt
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkbox = checkbox;
        this.dividerView = dividerView;
        this.parent = parent;
        this.titleTxt = titleTxt;
    }
}
