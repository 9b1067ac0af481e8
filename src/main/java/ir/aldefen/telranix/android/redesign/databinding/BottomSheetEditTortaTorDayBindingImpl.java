/*
 * Routes the close icon and the submit button of this sheet to one click listener. setListener
 * stores the listener, sets bit 0x1 and asks for a rebind, and executeBindings takes and clears
 * the bits under the instance lock. The close icon is given mCallback66 once, on the full refresh
 * that invalidateAll marks with 0x2, and that callback reads mListener at click time. The submit
 * button is handed the listener object directly and is updated on each change.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.generated.callback.OnClickListener;

@SuppressWarnings("deprecation")
public class BottomSheetEditTortaTorDayBindingImpl extends BottomSheetEditTortaTorDayBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that need no binding are located by id into slots 3 to 6; slots 0 to 2 are the
        // root, the close icon and the submit button, whose tags are cleared below.
        sViewsWithIds.put(R.id.divider_view, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.tvHint, 5);
        sViewsWithIds.put(R.id.recycler, 6);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback66;

    public BottomSheetEditTortaTorDayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array covering indexes 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BottomSheetEditTortaTorDayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.imgClose.setTag(null);
        this.parent.setTag(null);
        this.submit.setTag(null);
        // Stores this binding on the root view once the bound views' tags are cleared.
        setRootTag(root);
        // listeners
        mCallback66 = new OnClickListener(this, 1);
        // Comes after mCallback66 is built, so the first executeBindings pass can attach it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 makes both blocks in executeBindings run, since the masks 0x2 and 0x3 both
                // include it.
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
        // 84 matches the id setListener passes to notifyPropertyChanged; an unknown id returns
        // false and nothing is stored.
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
        // Bit 0x1 touches only the submit button at the next pass; the close icon keeps its
        // callback, which reads the field on each click.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields this always returns false, so only setters trigger rebinds.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The lock makes the copy and reset one step, so a setListener during the pass leaves
            // its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;
        // Attached once per full refresh; mCallback66 stays the same object for the life of the
        // binding.
        if ((dirtyFlags & 0x2L) != 0) {

            this.imgClose.setOnClickListener(mCallback66);
        }
        // Runs on a new listener or a full refresh; a null listener clears the submit button's
        // click handler.
        if ((dirtyFlags & 0x3L) != 0) {

            this.submit.setOnClickListener(listener);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is ignored because mCallback66 is the only callback; with no listener set the
        // click is dropped.
        android.view.View.OnClickListener listener = mListener;

        if (listener != null) {
            listener.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
