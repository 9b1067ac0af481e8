/*
 * Abstract binding for a day-to-start row that holds the clock, root and text views plus two
 * nullable inputs; subclasses implement the setters and turn the inputs into view content.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import ir.aldefen.telranix.android.domain.diet.model.DietMethod;

public abstract class RowDietDayToStartBinding extends ViewDataBinding {
    protected Integer mDayToStart;
    protected DietMethod mDietMethod;
    @NonNull
    public final ImageView clock;
    @NonNull
    public final ConstraintLayout parent;
    @NonNull
    public final TextView tvRowArrowText;

    /**
     * The views are kept in final fields set once here, so a subclass must pass them in this
     * parameter order.
     */
    public RowDietDayToStartBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView clock, ConstraintLayout parent, TextView tvRowArrowText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clock = clock;
        this.parent = parent;
        this.tvRowArrowText = tvRowArrowText;
    }

    public abstract void setDayToStart(@Nullable Integer dayToStart);

    public abstract void setDietMethod(@Nullable DietMethod dietMethod);

}
