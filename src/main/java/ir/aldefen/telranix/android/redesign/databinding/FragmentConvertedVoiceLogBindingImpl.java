/*
 * Binds the converted-voice-log layout: the static table maps view ids to slots in the array that
 * mapBindings fills, the constructor passes those slots to the superclass and marks the binding
 * dirty, and executeBindings then rounds the toolbar's bottom corners. The layout has no variables
 * or observed fields, so the only dirty bit is 0x1, and it is set by invalidateAll. mDirtyFlags is
 * shared between invalidateAll, hasPendingBindings and executeBindings, and is read or written
 * only under the instance lock.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.util.bindingAdapter.MaterialCardViewBindingAdapterKt;

public class FragmentConvertedVoiceLogBindingImpl extends FragmentConvertedVoiceLogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 and 1 (root and toolbar) are not listed because they are found by their binding
        // tags, which the constructor then clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.btnBack, 3);
        sViewsWithIds.put(R.id.tv_yourVoice, 4);
        sViewsWithIds.put(R.id.et_voiceLog, 5);
        sViewsWithIds.put(R.id.btnRegisterVoiceText, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundRoot;

    public FragmentConvertedVoiceLogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 7 slots, indices 0 to 6: root, toolbar, and the five ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentConvertedVoiceLogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.Button) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.toolbar.setTag(null);
        this.boundRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundRoot.setTag(null);
        // Links the root view to this binding so the binding can be looked up again from that
        // view.
        setRootTag(root);
        // Sets dirty bit 0x1 and requests a rebind, so the first executeBindings applies the
        // corner rounding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id but stores nothing, since the layout declares no variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so an invalidateAll arriving after this
        // point sets the bit again and causes another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The initial value of mDirtyFlags has every bit set, so this branch also runs if
        // executeBindings happens before invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {
            // round the toolbar's bottom corners
            MaterialCardViewBindingAdapterKt.setBottomCornersRound(toolbar,
                    toolbar.getResources().getDimension(R.dimen.dimen_24),
                    toolbar.getResources().getDimension(R.dimen.dimen_24), null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
