/*
 * Binds one food-log row from a single item model. setItem stores the item, marks bit 0x1 and
 * requests a rebind; executeBindings then reads every property of the item at once and rewrites
 * all eight bound views, because one dirty mask (0x3) covers them all. A null item falls back to
 * zeros and null strings, and the item count decides whether the count label is shown.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.aldefen.telranix.android.redesign.R;

public class ViewFoodLogItemBindingImpl extends ViewFoodLogItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The option icon and the divider are found by id in slots 8 and 9; slots 0–7 are the root
        // card and the bound views.
        sViewsWithIds.put(R.id.iv_option, 8);
        sViewsWithIds.put(R.id.divider, 9);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    // variables
    private long mDirtyFlags = -1L;
    public ViewFoodLogItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover indices 0 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ViewFoodLogItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is 1 image, 2 calories, 3 title, 4 item count, 5 protein, 6 carbs, 7 fat; the
        // casts must match the parent constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[9]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.imageContainer.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.txtCalories.setTag(null);
        this.txtCarbsValue.setTag(null);
        this.txtFatValue.setTag(null);
        this.txtItemCount.setTag(null);
        this.txtProteinValue.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask, so a full invalidate rebinds every view.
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
        // Any other id returns false; a value that is not a ViewFoodLogItem throws
        // ClassCastException.
        if (83 == variableId) {
            setItem((ir.aldefen.telranix.android.domain.food.model.ViewFoodLogItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ir.aldefen.telranix.android.domain.food.model.ViewFoodLogItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(83);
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
            // Snapshot and clear under the lock so an item set during this pass raises a new bit
            // and another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ir.aldefen.telranix.android.domain.food.model.ViewFoodLogItem item = mItem;
        int itemProtein = 0;
        java.lang.String itemImageUrl = null;
        java.lang.String itemProteinGramJavaLangStringInt = null;
        java.lang.String itemCaloriesJavaLangString = null;
        int itemImagePlaceholder = 0;
        java.lang.String itemTitle = null;
        int itemCarbs = 0;
        int itemCount = 0;
        int itemFat = 0;
        java.lang.String mboundView2AndroidStringFoodLogItemsCountItemItemCount = null;
        boolean itemItemCountInt = false;
        java.lang.String itemCarbsGramJavaLangStringInt = null;
        int itemCalories = 0;
        java.lang.String itemFatGramJavaLangStringInt = null;
        int itemItemCountInt1 = 0;

        // Entered on a new item or on invalidate-all; no property is tracked on its own, so even
        // an unchanged title is written again.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null item the defaults stand: title and image URL null, placeholder 0, every
            // number 0, so macro texts read 0 plus the suffix and the count label is hidden.
            if (item != null) {
                // read item.getImageUrl()
                itemImageUrl = item.getImageUrl();
                // read item.getProtein()
                itemProtein = item.getProtein();
                // read item.getCalories()
                itemCalories = item.getCalories();
                // read item.getTitle()
                itemTitle = item.getTitle();
                // read item.getCarbs()
                itemCarbs = item.getCarbs();
                // read item.getItemCount()
                itemCount = item.getItemCount();
                // read item.getImagePlaceholder()
                itemImagePlaceholder = item.getImagePlaceholder();
                // read item.getFat()
                itemFat = item.getFat();
            }


            // read item.getProtein()+" "+"گرم"
            itemProteinGramJavaLangStringInt = itemProtein + " "
            + "گرم";
            // read String.valueOf(item.getCalories())
            itemCaloriesJavaLangString = java.lang.String.valueOf(itemCalories);
            // read item.getCarbs()+" "+"گرم"
            itemCarbsGramJavaLangStringInt = itemCarbs + " "
            + "گرم";
            // read txtItemCount.getResources().getString(R.string.food_log_items_count, item.getItemCount())
            mboundView2AndroidStringFoodLogItemsCountItemItemCount = txtItemCount.getResources().getString(R.string.food_log_items_count, itemCount);
            // read item.getItemCount()>1
            itemItemCountInt = (itemCount) > (1);
            // read item.getFat()+" "+"گرم"
            itemFatGramJavaLangStringInt = itemFat + " "
            + "گرم";
            // The count check above is itemCount > 1; e.g. 3 gives VISIBLE, while 1 or 0 gives
            // GONE.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemItemCountInt) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
            // read item.getItemCount()>1?View.VISIBLE:View.GONE
            itemItemCountInt1 = itemItemCountInt ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The image adapter gets both the URL and the placeholder resource id, which is 0 when
            // the item is null.
            ir.aldefen.telranix.android.redesign.util.bindingAdapter.ImageViewBindingAdpterKt.loadFoodLogImage(this.imageContainer, itemImageUrl, itemImagePlaceholder);
            // Calories show as the bare number, e.g. 350 becomes "350".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCalories, itemCaloriesJavaLangString);
            // Carbs, fat and protein are each the number, a space and a fixed suffix; e.g. carbs
            // 40 shows "40 " followed by the suffix.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCarbsValue, itemCarbsGramJavaLangStringInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtFatValue, itemFatGramJavaLangStringInt);
            // The count string is always formatted and set, even when the next line hides the
            // label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtItemCount, mboundView2AndroidStringFoodLogItemsCountItemItemCount);
            this.txtItemCount.setVisibility(itemItemCountInt1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtProteinValue, itemProteinGramJavaLangStringInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, itemTitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): invalidate all
        flag 2 (0x4L): item.getItemCount() <= 1
        flag 3 (0x8L): item.getItemCount() > 1
    flag mapping end*/
}
