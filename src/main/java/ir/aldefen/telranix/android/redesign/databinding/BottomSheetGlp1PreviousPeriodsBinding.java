/*
 * Gives typed access to the two views of the bottom_sheet_glp1_previous_periods layout: a close
 * icon and a courses list. Either inflate method inflates that layout through
 * ViewDataBinding.inflateInternal and returns the subclass instance, which sets both fields once.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ir.aldefen.telranix.android.redesign.R;

public abstract class BottomSheetGlp1PreviousPeriodsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView close;

    @NonNull
    public final RecyclerView courses;

    /**
     * A concrete subclass passes the close icon first and the courses list second, matching the
     * field order.
     */
    public BottomSheetGlp1PreviousPeriodsBinding(Object _bindingComponent, View _root,
                                                    int _localFieldCount, ImageView close, RecyclerView courses) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.courses = courses;
    }

    @NonNull
    public static BottomSheetGlp1PreviousPeriodsBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomSheetGlp1PreviousPeriodsBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the previous-periods layout with the given component and returns its binding
        // typed as this class.
        return ViewDataBinding.<BottomSheetGlp1PreviousPeriodsBinding>inflateInternal(inflater, R.layout.bottom_sheet_glp1_previous_periods, root, attachToRoot, component);
    }
}
