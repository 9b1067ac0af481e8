/*
 * Abstract binding for a pregnancy-day cell that holds the today card, the parent layout and the
 * title text. It also keeps the day text and selection flag as protected fields that subclass
 * setters assign.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemDietPregnancyDayBinding extends ViewDataBinding {
    public final androidx.cardview.widget.CardView cardToday;
    public final androidx.constraintlayout.widget.ConstraintLayout parent;
    public final android.widget.TextView title;
    protected String mDay;
    protected Boolean mSelected;
    public ItemDietPregnancyDayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cardToday
        , androidx.constraintlayout.widget.ConstraintLayout parent
        , android.widget.TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardToday = cardToday;
        this.parent = parent;
        this.title = title;
    }
}
