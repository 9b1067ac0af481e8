/*
 * Holds a LinearLayout, a CardView and a RecyclerView handed over by a subclass, plus two Boolean
 * variables for that subclass to bind.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RowDietDayBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout goToShop;
    @NonNull
    public final androidx.cardview.widget.CardView lockView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public RowDietDayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout goToShop
        , androidx.cardview.widget.CardView lockView
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.goToShop = goToShop;
        this.lockView = lockView;
        this.recyclerView = recyclerView;
    }
    /**
     * Boxed and nullable, so each stays null until a subclass writes it and must be unboxed with
     * care.
     */
    protected java.lang.Boolean mHasSubscription;
    protected java.lang.Boolean mSubscriptionTypeIsPro;
}
