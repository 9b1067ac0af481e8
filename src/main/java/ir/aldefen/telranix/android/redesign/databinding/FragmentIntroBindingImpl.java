/*
 * Binds the intro layout to a pager adapter and to one click listener that both buttonIntro and
 * textGoToApp report to. setPagerAdapter and setListener set bits in mDirtyFlags and request a
 * rebind. executeBindings then applies only the parts whose bits are set. Clicks are handled
 * indirectly: each clickable view holds a callback object with its own source id, and
 * _internalCallbackOnClick reads mListener at the moment of the click.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.aldefen.telranix.android.redesign.R;

public class FragmentIntroBindingImpl extends FragmentIntroBinding implements ir.aldefen.telranix.android.redesign.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the indicator is found by id. Indices 0 to 3 are the tagged views whose tags are
        // cleared below.
        sViewsWithIds.put(R.id.tabDotsIntro, 4);
    }

    @Nullable
    private ir.aldefen.telranix.android.redesign.features.intro.IntroPagerAdapter mPagerAdapter;

    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback54;
    @NonNull
    private final android.view.View.OnClickListener mCallback53;

    public FragmentIntroBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, one for each view handed to the super constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentIntroBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is watched, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatButton) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.viewpager2.widget.ViewPager2) bindings[2]
                , (com.zhpan.indicator.IndicatorView) bindings[4]
                , (android.widget.TextView) bindings[3]
        );
        this.buttonIntro.setTag(null);
        this.introFragmentContainer.setTag(null);
        this.introViewPager.setTag(null);
        this.textGoToApp.setTag(null);
        setRootTag(root);
        // listeners
        mCallback54 = new ir.aldefen.telranix.android.redesign.generated.callback.OnClickListener(this, 2);
        mCallback53 = new ir.aldefen.telranix.android.redesign.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-rebind bit. It matches both the 0x6 and the 0x4 masks, so it resets
            // the adapter and attaches both callbacks again.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (89 == variableId) {
            setPagerAdapter((ir.aldefen.telranix.android.redesign.features.intro.IntroPagerAdapter) variable);
        } else if (70 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    // the adapter is kept and bound to the pager on the next rebind
    public void setPagerAdapter(@Nullable ir.aldefen.telranix.android.redesign.features.intro.IntroPagerAdapter PagerAdapter) {
        this.mPagerAdapter = PagerAdapter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    /**
     * Sets bit 0x1, which no branch of executeBindings checks. The new listener still takes effect
     * because the click callbacks read mListener when a click arrives.
     */
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Example: setPagerAdapter alone leaves 0x2 set. 0x2 & 0x6 is 2, so the adapter is bound
        // again, while 0x2 & 0x4 is 0, so the click callbacks stay as they are.
        if ((dirtyFlags & 0x6L) != 0) {

            // Runs on a pagerAdapter change or a full rebind and sets the bound adapter. An adapter set
            // directly on introViewPager is replaced by the next such pass.
            ir.aldefen.telranix.android.redesign.features.intro.IntroPagerAdapter pagerAdapter = mPagerAdapter;
            this.introViewPager.setAdapter(pagerAdapter);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.buttonIntro.setOnClickListener(mCallback53);
            // changeActiveStatus is applied with true only on a full rebind, not on later adapter
            // or listener changes.
            ir.aldefen.telranix.android.redesign.util.bindingAdapter.ButtonBindingAdapterKt.changeActiveStatus(this.buttonIntro, true);
            this.textGoToApp.setOnClickListener(mCallback54);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Both cases behave the same way and pass along the clicked view, which lets the listener
        // tell buttonIntro from textGoToApp. If no listener is set, the click is ignored.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                android.view.View.OnClickListener listener = mListener;
                // listener != null


                if (listener != null) {


                    listener.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                android.view.View.OnClickListener listener = mListener;
                // listener != null


                if (listener != null) {


                    listener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): pagerAdapter
        flag 2 (0x4L): null
    flag mapping end*/
}
