/*
 * Shows a recipe category with its name and a selected state. The selection picks which of the
 * model's two image URLs is loaded and whether the name uses the primary or the tertiary label
 * colour. setModel and setSelected (ids 94 and 112 through setVariable) store a value, mark bit
 * 0x1 or 0x2 and request a rebind. executeBindings then updates only the views whose inputs
 * changed, with bit 0x4 forcing all of them.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ir.aldefen.telranix.android.domain.recipe.model.category.CategoryModel;
import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.util.bindingAdapter.ImageViewBindingAdpterKt;

public class ItemRecipeCategoryBindingImpl extends ItemRecipeCategoryBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final TextView tvName;

    public ItemRecipeCategoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the LinearLayout, 1 the icon and 2 the name text; none of them are
        // looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemRecipeCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The icon and the LinearLayout go to the parent's public fields; only the name TextView
        // stays private here.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[0]
            );
        this.imageViewTags.setTag(null);
        this.tvName = (TextView) bindings[2];
        this.tvName.setTag(null);
        this.recipeTagParent.setTag(null);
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields are registered, so changes inside the model never trigger a rebind;
        // only the setters do.
        return false;
    }

    @Override
    public void setModel(CategoryModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Override
    public void setSelected(Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false; a value of the wrong type for a known id fails the cast.
        if (94 == variableId) {
            setModel((CategoryModel) variable);
        } else if (112 == variableId) {
            setSelected((Boolean) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CategoryModel model = mModel;
        Boolean selected = mSelected;

        String imageUrl = null;
        // The name is read only when the model changed or on a full refresh; a null model passes
        // null text.
        String categoryModelName = (dirtyFlags & 0x5L) != 0 && model != null ? model.getName() : null;
        boolean isSelected = false;
        int textColor = 0;

        if ((dirtyFlags & 0x7L) != 0) {
            // A null selected flag unboxes to false and is handled as deselected.
            isSelected = ViewDataBinding.safeUnbox(selected);
            // Bit 0x10 records selected and 0x8 records deselected, so below only the matching
            // image getter is called.
            if(isSelected) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= isSelected ? 0x40L : 0x20L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                // The colour is reapplied only when the flag changed or on a full refresh, so a
                // model-only change keeps the current tint.
                textColor = isSelected
                        ? ViewDataBinding.getColorFromResource(this.tvName, R.color.primary)
                        : ViewDataBinding.getColorFromResource(this.tvName, R.color.tertiary_label);
            }
        }

        String categoryModelDeselectImage = null;
        String categoryModelSelectImage = null;
        if ((dirtyFlags & 0x18L) != 0) {
            // Example: setSelected(true) alone gives dirty 0x2, then 0x10 is added, so
            // getSelectImage is read from the current model and getDeselectImage is skipped.
            categoryModelDeselectImage = (dirtyFlags & 0x8L) != 0 && model != null ? model.getDeselectImage() : null;
            categoryModelSelectImage = (dirtyFlags & 0x10L) != 0 && model != null ? model.getSelectImage() : null;
        }

        if ((dirtyFlags & 0x7L) != 0) {
            imageUrl = isSelected ? categoryModelSelectImage : categoryModelDeselectImage;
            // Reloaded when either variable changes, since the URL depends on both; a null model
            // yields a null URL, which is passed with the gray rounded drawable.
            ImageViewBindingAdpterKt.LoadImageUrl(this.imageViewTags, imageUrl,
                    AppCompatResources.getDrawable(this.imageViewTags.getContext(), R.drawable.background_gray_radius12));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.tvName, categoryModelName);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.tvName.setTextColor(textColor);
        }
    }
    /**
     * Every bit is set at creation, so the binding counts as pending until the constructor's
     * invalidateAll sets 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
