/*
 * Binds the shop discount layout and switches its container background depending on whether a
 * discount is applied. The constructor collects the views, then invalidateAll marks everything
 * dirty and schedules a rebind. setIsApplied stores the flag, sets dirty bit 0x1 and schedules
 * another rebind. executeBindings later reads and clears the dirty bits under the object lock.
 * When bit 0x1 or 0x2 is set, it resolves one of two drawables and applies it to discountLayout,
 * and mDirtyFlags is the state that setters and the rebind pass share.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.aldefen.telranix.android.redesign.R;

public class LayoutShopDiscountViewBindingImpl extends LayoutShopDiscountViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each child view id to its slot in the array that mapBindings fills, here slots 1 to
        // 5, leaving slot 0 for the remaining bound view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.discountInputGroup, 1);
        sViewsWithIds.put(R.id.tvDiscountHint, 2);
        sViewsWithIds.put(R.id.discountAppliedGroup, 3);
        sViewsWithIds.put(R.id.ivDiscountCheck, 4);
        sViewsWithIds.put(R.id.tvDiscountApplied, 5);
    }

    public LayoutShopDiscountViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings allocates 6 slots, one per bound view, and fills them by walking the view
        // tree under root before the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutShopDiscountViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag that was used to locate this view while mapping, so it is not matched
        // again.
        this.discountLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first rebind applies a background even if setIsApplied is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything, and assigning rather than OR-ing still lands
                // inside the 0x3 mask that executeBindings tests.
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
        // Only variable id 73 is handled, and any other id returns false with the value ignored; a
        // value that is not a Boolean fails the cast.
        if (73 == variableId) {
            setIsApplied((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsApplied(@Nullable java.lang.Boolean IsApplied) {
        // The field is written outside the lock, and the dirty bit set afterwards is what makes
        // the next executeBindings pick it up.
        this.mIsApplied = IsApplied;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(73);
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
            // Reading and clearing under one lock means a setIsApplied call arriving after this
            // point sets a fresh bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isApplied = mIsApplied;
        android.graphics.drawable.Drawable discountLayoutBackground = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if((dirtyFlags & 0x3L) != 0) {
                // safeUnbox turns null into false, so an unset or null flag selects the stroked
                // drawable. Example: setIsApplied(true) leaves dirty bits 0x1, the 0x3 mask test
                // passes and background_gray_radius24 is chosen.
                if(androidx.databinding.DynamicUtil.safeUnbox(isApplied)) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

            // filled background once a discount is applied, outlined otherwise
            discountLayoutBackground = androidx.databinding.DynamicUtil.safeUnbox(isApplied)
                ? androidx.appcompat.content.res.AppCompatResources.getDrawable(discountLayout.getContext(), R.drawable.background_gray_radius24)
                : androidx.appcompat.content.res.AppCompatResources.getDrawable(discountLayout.getContext(), R.drawable.background_gray_stroke_radius24);
        }
        // Skipped when neither bit is set, so a pass with nothing changed leaves the current
        // background in place.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.discountLayout, discountLayoutBackground);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x2 before any
     * rebind runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
