/*
 * Holds the views and bindable variables of a meal row for a concrete subclass: a container
 * layout, an arrow image and a content image as public final fields, plus a meal model and a
 * shared click listener that the subclass reads when it binds and when a click arrives.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCalorieNetMealBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clMeal;
    @NonNull
    public final android.widget.ImageView imgArrow;
    @NonNull
    public final android.widget.ImageView imgRowContent;

    @Bindable
    protected ir.aldefen.telranix.android.redesign.features.calorienet.model.CalorieNetMealModel mDataModel;
    @Bindable
    protected ir.aldefen.telranix.android.redesign.features.base.util.GeneralBindingListener mListener;

    public ItemCalorieNetMealBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clMeal
        , android.widget.ImageView imgArrow
        , android.widget.ImageView imgRowContent
    ) {
        // _localFieldCount is the number of observable fields the subclass tracks; the base class
        // sizes its tracking for that many.
        super(_bindingComponent, _root, _localFieldCount);
        this.clMeal = clMeal;
        this.imgArrow = imgArrow;
        this.imgRowContent = imgRowContent;
    }

}
