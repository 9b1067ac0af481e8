/*
 * Binds the day-change bottom sheet layout. It locates the layout's views, keeps one bindable
 * click listener, and on each binding pass hands that listener and an active status to the submit
 * button through the project's button adapters. setListener sets bit 0x1 and requests a rebind;
 * invalidateAll sets bit 0x2, which overlaps both masks tested in executeBindings.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import ir.aldefen.telranix.android.redesign.R;

public class BottomSheetChangeTortaTorDayBindingImpl extends BottomSheetChangeTortaTorDayBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The six listed ids fill indices 2 to 7 of the bindings array; index 0, the root layout,
        // and index 1, the submit button, come from layout tags.
        android.util.SparseIntArray viewMap = sViewsWithIds = new android.util.SparseIntArray();
        viewMap.put(R.id.tvBottomSheetTitle, 2);
        viewMap.put(R.id.imgCloseBottomSheet, 3);
        viewMap.put(R.id.imgBottomSheetIcon, 4);
        viewMap.put(R.id.divider, 5);
        viewMap.put(R.id.recyclerView, 6);
        viewMap.put(R.id.lockView, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public BottomSheetChangeTortaTorDayBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BottomSheetChangeTortaTorDayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (ir.aldefen.telranix.android.redesign.widget.components.button.ProgressiveButtonComponent) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Only the root and submit are located by tag, so only their tags need clearing.
        this.submit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 84 is accepted; any other id returns false and changes nothing.
        if (84 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a concurrent setListener either lands in this
            // snapshot or sets a new bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;

        // 0x3 matches either a listener change or a full invalidation, so the listener, possibly
        // null, reaches the adapter in both cases.
        if ((dirtyFlags & 0x3L) != 0) {
            ir.aldefen.telranix.android.redesign.util.bindingAdapter.ButtonBindingAdapterKt.setClickListener(this.submit, listener);
        }
        // Example: after setListener alone the mask is 0x1; 0x1 & 0x3 is 1 and 0x1 & 0x2 is 0, so
        // the listener is rebound but changeActiveStatus is not called again.
        if ((dirtyFlags & 0x2L) != 0) {
            ir.aldefen.telranix.android.redesign.util.bindingAdapter.ButtonBindingAdapterKt.changeActiveStatus(this.submit, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
