/*
 * Fills an AI food-fact row from a food log: the food name, a calorie label built from the food
 * fact's calorie value, and an amount-with-unit text that is shown only when the logged amount is
 * positive. setFood stores the value, sets a dirty bit and requests a rebind. executeBindings
 * takes and clears the bits under the lock, reads every food value in one go and writes the three
 * texts and the amount text's visibility.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ir.aldefen.telranix.android.domain.food.FoodLogWithFoodData;
import ir.aldefen.telranix.android.domain.food.foodfact.model.FoodFact;
import ir.aldefen.telranix.android.redesign.R;

import app.koin.registry.CommonUtils;

public class ItemAiFoodFactBindingImpl extends ItemAiFoodFactBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // food_image has no binding tag, so it is found by id and put at slot 4; slots 0 to 3 hold
        // the tagged row and its three texts.
        sViewsWithIds.put(R.id.food_image, 4);
    }

    // bit 0: food, bit 1: full rebind
    private long mDirtyFlags = -1L;

    public ItemAiFoodFactBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemAiFoodFactBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 0 is the row, 1 the calorie text, 2 the title, 3 the amount text, 4 the
        // image.
        super(bindingComponent, root, 0
                , (ImageView) bindings[4]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
        );
        this.rvRow.setTag(null);
        this.titleText.setTag(null);
        this.tvCalory.setTag(null);
        this.tvGram.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with the full-rebind bit so the first pass writes every view.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float dFoodLogAmount = 0f;
        FoodLogWithFoodData dFood = mFood;
        String dFoodAmountRealValue = null;
        FoodFact dFoodFact = null;
        String dFoodFoodName = null;
        String dFoodUnitName = null;
        String calorieText = null;
        int androidViewViewGONEAndroidViewViewVISIBLE = 0;
        float dFoodFoodFactCalorie = 0f;
        String bindingTvGramResourcesGetStringBindingTvGramResourcesGetStringD = null;
        boolean javaLangFloatDFoodLogAmount0f = false;

        if ((dirtyFlags & 0x3L) != 0) {

            // With a null food, names and units stay null and the amount and calorie stay 0, so
            // the amount text is hidden and the calorie label reads 0 with its suffix.
            if (dFood != null) {
                // read d.getAmountRealValue()
                dFoodAmountRealValue = dFood.getAmountRealValue();
                // read d.getFoodFact()
                dFoodFact = dFood.getFoodFact();
                // read d.getFoodName()
                dFoodFoodName = dFood.getFoodName();
                // read d.getUnitName()
                dFoodUnitName = dFood.getUnitName();
                // read d.getFoodLogAmount()
                dFoodLogAmount = dFood.getFoodLogAmount();
            }

            // read d.getFoodFact().getCalorie()
            dFoodFoodFactCalorie = dFoodFact == null ? 0.0f : dFoodFact.getCalorie();
            // read tvGram.getResources().getString(R.string.unitWithAmount, d.getAmountRealValue(), d.getUnitName())
            bindingTvGramResourcesGetStringBindingTvGramResourcesGetStringD = tvGram.getResources().getString(R.string.unitWithAmount, dFoodAmountRealValue, dFoodUnitName);
            // read d.getFoodLogAmount() > 0f
            javaLangFloatDFoodLogAmount0f = (dFoodLogAmount) > (0f);
            if ((dirtyFlags & 0x3L) != 0) {
                if (javaLangFloatDFoodLogAmount0f) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            // Only a strictly positive amount shows the amount text; 0, a negative value or NaN
            // gives GONE, which also frees its layout space.
            androidViewViewGONEAndroidViewViewVISIBLE = javaLangFloatDFoodLogAmount0f ? View.VISIBLE : View.GONE;
            // The calorie is cut to an int before the suffix is added, so 245.8 shows as 245 and a
            // missing food fact shows 0.
            calorieText = CommonUtils.concat2(String.valueOf((int) dFoodFoodFactCalorie), " کالری");
        }

        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, dFoodFoodName);
            TextViewBindingAdapter.setText(this.tvCalory, calorieText);
            // The amount text comes from the unitWithAmount string resource formatted with the
            // real amount value and the unit name, and is built even when it ends up hidden.
            TextViewBindingAdapter.setText(this.tvGram, bindingTvGramResourcesGetStringBindingTvGramResourcesGetStringD);
            this.tvGram.setVisibility(androidViewViewGONEAndroidViewViewVISIBLE);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // Both bits are tested together as 0x3 in executeBindings, so a full rebind and a food
            // change lead to the same work.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No bound value is observable, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // food
        if (51 == variableId) {
            setFood((FoodLogWithFoodData) variable);
        } else {
            // An id other than the food variable's is reported as not set here.
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0 and notifies observers of property 51; the views change on the next
     * executeBindings.
     */
    @Override
    public void setFood(@Nullable FoodLogWithFoodData Food) {
        this.mFood = Food;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

}
