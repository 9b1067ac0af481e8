/*
 * Holds the views of a selectable difficulty item for callers: a checkbox, two TextViews and a
 * ConstraintLayout, each assigned once in the constructor and final afterwards. The data model and
 * the click listener are protected fields that a subclass fills through its setters and reads when
 * binding and on click.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import ir.aldefen.telranix.android.domain.diet.model.dificality.DifficultyDomain;
import ir.aldefen.telranix.android.redesign.features.base.util.GeneralBindingListener;

public abstract class ItemDietDifficultyBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox checkboxWhatsGoalStableWeight;
    @NonNull
    public final TextView description;
    @NonNull
    public final ConstraintLayout parent;
    @NonNull
    public final TextView titleTxt;
    // variables
    protected DifficultyDomain mDataModel;
    protected GeneralBindingListener mListener;

    /**
     * The view arguments are the mapped views, already cast by the subclass constructor, in the
     * order checkbox, description, parent, title.
     */
    public ItemDietDifficultyBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CheckBox checkboxWhatsGoalStableWeight
            , TextView description
            , ConstraintLayout parent
            , TextView titleTxt
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkboxWhatsGoalStableWeight = checkboxWhatsGoalStableWeight;
        this.description = description;
        this.parent = parent;
        this.titleTxt = titleTxt;
    }
}
