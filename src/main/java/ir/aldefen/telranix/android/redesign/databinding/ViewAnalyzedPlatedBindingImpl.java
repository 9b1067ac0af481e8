/*
 * Binds the view_analyzed_plated layout. setCount stores the value, sets dirty bit 0x1 and
 * requests a rebind, and executeBindings then formats the count into the title text. Bit 0x4 marks
 * a full invalidation, and the update mask 0x5 covers both bits, so either a new count or
 * invalidateAll refreshes the title. No LiveData or child bindings are observed, so there are no
 * local fields to track.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.R;

public class ViewAnalyzedPlatedBindingImpl extends ViewAnalyzedPlatedBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. ai_icon and iv_foodImage are found by id in slots 2 and
        // 3, while the root and the title text sit in slots 0 and 1.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ai_icon, 2);
        sViewsWithIds.put(R.id.iv_foodImage, 3);
    }
    private final ConstraintLayout mboundView0;

    public ViewAnalyzedPlatedBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewAnalyzedPlatedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because nothing observable is registered, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 21 maps to count and 68 to the image source; any other id returns false.
        if (21 == variableId) {
            setCount((Integer) variable);
        }
        else if (68 == variableId) {
            setImageSource((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCount(Integer Count) {
        // Example: setCount(3) sets bit 0x1, so the next pass builds the title from
        // analyzed_plates_placeholder with 3.
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public void setImageSource(String ImageSource) {
        this.mImageSource = ImageSource;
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
        Integer count = mCount;
        String titleTextAndroidStringAnalyzedPlatesPlaceholder = null;

        if ((dirtyFlags & 0x5L) != 0) {

                    // The count is passed as a boxed Integer, so a null count reaches the string
                    // formatter as null.
                    titleTextAndroidStringAnalyzedPlatesPlaceholder = (titleText.getResources().getString(R.string.analyzed_plates_placeholder, count));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, titleTextAndroidStringAnalyzedPlatesPlaceholder);
        }
    }
    /**
     * All bits are set until invalidateAll in the constructor replaces them with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
