/*
 * Binds a title and a selected flag to a bordered card item. Each setter sets its bit (0x1 for
 * title, 0x2 for selected) and schedules a rebind. executeBindings picks the card background,
 * border and text colours from the selected flag, and sets the text from the title. Bit 0x4 forces
 * both paths on a full refresh.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.aldefen.telranix.android.redesign.R;

public class ItemGeneralStrokeBindingImpl extends ItemGeneralStrokeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Card whose background colour and stroke change with the selected state.
     */
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView1;
    /**
     * Title text view; its colour also follows the selected state.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ItemGeneralStrokeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 root frame, 1 card, 2 title text. All are located by tag, since there is
        // no id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemGeneralStrokeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.card.MaterialCardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 satisfies both the 0x5 and 0x6 tests, so a full refresh restyles the card
                // and sets the title.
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
        // 138 maps to setTitle and 112 to setSelected. Any other id returns false. A wrong value
        // type fails its cast.
        if (138 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (112 == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }
    public void setSelected(@Nullable java.lang.Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(112);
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
            // Flags are snapshotted and cleared under the lock so a concurrent setter triggers
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.Boolean selected = mSelected;
        // read androidx.databinding.ViewDataBinding.safeUnbox(selected)
        boolean androidxDatabindingViewDataBindingSafeUnboxSelected = false;
        // read androidx.databinding.ViewDataBinding.safeUnbox(selected) ? @color/background_brand_secondary : @color/background_primary
        int androidxDatabindingViewDataBindingSafeUnboxSelectedBackgroundSecondaryBackgroundPrimaryJavaLangObjectNull = 0;
        // read androidx.databinding.ViewDataBinding.safeUnbox(selected) ? @color/text_primary : @color/text_tertiary
        int androidxDatabindingViewDataBindingSafeUnboxSelectedTextPrimaryTextTertiary = 0;
        // read androidx.databinding.ViewDataBinding.safeUnbox(selected) ? @color/border_brand_primary : @color/border_primary
        int androidxDatabindingViewDataBindingSafeUnboxSelectedBorderBrandPrimaryBorderPrimaryJavaLangObjectNull = 0;

        if ((dirtyFlags & 0x6L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(selected)
                androidxDatabindingViewDataBindingSafeUnboxSelected = androidx.databinding.ViewDataBinding.safeUnbox(selected);
            if((dirtyFlags & 0x6L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxSelected) {
                        dirtyFlags |= 0x150L;
                }
                else {
                        dirtyFlags |= 0xa8L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(selected) ? @color/background_brand_secondary : @color/background_primary
                androidxDatabindingViewDataBindingSafeUnboxSelectedBackgroundSecondaryBackgroundPrimaryJavaLangObjectNull = androidxDatabindingViewDataBindingSafeUnboxSelected ? androidx.databinding.ViewDataBinding.getColorFromResource(mboundView1, R.color.background_brand_secondary) : androidx.databinding.ViewDataBinding.getColorFromResource(mboundView1, R.color.background_primary);
                // read androidx.databinding.ViewDataBinding.safeUnbox(selected) ? @color/text_primary : @color/text_tertiary
                androidxDatabindingViewDataBindingSafeUnboxSelectedTextPrimaryTextTertiary = androidxDatabindingViewDataBindingSafeUnboxSelected ? androidx.databinding.ViewDataBinding.getColorFromResource(mboundView2, R.color.text_primary) : androidx.databinding.ViewDataBinding.getColorFromResource(mboundView2, R.color.text_tertiary);


                // read androidx.databinding.ViewDataBinding.safeUnbox(selected) ? @color/border_brand_primary : @color/border_primary
                androidxDatabindingViewDataBindingSafeUnboxSelectedBorderBrandPrimaryBorderPrimaryJavaLangObjectNull = androidxDatabindingViewDataBindingSafeUnboxSelected ? androidx.databinding.ViewDataBinding.getColorFromResource(mboundView1, R.color.border_brand_primary) : androidx.databinding.ViewDataBinding.getColorFromResource(mboundView1, R.color.border_primary);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView1.setCardBackgroundColor(androidxDatabindingViewDataBindingSafeUnboxSelectedBackgroundSecondaryBackgroundPrimaryJavaLangObjectNull);
            // The border colour goes through the project's setStrokeStyle adapter rather than a
            // direct card setter.
            ir.aldefen.telranix.android.redesign.util.bindingAdapter.MaterialCardViewBindingAdapterKt.setStrokeStyle(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxSelectedBorderBrandPrimaryBorderPrimaryJavaLangObjectNull);
            this.mboundView2.setTextColor(androidxDatabindingViewDataBindingSafeUnboxSelectedTextPrimaryTextTertiary);
        }
        // 0x5 means the title changed or a full refresh is due. A change only to selected leaves
        // the text untouched.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, title);
        }
    }
}
