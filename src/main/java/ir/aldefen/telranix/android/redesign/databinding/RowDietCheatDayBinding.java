/*
 * Holds the clock image, the parent layout and the text view passed in by a subclass, along with
 * the nullable Integer count that the subclass formats into that text.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class RowDietCheatDayBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView clock;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout parent;
    @NonNull
    public final android.widget.TextView tvRowArrowText;

    public RowDietCheatDayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView clock
        , androidx.constraintlayout.widget.ConstraintLayout parent
        , android.widget.TextView tvRowArrowText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clock = clock;
        this.parent = parent;
        this.tvRowArrowText = tvRowArrowText;
    }
    /**
     * Subclasses must store the count and have the text rebuilt. Null is accepted.
     */
    public abstract void setCheatDayCount(@Nullable java.lang.Integer CheatDayCount);
    /**
     * Null until the setter runs.
     */
    protected java.lang.Integer mCheatDayCount;
}
