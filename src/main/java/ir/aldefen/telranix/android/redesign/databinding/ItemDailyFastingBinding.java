/*
 * Declares the two inputs of a daily fasting item, a current-day flag and a fasting day model,
 * whose setters ItemDailyFastingBindingImpl implements to store each value and request a rebind.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import ir.aldefen.telranix.android.redesign.features.diet.model.FastingDayModel;

public abstract class ItemDailyFastingBinding extends ViewDataBinding {

    protected Boolean mCurrentDay;
    protected FastingDayModel mFastingDayModel;

    public ItemDailyFastingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setCurrentDay(Boolean CurrentDay);

    public abstract void setFastingDayModel(FastingDayModel FastingDayModel);
}
