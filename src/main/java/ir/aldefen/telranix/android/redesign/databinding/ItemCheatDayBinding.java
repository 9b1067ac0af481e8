/*
 * Declares the bindable values of a cheat-day item: whether the item can be selected, the current
 * day, a selected flag, the selected day and a title. It holds no view fields, and each value is
 * set through an abstract setter on a concrete subclass. Boxed types let each value be null.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCheatDayBinding extends ViewDataBinding {

    @Bindable
    protected Boolean mAvailableToSelect;
    @Bindable
    protected Integer mCurrentDay;
    @Bindable
    protected Boolean mSelected;
    @Bindable
    protected Integer mSelectedDay;
    @Bindable
    protected String mTitle;

    public ItemCheatDayBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        // No views are passed in, so every view this binding touches must be reached from the
        // root.
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The abstract setters take boxed values, so callers can pass null for any of them.
     */
    public abstract void setAvailableToSelect(@Nullable Boolean AvailableToSelect);

    public abstract void setCurrentDay(@Nullable Integer CurrentDay);

    public abstract void setSelected(@Nullable Boolean Selected);

    public abstract void setSelectedDay(@Nullable Integer SelectedDay);

    public abstract void setTitle(@Nullable String Title);

}
