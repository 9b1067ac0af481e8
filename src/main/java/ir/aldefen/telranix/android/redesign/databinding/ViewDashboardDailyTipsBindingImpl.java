/*
 * Binds an advice string to the daily tips card through a dirty-flag cycle. setAdvice stores the
 * text, sets bit 0x2 and requests a rebind. executeBindings then writes the text into
 * tvTotalCalorie, or default_advice when the advice is null. Bit 0x4 marks a full invalidation;
 * the constructor sets it, so the first pass shows the default text before any advice arrives.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.R;

public class ViewDashboardDailyTipsBindingImpl extends ViewDashboardDailyTipsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 2 to 4 hold views found by id with nothing bound to them; parent and tvTotalCalorie
     * take slots 0 and 1.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.divider, 4);
    }
    private long mDirtyFlags = -1L;

    public ViewDashboardDailyTipsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a five-slot array from the inflated root, which the private
        // constructor casts into the view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewDashboardDailyTipsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[4]
            , (ImageView) bindings[2]
            , (CardView) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        this.parent.setTag(null);
        this.tvTotalCalorie.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone passes the 0x6 checks in
                // executeBindings.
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
        // Returns false for any id other than the listener and advice ids.
        if (84 == variableId) {
            setListener((View.OnClickListener) variable);
        }
        else if (5 == variableId) {
            setAdvice((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(View.OnClickListener Listener) {
        this.mListener = Listener;
    }
    @Override
    public void setAdvice(String Advice) {
        this.mAdvice = Advice;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings recompute and rewrite the advice text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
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
            // Reading and clearing under the lock means that advice set during this pass schedules
            // another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String advice = mAdvice;
        String adviceString = null;
        boolean adviceIsNull = false;

        if ((dirtyFlags & 0x6L) != 0) {

                // Bits 0x10 and 0x8 record which side of the null check was taken; nothing later
                // in this method reads them.
                adviceIsNull = (advice) == (null);
            if((dirtyFlags & 0x6L) != 0) {
                if(adviceIsNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        // Only null triggers the fallback; any non-null advice is passed through unchanged.
        if ((dirtyFlags & 0x6L) != 0) {

                // fall back to the default advice when none is set
                adviceString = ((adviceIsNull) ? (tvTotalCalorie.getResources().getString(R.string.default_advice)) : (advice));
        }
        // tvTotalCalorie is written only when advice changed or on a full invalidation.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.tvTotalCalorie, adviceString);
        }
    }
}
