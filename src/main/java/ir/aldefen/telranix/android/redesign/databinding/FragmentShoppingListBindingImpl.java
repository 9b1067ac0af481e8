/*
 * Binds the shopping-list layout. It forwards clicks from three views to one shared listener,
 * passes that listener to the toolbar, and shows tvEmptyShoppingList when the view model reports
 * an error or an empty list. Setters and LiveData changes set bits in mDirtyFlags and request a
 * rebind; executeBindings later takes and clears those bits under the lock and updates only the
 * views whose bits are set. The bits are: 0x1 listIsEmpty changed, 0x2 errorShoppingList changed,
 * 0x4 listener, 0x8 view model, 0x10 full invalidation. Bits 0x20 to 0x100 are branch markers used
 * only inside executeBindings.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.aldefen.telranix.android.redesign.R;

public class FragmentShoppingListBindingImpl extends FragmentShoppingListBinding implements ir.aldefen.telranix.android.redesign.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no binding expression get slots 6 to 8 in the array from
        // mapBindings. Slots 0 to 5 hold the views whose tags are cleared in the constructor, nine
        // slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_divider_view, 6);
        sViewsWithIds.put(R.id.rvShoppingList, 7);
        sViewsWithIds.put(R.id.linearLayoutAction, 8);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback39;
    /**
     * Each callback is an OnClickListener that calls _internalCallbackOnClick with its source id:
     * mCallback37 uses 1, mCallback38 uses 2 and mCallback39 uses 3.
     */
    private final android.view.View.OnClickListener mCallback37;
    private final android.view.View.OnClickListener mCallback38;

    public FragmentShoppingListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentShoppingListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 gives two observed local fields, slot 0 for listIsEmpty and slot 1 for
        // errorShoppingList, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (ir.aldefen.telranix.android.redesign.widget.components.toolbar.ToggleButtonToolbarComponent) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.btnEditFoodLog.setTag(null);
        this.btnRemoveFoodLog.setTag(null);
        this.shoppingListContainer.setTag(null);
        this.shoppingListToolbar.setTag(null);
        this.tvAddToShoppingList.setTag(null);
        this.tvEmptyShoppingList.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new ir.aldefen.telranix.android.redesign.generated.callback.OnClickListener(this, 3);
        mCallback37 = new ir.aldefen.telranix.android.redesign.generated.callback.OnClickListener(this, 1);
        mCallback38 = new ir.aldefen.telranix.android.redesign.generated.callback.OnClickListener(this, 2);
        // Runs after the callbacks exist, because the first executeBindings attaches them to the
        // buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the only bit that reattaches the click callbacks. It also falls inside
                // the 0x1b and 0x14 masks, so a full invalidation rebinds every view.
                mDirtyFlags = 0x10L;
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
        // Dispatches by id: 84 goes to setListener and 115 to setShoppingListViewModel, the same
        // ids those setters pass to notifyPropertyChanged. Any other id returns false and stores
        // nothing.
        if (84 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (115 == variableId) {
            setShoppingListViewModel((ir.aldefen.telranix.android.redesign.features.teaching.recipe.shoppinglist.ShoppingListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(84);
        // Bit 0x4 falls in the 0x14 mask but not in 0x1b, so this rebind updates only the toolbar
        // and skips the visibility work.
        super.requestRebind();
    }
    public void setShoppingListViewModel(@Nullable ir.aldefen.telranix.android.redesign.features.teaching.recipe.shoppinglist.ShoppingListViewModel ShoppingListViewModel) {
        this.mShoppingListViewModel = ShoppingListViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(115);
        // Bit 0x8 falls in the 0x1b mask, so this rebind re-reads both LiveData values and moves
        // the observer registrations to the new model's fields.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeShoppingListViewModelListIsEmpty((ir.aldefen.telranix.android.redesign.util.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeShoppingListViewModelErrorShoppingList((ir.aldefen.telranix.android.redesign.util.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShoppingListViewModelListIsEmpty(ir.aldefen.telranix.android.redesign.util.SingleLiveEvent<java.lang.Boolean> ShoppingListViewModelListIsEmpty, int fieldId) {
        // Only fieldId 0 counts as a change. The LiveData is then marked dirty under bit 0x1, and
        // returning true tells the caller the binding is now dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShoppingListViewModelErrorShoppingList(ir.aldefen.telranix.android.redesign.util.SingleLiveEvent<java.lang.Boolean> ShoppingListViewModelErrorShoppingList, int fieldId) {
        // Same rule as onChangeShoppingListViewModelListIsEmpty, with bit 0x2 for
        // errorShoppingList.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared together under the lock. A setter that runs during
            // this pass therefore sets fresh bits and requests another pass, rather than having
            // its bits wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;
        boolean shoppingListViewModelIsError = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> shoppingListViewModelErrorShoppingList = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> shoppingListViewModelListIsEmpty = null;
        ir.aldefen.telranix.android.redesign.features.teaching.recipe.shoppinglist.ShoppingListViewModel shoppingListViewModel = mShoppingListViewModel;
        java.lang.Boolean shoppingListViewModelListIsEmpty1 = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxShoppingListViewModelListIsEmptyBoolean = false;
        boolean shoppingListViewModelErrorOrEmpty = false;
        int shoppingListViewModelVisibilityGoneShoppingListViewModelVisibilityVisible = 0;
        java.lang.Boolean shoppingListViewModelErrorShoppingList1 = null;

        // A change to error state, list state or view model, or a full invalidation, re-reads
        // errorShoppingList. safeUnbox turns a null model, null LiveData or null value into false.
        if ((dirtyFlags & 0x1bL) != 0) {
                if (shoppingListViewModel != null) {
                    // read ShoppingListViewModel.errorShoppingList
                    shoppingListViewModelErrorShoppingList = shoppingListViewModel.getErrorShoppingList();
                }
                // Slot 1 is re-registered on every pass through here, so the observer follows the
                // current view model's errorShoppingList.
                updateLiveDataRegistration(1, shoppingListViewModelErrorShoppingList);

                if (shoppingListViewModelErrorShoppingList != null) {
                    // read ShoppingListViewModel.errorShoppingList.getValue()
                    shoppingListViewModelErrorShoppingList1 = shoppingListViewModelErrorShoppingList.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(ShoppingListViewModel.errorShoppingList.getValue())
                shoppingListViewModelIsError = androidx.databinding.ViewDataBinding.safeUnbox(shoppingListViewModelErrorShoppingList1);
                if((dirtyFlags & 0x1bL) != 0) {
                    // Marks which branch of the error ? true : listIsEmpty choice applies. Bit
                    // 0x20 (no error) is what lets the next block read listIsEmpty.
                    if(shoppingListViewModelIsError) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
        }
        // listIsEmpty is only read while no error is reported
        if ((dirtyFlags & 0x20L) != 0) {
                if (shoppingListViewModel != null) {
                    // read ShoppingListViewModel.listIsEmpty
                    shoppingListViewModelListIsEmpty = shoppingListViewModel.getListIsEmpty();
                }
                updateLiveDataRegistration(0, shoppingListViewModelListIsEmpty);

                if (shoppingListViewModelListIsEmpty != null) {
                    // read ShoppingListViewModel.listIsEmpty.getValue()
                    shoppingListViewModelListIsEmpty1 = shoppingListViewModelListIsEmpty.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(ShoppingListViewModel.listIsEmpty.getValue())
                androidxDatabindingViewDataBindingSafeUnboxShoppingListViewModelListIsEmptyBoolean = androidx.databinding.ViewDataBinding.safeUnbox(shoppingListViewModelListIsEmpty1);
        }
        // Worked cases: error true gives errorOrEmpty true without reading listIsEmpty. Error
        // false with listIsEmpty true also gives true. Error false with listIsEmpty false or null
        // gives false.
        if ((dirtyFlags & 0x1bL) != 0) {
                // read ShoppingListViewModel.errorShoppingList.getValue() ? true : ShoppingListViewModel.listIsEmpty.getValue()
                shoppingListViewModelErrorOrEmpty = shoppingListViewModelIsError ? true : androidxDatabindingViewDataBindingSafeUnboxShoppingListViewModelListIsEmptyBoolean;

                // The visibility set below is VISIBLE when errorOrEmpty is true and GONE
                // otherwise, so the empty-list text also appears on error.
                if((dirtyFlags & 0x1bL) != 0) {
                    if(shoppingListViewModelErrorOrEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // read (ShoppingListViewModel.errorShoppingList.getValue() ? true : ShoppingListViewModel.listIsEmpty.getValue()) ? View.VISIBLE : View.GONE
                shoppingListViewModelVisibilityGoneShoppingListViewModelVisibilityVisible = (shoppingListViewModelErrorOrEmpty ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Callbacks are attached only on full invalidation because the callback objects never
            // change; the listener they forward to is read when a click happens.
            this.btnEditFoodLog.setOnClickListener(mCallback39);
            this.btnRemoveFoodLog.setOnClickListener(mCallback38);
            this.tvAddToShoppingList.setOnClickListener(mCallback37);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // The same listener is passed in both argument positions of the toolbar adapter. This
            // runs when the listener changes or on full invalidation.
            ir.aldefen.telranix.android.redesign.util.bindingAdapter.ToggleToolbarBindingAdapterKt.setListener(this.shoppingListToolbar, listener, listener);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            // Uses the same mask as the reads, so visibility is reset whenever error state, list
            // state or the view model changes.
            this.tvEmptyShoppingList.setVisibility(shoppingListViewModelVisibilityGoneShoppingListViewModelVisibilityVisible);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mListener is read at click time, and a null listener makes the click do nothing. Source
        // 1 is tvAddToShoppingList, 2 is btnRemoveFoodLog and 3 is btnEditFoodLog, per the
        // callbacks attached in executeBindings.
        android.view.View.OnClickListener listener = mListener;
        boolean listenerJavaLangObjectNull = false;
        android.view.View.OnClickListener listener1 = mListener;
        boolean listenerJavaLangObjectNull1 = false;
        boolean listenerJavaLangObjectNull2 = false;

        switch(sourceId) {
            case 3: {
                listenerJavaLangObjectNull2 = (listener1) != (null);
                if (listenerJavaLangObjectNull2) {
                    listener1.onClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                listenerJavaLangObjectNull1 = (listener) != (null);
                if (listenerJavaLangObjectNull1) {
                    listener.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
