/*
 * Declares the lock icon and content image of a calorie-net facts item, plus the data model and
 * listener variables that a binding subclass fills.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.aldefen.telranix.android.redesign.features.base.util.GeneralBindingListener;
import ir.aldefen.telranix.android.redesign.features.calorienet.model.CalorieNetFoodFactModel;

public abstract class ItemCalorieNetFactsBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgLock;
    @NonNull
    public final ImageView imgRowContent;

    @Nullable
    protected CalorieNetFoodFactModel mDataModel;
    /**
     * Listener held for the binding subclass to use; it may be null.
     */
    @Nullable
    protected GeneralBindingListener mListener;

    public ItemCalorieNetFactsBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,ImageView imgLock
        ,ImageView imgRowContent
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgLock = imgLock;
        this.imgRowContent = imgRowContent;
    }
}
