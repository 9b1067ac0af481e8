/*
 * Declares the views of the activity-level bottom sheet and the one bindable click listener, and
 * provides the inflate entry points. Subclasses supply setListener and decide how the listener
 * reaches the views.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ir.aldefen.telranix.android.redesign.R;

public abstract class BottomSheetEditActivityLevelBinding extends ViewDataBinding {

    @NonNull
    public final View dividerView;

    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final ConstraintLayout parent;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final AppCompatButton submit;

    @NonNull
    public final TextView tvHint;

    @NonNull
    public final TextView tvTitle;

    @Bindable
    protected View.OnClickListener mListener;

    /**
     * Stores each view passed by a subclass. The order of the view parameters is fixed and must
     * match the order in the subclass's call.
     */
    public BottomSheetEditActivityLevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View dividerView, ImageView imgClose, ConstraintLayout parent, RecyclerView recycler,
        AppCompatButton submit, TextView tvHint, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerView = dividerView;
        this.imgClose = imgClose;
        this.parent = parent;
        this.recycler = recycler;
        this.submit = submit;
        this.tvHint = tvHint;
        this.tvTitle = tvTitle;
    }

    /**
     * The subclass must store the listener and schedule a rebind so the views pick it up.
     */
    public abstract void setListener(@Nullable View.OnClickListener listener);

    @NonNull
    public static BottomSheetEditActivityLevelBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component set in DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomSheetEditActivityLevelBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the bottom_sheet_edit_activity_level layout; inflateInternal returns the
        // binding created for that layout.
        return ViewDataBinding.<BottomSheetEditActivityLevelBinding>inflateInternal(inflater, R.layout.bottom_sheet_edit_activity_level, root, attachToRoot, component);
    }
}
