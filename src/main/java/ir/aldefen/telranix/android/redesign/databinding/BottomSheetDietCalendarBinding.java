/*
 * Holds typed references to the diet calendar bottom sheet's views for a subclass to fill from the
 * inflated layout: a close icon, a today label, a week row container, a divider and a list. It
 * declares no bindable values.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BottomSheetDietCalendarBinding extends ViewDataBinding {

    @NonNull
    public final ImageView close;

    @NonNull
    public final View divider;

    @NonNull
    public final LinearLayout parent;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView today;

    @NonNull
    public final LinearLayout weekContainer;

    /**
     * Every reference is passed in after the subclass resolves it, and _localFieldCount goes on to
     * ViewDataBinding unchanged.
     */
    public BottomSheetDietCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView close, View divider, LinearLayout parent, RecyclerView recyclerView, TextView today
        , LinearLayout weekContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.divider = divider;
        this.parent = parent;
        this.recyclerView = recyclerView;
        this.today = today;
        this.weekContainer = weekContainer;
    }

}
