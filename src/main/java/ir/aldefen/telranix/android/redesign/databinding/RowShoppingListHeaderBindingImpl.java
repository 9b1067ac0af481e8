/*
 * Binds the shopping-list header: a LinearLayout whose one TextView shows the header name, with
 * text style, end icon and icon tint chosen by whether the model is a history header. setDataModel
 * sets dirty bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2. executeBindings acts
 * only when either bit is set. During a pass the history flag sets one of two local bit groups,
 * 0x8/0x20/0x80 for history and 0x4/0x10/0x40 otherwise, and those bits select the resource ids
 * applied to the text view.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ir.aldefen.telranix.android.domain.food.shoppinglist.model.ShoppingListHeaderModel;
import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.util.bindingAdapter.TextViewBindingAdapterKt;

public class RowShoppingListHeaderBindingImpl extends RowShoppingListHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no includes and no id-only views, the root and the TextView are both found through
        // their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    /**
     * Bit 0x1 means the model changed and bit 0x2 means full invalidation. The all-ones start
     * value is replaced when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public RowShoppingListHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private RowShoppingListHeaderBindingImpl(DataBindingComponent bindingComponent, View root,
                                             Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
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
        // Only id 30 is accepted; any other id returns false.
        if (30 == variableId) {
            setDataModel((ShoppingListHeaderModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDataModel(@Nullable ShoppingListHeaderModel DataModel) {
        this.mDataModel = DataModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        String dataModelName = null;
        ShoppingListHeaderModel dataModel = mDataModel;
        // Defaults apply when the model is null: no name, a non-history look, and zero for the
        // resource ids.
        boolean dataModelIsHistory = false;
        int drawableTint = 0;
        int textStyle = 0;
        Drawable drawableEnd = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null model leaves the name null and the flag false, so the view gets the
            // non-history styling and no text.
            if (dataModel != null) {
                // read dataModel.name
                dataModelName = dataModel.getName();
                // read dataModel.isHistory
                dataModelIsHistory = dataModel.isHistory();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // For a history header, bits 0x8 and 0x20 are set, which later pick the accent
                // text style and the primary tint.
                if (dataModelIsHistory) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
            }
            // History headers get ic_history at the text's end, and others get
            // ic_shopping_list_header.
            drawableEnd = AppCompatResources.getDrawable(mboundView1.getContext(),
                    dataModelIsHistory ? R.drawable.ic_history : R.drawable.ic_shopping_list_header);
        }
        // Each resource id is resolved only when its bit is set and is otherwise 0. A history
        // header yields TextStyleReg16PriAccent and primary, and any other header yields
        // TextStyleReg16TerLabel and icon.
        int regularTextStyle = (dirtyFlags & 0x4L) != 0 ? R.style.TextStyleReg16TerLabel : 0;
        int iconColor = (dirtyFlags & 0x10L) != 0 ? R.color.icon : 0;
        int accentTextStyle = (dirtyFlags & 0x8L) != 0 ? R.style.TextStyleReg16PriAccent : 0;
        int primaryColor = (dirtyFlags & 0x20L) != 0 ? R.color.primary : 0;
        if ((dirtyFlags & 0x3L) != 0) {
            // Only the pair matching the history flag is non-zero here, and that pair is what gets
            // applied.
            textStyle = dataModelIsHistory ? accentTextStyle : regularTextStyle;
            drawableTint = dataModelIsHistory ? primaryColor : iconColor;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Tint and text style are applied as resource ids through the Kotlin binding adapters,
            // followed by the end drawable and the text.
            TextViewBindingAdapterKt.setDrawableTintResource(this.mboundView1, drawableTint);
            TextViewBindingAdapterKt.setTextStyleResource(this.mboundView1, textStyle);
            TextViewBindingAdapter.setDrawableEnd(this.mboundView1, drawableEnd);
            TextViewBindingAdapter.setText(this.mboundView1, dataModelName);
        }
    }
}
