/*
 * Declares the MacroTipsModel variable for a tips card and leaves its setter abstract.
 * ItemMacroTipsBindingImpl implements it by storing the model and scheduling a rebind.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ir.aldefen.telranix.android.redesign.features.diet.model.MacroTipsModel;

public abstract class ItemMacroTipsBinding extends ViewDataBinding {
    @Bindable
    protected MacroTipsModel mDataModel;

    public ItemMacroTipsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setDataModel(@Nullable MacroTipsModel dataModel);
}
