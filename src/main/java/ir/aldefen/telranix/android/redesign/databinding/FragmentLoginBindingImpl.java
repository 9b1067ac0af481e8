/*
 * Binds two variables of the login layout to its buttons. The listener goes onto both the Google
 * and the mobile button, and the Boolean decides whether the mobile button is VISIBLE or GONE.
 * Each setter ORs its own bit into mDirtyFlags and requests a rebind, and invalidateAll sets a bit
 * that every mask includes. executeBindings takes and clears the flags under the lock, then writes
 * only what the set bits call for.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.aldefen.telranix.android.redesign.R;

public class FragmentLoginBindingImpl extends FragmentLoginBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so every view is found through the id table or its tag.
        sIncludes = null;
        // Views reached only by id fill slots 3 to 10. Slots 1 and 2 are the two buttons that
        // carry expressions, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgLogo, 3);
        sViewsWithIds.put(R.id.viewPager, 4);
        sViewsWithIds.put(R.id.pageIndicatorView, 5);
        sViewsWithIds.put(R.id.textMobile, 6);
        sViewsWithIds.put(R.id.iconMobile, 7);
        sViewsWithIds.put(R.id.imgGoogle, 8);
        sViewsWithIds.put(R.id.txtGoogle, 9);
        sViewsWithIds.put(R.id.flLoading, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the slot count: the root, two tagged buttons and eight id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields: both variables are plain values rather than observables, so
        // changes arrive only through the setters.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (com.zhpan.indicator.IndicatorView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        // Clears the placeholder tags used to locate the two bound buttons and the root.
        this.buttonGoogle.setTag(null);
        this.buttonMobile.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks, 0x5 and 0x6, so a full invalidation rewrites the
                // listeners and the visibility.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 125 and 84 are the same ids the two setters pass to notifyPropertyChanged. Any other
        // id returns false.
        if (125 == variableId) {
            setShowLoginWithPhoneNumber((java.lang.Boolean) variable);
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
    public void setShowLoginWithPhoneNumber(@Nullable java.lang.Boolean ShowLoginWithPhoneNumber) {
        this.mShowLoginWithPhoneNumber = ShowLoginWithPhoneNumber;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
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
        // Copies and zeroes the flags in one locked step, so a setter call during the pass marks
        // the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once, so every write in this pass uses the same values.
        java.lang.Boolean showLoginWithPhoneNumber = mShowLoginWithPhoneNumber;
        android.view.View.OnClickListener listener = mListener;
        int showLoginWithPhoneNumberViewVISIBLEViewGONE = 0;

        // Runs when the Boolean changed or on full invalidation. For example, null and false unbox
        // to false and give GONE, while true gives VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(showLoginWithPhoneNumber)
                boolean showLoginWithPhoneNumberAndroidxDatabindingViewDataBindingSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(showLoginWithPhoneNumber);
            if((dirtyFlags & 0x5L) != 0) {
                if(showLoginWithPhoneNumberAndroidxDatabindingViewDataBindingSafeUnbox) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(showLoginWithPhoneNumber) ? View.VISIBLE : View.GONE
                showLoginWithPhoneNumberViewVISIBLEViewGONE = showLoginWithPhoneNumberAndroidxDatabindingViewDataBindingSafeUnbox ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // The same listener goes to both buttons. A null listener leaves both without a click
        // handler.
        if ((dirtyFlags & 0x6L) != 0) {

            this.buttonGoogle.setOnClickListener(listener);
            this.buttonMobile.setOnClickListener(listener);
        }
        // Only buttonMobile's visibility is bound; buttonGoogle keeps whatever visibility the
        // layout gives it.
        if ((dirtyFlags & 0x5L) != 0) {

            this.buttonMobile.setVisibility(showLoginWithPhoneNumberViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showLoginWithPhoneNumber
        flag 1 (0x2L): listener
        flag 2 (0x4L): invalidateAll
        flag 3 (0x8L): showLoginWithPhoneNumber ? View.VISIBLE : View.GONE
        flag 4 (0x10L): showLoginWithPhoneNumber ? View.VISIBLE : View.GONE
    flag mapping end*/
}
