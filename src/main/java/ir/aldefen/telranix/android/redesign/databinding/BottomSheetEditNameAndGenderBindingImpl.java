/*
 * Binds a bottom sheet for editing a name and a gender choice. It maps the inflated layout's
 * views, puts the name string into the text field, and sends clicks from the close, man and woman
 * image views and the submit button to one View.OnClickListener. Setters set a bit in mDirtyFlags
 * and request a rebind. executeBindings then takes a snapshot of those bits and updates only the
 * views whose inputs changed. The image views use callback objects that read mListener at click
 * time, but submit gets the listener directly, so it needs a rebind to see a new one.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;

import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.util.bindingAdapter.ButtonBindingAdapterKt;

public class BottomSheetEditNameAndGenderBindingImpl extends BottomSheetEditNameAndGenderBinding implements ir.aldefen.telranix.android.redesign.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id go into slots 6 to 11. Slots 0 to 5 are found through the layout's
        // binding tags, and this layout has no included layouts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider_view, 6);
        sViewsWithIds.put(R.id.tvTitle, 7);
        sViewsWithIds.put(R.id.tvHint, 8);
        sViewsWithIds.put(R.id.textInputInformation, 9);
        sViewsWithIds.put(R.id.image_line, 10);
        sViewsWithIds.put(R.id.tvMen, 11);
    }
    // views
    private final com.google.android.material.textfield.TextInputEditText mboundView2;

    public BottomSheetEditNameAndGenderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private BottomSheetEditNameAndGenderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing here is observed. The casts must follow the
        // base constructor's parameter order, so bindings[6] is the divider and bindings[0] is the
        // ConstraintLayout.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            );
        // Clearing the tags removes the binding markers that were used to find these views, so
        // they do not remain as the views' tags.
        this.imgClose.setTag(null);
        this.imgManGender.setTag(null);
        this.imgWomanGender.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.parent.setTag(null);
        this.submit.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new ir.aldefen.telranix.android.redesign.generated.callback.OnClickListener(this, 2);
        mCallback13 = new ir.aldefen.telranix.android.redesign.generated.callback.OnClickListener(this, 3);
        mCallback11 = new ir.aldefen.telranix.android.redesign.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning here drops any earlier bits. 0x4 alone is enough, because every mask
                // tested in executeBindings includes it.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any id other than 96 or 84 returns false, so the caller knows this layout has no such
        // variable. A value of the wrong type throws ClassCastException from the cast.
        if (96 == variableId) {
            setName((java.lang.String) variable);
        }
        else if (84 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setName(java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }
    @Override
    public void setListener(android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a setter called during this pass
            // sets fresh bits and causes another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String name = mName;
        android.view.View.OnClickListener listener = mListener;

        // Only a full invalidation wires the image callbacks and submit's active status, because
        // they depend on neither name nor listener.
        if ((dirtyFlags & 0x4L) != 0) {
            this.imgClose.setOnClickListener(mCallback11);
            this.imgManGender.setOnClickListener(mCallback13);
            this.imgWomanGender.setOnClickListener(mCallback12);
            ButtonBindingAdapterKt.changeActiveStatus(this.submit, true);
        }
        // 0x5 means name or full invalidation. For example, after setName alone the flags are 0x1,
        // so this block runs while the 0x4 and 0x6 blocks are skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, name);
        }
        // 0x6 means listener or full invalidation. A null listener clears submit's click handling.
        if ((dirtyFlags & 0x6L) != 0) {
            this.submit.setOnClickListener(listener);
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback11;
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every case reads mListener at click time and passes it the clicked view. So the image
        // views follow a new listener without a rebind, and a click does nothing while the
        // listener is null.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // listener
                android.view.View.OnClickListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // listener
                android.view.View.OnClickListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // listener
                android.view.View.OnClickListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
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
    /* flag mapping
        flag 0 (0x1L): name
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
