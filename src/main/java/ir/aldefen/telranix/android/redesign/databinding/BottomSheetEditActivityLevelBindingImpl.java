/*
 * Wires the activity-level bottom sheet: the submit button gets the stored listener directly,
 * while the close icon gets a fixed callback object. That callback reads the current listener only
 * when it is clicked. setListener records the listener in a dirty bit, and executeBindings takes
 * and clears the bits under a lock before updating the buttons.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.generated.callback.OnClickListener;

public class BottomSheetEditActivityLevelBindingImpl extends BottomSheetEditActivityLevelBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This layout has no included layouts.
        sIncludes = null;
        // Views at indices 3 to 6 are only captured for the parent fields; executeBindings never
        // writes to them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider_view, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.tvHint, 5);
        sViewsWithIds.put(R.id.recycler, 6);
    }
    /**
     * Created once in the constructor with source id 1. A click on it reaches
     * _internalCallbackOnClick, so the close icon always acts on whatever mListener holds at that
     * moment.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    private long mDirtyFlags = -1L;
    /**
     * Instantiates a new Bottom sheet edit activity level binding impl.
     *
     * @param bindingComponent the binding component
     * @param root             the root
     */
    public BottomSheetEditActivityLevelBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BottomSheetEditActivityLevelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observed fields, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (View) bindings[3]
            , (ImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (RecyclerView) bindings[6]
            , (AppCompatButton) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        this.imgClose.setTag(null);
        this.parent.setTag(null);
        this.submit.setTag(null);
        setRootTag(root);
        // Must be assigned before invalidateAll, because the first binding pass attaches this
        // object to the close icon.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate bit (0x2), dropping any pending listener bit. The tests
                // in executeBindings still apply the listener under this bit.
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
        // Only variable id 84 is accepted; any other id returns false.
        if (84 == variableId) {
            setListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x1 updates the submit button alone; the close icon needs no update because its
            // callback reads the field at click time.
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
            // Taking and clearing the mask in one locked step keeps a concurrent setListener from
            // being lost; its bit is left for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener listener = mListener;

        // Attached only on full invalidation, since the same callback object serves for the life
        // of this binding.
        if ((dirtyFlags & 0x2L) != 0) {
            this.imgClose.setOnClickListener(mCallback1);
        }
        // 0x3 matches either the listener bit or the invalidate bit, so a new listener, including
        // null, reaches the submit button.
        if ((dirtyFlags & 0x3L) != 0) {
            this.submit.setOnClickListener(listener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        View.OnClickListener listener = mListener;

        // With no listener set, a click on the close icon does nothing.
        if (listener != null) {
            listener.onClick(callbackArg_0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
