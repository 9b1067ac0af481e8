/*
 * Fills a row with two texts. The day string goes straight into tvRowArrowText, and the method
 * picks one of two string resources for tvRowTitle. setDay and setMethod, or setVariable with ids
 * 35 and 92, store the value, set bit 0x1 or 0x2 and request a rebind. executeBindings then writes
 * only the text whose bit is dirty. Bit 0x4 from invalidateAll rewrites both texts.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.aldefen.telranix.android.redesign.R;

public class RowDashboradDietBindingImpl extends RowDashboradDietBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The two image views have ids but no expressions, so they sit at indices 3 and 4 and are
        // never bound.
        sViewsWithIds.put(R.id.imgRowArrow, 3);
        sViewsWithIds.put(R.id.imgRowContent, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RowDashboradDietBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowDashboradDietBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvRowArrowText.setTag(null);
        this.tvRowTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of both masks 0x5 and 0x6, so a full invalidation rewrites both
                // texts.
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
        if (35 == variableId) {
            setDay((java.lang.String) variable);
        }
        else if (92 == variableId) {
            setMethod((ir.aldefen.telranix.android.domain.diet.model.DietMethod) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDay(@Nullable java.lang.String Day) {
        this.mDay = Day;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public void setMethod(@Nullable ir.aldefen.telranix.android.domain.diet.model.DietMethod Method) {
        this.mMethod = Method;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A setter racing with this pass sets a
        // new bit and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String day = mDay;
        ir.aldefen.telranix.android.domain.diet.model.DietMethod method = mMethod;
        boolean methodDIET = false;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxTvRowTitleAndroidStringDietTvRowTitleAndroidStringCalorieMeter = null;

        // Example: setMethod(DIET) sets 0x2, so dirtyFlags & 0x6 is nonzero and the title becomes
        // the diet string. Any other value, null included, yields calorie_meter.
        if ((dirtyFlags & 0x6L) != 0) {



                    // read method == DIET
                    methodDIET = (method) == (ir.aldefen.telranix.android.domain.diet.model.DietMethod.DIET);
                // Branch bits 0x10 and 0x8 are recorded but not tested later.
                if((dirtyFlags & 0x6L) != 0) {
                    if(methodDIET) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read method == DIET ? @string/diet : @string/calorie_meter
                    androidxDatabindingViewDataBindingSafeUnboxTvRowTitleAndroidStringDietTvRowTitleAndroidStringCalorieMeter = ((methodDIET) ? (tvRowTitle.getResources().getString(R.string.diet)) : (tvRowTitle.getResources().getString(R.string.calorie_meter)));
        }
        // Mask 0x5 means the day changed or everything was invalidated. A null day is passed to
        // setText unchanged.
        if ((dirtyFlags & 0x5L) != 0) {

            this.tvRowArrowText.setText(day);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The string was resolved through tvRowTitle's own resources in the block above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRowTitle, androidxDatabindingViewDataBindingSafeUnboxTvRowTitleAndroidStringDietTvRowTitleAndroidStringCalorieMeter);
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
