/*
 * Wires the ingredients bottom sheet's close icon, image and submit button to a single click
 * listener. Three callback objects, each carrying a source id, are built in the constructor, and
 * executeBindings attaches them on a full invalidation. This class is passed as the callbacks'
 * Listener and receives each click in _internalCallbackOnClick with its id, then forwards it to
 * whatever listener is stored at that moment. No observable data is watched, so views are rebound
 * only through invalidateAll.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.aldefen.telranix.android.redesign.R;

public class BottomSheetAddIngredientsToShoppingListBindingImpl extends BottomSheetAddIngredientsToShoppingListBinding implements ir.aldefen.telranix.android.redesign.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Title, divider and list are found by id in slots 4 to 6. Slots 0 to 3 come from tagged
     * views: the root, the close icon, the image and the submit button.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.divider_view, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback72;
    /**
     * Each callback is final and created once. Source ids 1, 2 and 3 tie the callbacks to the
     * close icon, the image and the submit button, as attached in executeBindings.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback73;
    @Nullable
    private final android.view.View.OnClickListener mCallback71;

    public BottomSheetAddIngredientsToShoppingListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots, indexes 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BottomSheetAddIngredientsToShoppingListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, so nothing is observed and onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.btnSubmitShoppingLog.setTag(null);
        this.img.setTag(null);
        this.imgClose.setTag(null);
        this.parent.setTag(null);
        setRootTag(root);
        // listeners
        mCallback72 = new ir.aldefen.telranix.android.redesign.generated.callback.OnClickListener(this, 2);
        mCallback73 = new ir.aldefen.telranix.android.redesign.generated.callback.OnClickListener(this, 3);
        mCallback71 = new ir.aldefen.telranix.android.redesign.generated.callback.OnClickListener(this, 1);
        // The callbacks are created before invalidateAll, so they exist by the time the first pass
        // attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) is the only bit that executeBindings acts on.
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
        // 84 is the same id that setListener reports; any other id returns false.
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
            // Setting bit 0 schedules a pass that changes no view, because the callbacks read
            // mListener at click time. Swapping the listener therefore works without reattaching
            // anything.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnSubmitShoppingLog.setOnClickListener(mCallback73);
            // Sets the submit button's active status to a constant true on every full rebind.
            ir.aldefen.telranix.android.redesign.util.bindingAdapter.ButtonBindingAdapterKt.changeActiveStatus(this.btnSubmitShoppingLog, true);
            this.img.setOnClickListener(mCallback72);
            this.imgClose.setOnClickListener(mCallback71);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids map back to views: 3 is the submit button, 2 the image and 1 the close icon.
        // All three forward the click, with the clicked view, to the current listener, and a null
        // listener turns the click into a no-op.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // listener.onClick
                android.view.View.OnClickListener listener = mListener;
                // listener.onClick != null
                boolean listenerOnClickJavaLangObjectNull = false;
                // listener
                android.view.View.OnClickListener listener1 = mListener;



                listenerOnClickJavaLangObjectNull = (listener1) != (null);
                if (listenerOnClickJavaLangObjectNull) {


                    listener.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // listener.onClick
                android.view.View.OnClickListener listener = mListener;
                // listener.onClick != null
                boolean listenerOnClickJavaLangObjectNull = false;
                // listener
                android.view.View.OnClickListener listener1 = mListener;



                listenerOnClickJavaLangObjectNull = (listener1) != (null);
                if (listenerOnClickJavaLangObjectNull) {


                    listener.onClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // listener.onClick
                android.view.View.OnClickListener listener = mListener;
                // listener.onClick != null
                boolean listenerOnClickJavaLangObjectNull = false;
                // listener
                android.view.View.OnClickListener listener1 = mListener;



                listenerOnClickJavaLangObjectNull = (listener1) != (null);
                if (listenerOnClickJavaLangObjectNull) {


                    listener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
