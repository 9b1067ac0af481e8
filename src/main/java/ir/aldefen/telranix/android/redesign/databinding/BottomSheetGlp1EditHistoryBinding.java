/*
 * Holds typed references to the title, the close icon and the fields list of the Glp1 edit-history
 * bottom sheet, and inflates its layout. The three-argument inflate passes the default binding
 * component to the four-argument form, which inflates the layout resource through inflateInternal
 * and returns the binding created for it. No binding variables are declared, so callers fill the
 * list and handle close clicks through these fields directly.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ir.aldefen.telranix.android.redesign.R;

public abstract class BottomSheetGlp1EditHistoryBinding extends ViewDataBinding {
    public final ImageView close;
    public final RecyclerView fields;
    public final TextView title;

    /**
     * The subclass passes array slots 2, 3 and 1 here, in that order.
     */
    public BottomSheetGlp1EditHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView close, RecyclerView fields, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.fields = fields;
        this.title = title;
    }

    public static BottomSheetGlp1EditHistoryBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Kept for callers that provide their own binding component. The three-argument form routes
     * here with the default one.
     */
    @Deprecated
    public static BottomSheetGlp1EditHistoryBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<BottomSheetGlp1EditHistoryBinding>inflateInternal(inflater, R.layout.bottom_sheet_glp1_edit_history, root, attachToRoot, component);
    }
}
