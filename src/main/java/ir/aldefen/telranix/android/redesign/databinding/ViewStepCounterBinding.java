/*
 * Holds the three views of a step counter card and the two values bound to it. The views are the
 * card, a status text view and a switch; the values are a Boolean status and a click listener.
 * Subclasses implement the setters and apply the values to the views.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ViewStepCounterBinding extends ViewDataBinding {

    @NonNull
    public final androidx.cardview.widget.CardView cardStepCounterStatus;

    @NonNull
    public final android.widget.TextView stepCounterStatusTextView;

    @NonNull
    public final androidx.appcompat.widget.SwitchCompat stepCounterSwitch;

    /**
     * Null until setStatus is called; the subclass unboxes it, so a null status reads as false.
     */
    protected Boolean mStatus;

    protected android.view.View.OnClickListener mOnClickListener;

    /**
     * The views arrive already located in the inflated layout and are stored unchanged.
     */
    public ViewStepCounterBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     androidx.cardview.widget.CardView cardStepCounterStatus,
                                     android.widget.TextView stepCounterStatusTextView,
                                     androidx.appcompat.widget.SwitchCompat stepCounterSwitch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardStepCounterStatus = cardStepCounterStatus;
        this.stepCounterStatusTextView = stepCounterStatusTextView;
        this.stepCounterSwitch = stepCounterSwitch;
    }

    public abstract void setStatus(@Nullable Boolean status);

    public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);

}
