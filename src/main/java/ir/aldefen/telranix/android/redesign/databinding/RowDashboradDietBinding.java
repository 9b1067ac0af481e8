/*
 * Holds the two image views and two text views handed over by a subclass, along with the day
 * string and DietMethod variables that the subclass sets and reads when it binds the row.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RowDashboradDietBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imgRowArrow;
    @NonNull
    public final android.widget.ImageView imgRowContent;
    @NonNull
    public final android.widget.TextView tvRowArrowText;
    @NonNull
    public final android.widget.TextView tvRowTitle;

    /**
     * The views arrive already cast from the subclass's bindings array, in this parameter order.
     */
    public RowDashboradDietBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imgRowArrow
        , android.widget.ImageView imgRowContent
        , android.widget.TextView tvRowArrowText
        , android.widget.TextView tvRowTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgRowArrow = imgRowArrow;
        this.imgRowContent = imgRowContent;
        this.tvRowArrowText = tvRowArrowText;
        this.tvRowTitle = tvRowTitle;
    }
    /**
     * Both variables stay null until a subclass setter writes them.
     */
    protected java.lang.String mDay;
    protected ir.aldefen.telranix.android.domain.diet.model.DietMethod mMethod;
}
