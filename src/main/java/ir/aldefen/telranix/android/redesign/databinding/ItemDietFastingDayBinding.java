/*
 * Base for a fasting-day item binding with no public view fields; it keeps only the
 * FastingDayModel and GeneralBindingListener that the subclass setters assign and its binding and
 * click code read.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import ir.aldefen.telranix.android.redesign.features.base.util.GeneralBindingListener;
import ir.aldefen.telranix.android.redesign.features.diet.model.FastingDayModel;

public abstract class ItemDietFastingDayBinding extends ViewDataBinding {

    // variables
    protected FastingDayModel mDataModel;
    protected GeneralBindingListener mListener;

    public ItemDietFastingDayBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
