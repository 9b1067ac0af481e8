/*
 * Binds the recipe detail placeholder layout, a NestedScrollView tree with five views located by
 * id, four more kept in private fields and six included ingredient rows. The constructor maps the
 * tree into 15 slots and hands five of them to the superclass fields. It binds each included row
 * through MockRecipeIngredientBinding.bind, then calls invalidateAll. The only rebind work is
 * giving two views a rounded placeholder background. That happens on the pass after invalidateAll,
 * because there are no variables or observed fields to set further dirty bits.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.util.bindingAdapter.ViewBindingAdapterKt;

public class MockRecipeDetailBindingImpl extends MockRecipeDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 10 to 14 hold the views located by id, and the lower slots are filled by
        // mapBindings for the remaining views and included rows.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recipeImage, 10);
        sViewsWithIds.put(R.id.detailLayout, 11);
        sViewsWithIds.put(R.id.v0, 12);
        sViewsWithIds.put(R.id.v1, 13);
        sViewsWithIds.put(R.id.plus, 14);
    }
    /**
     * Private handles for views that have no public field; the superclass fields cover only the
     * five views located by id.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Each included ingredient row gets its own holder, which stays null when its slot was empty
     * after mapping.
     */
    @Nullable
    private final ir.aldefen.telranix.android.redesign.databinding.MockRecipeIngredientBinding mboundView11;
    @Nullable
    private final ir.aldefen.telranix.android.redesign.databinding.MockRecipeIngredientBinding mboundView12;
    @Nullable
    private final ir.aldefen.telranix.android.redesign.databinding.MockRecipeIngredientBinding mboundView13;
    @Nullable
    private final ir.aldefen.telranix.android.redesign.databinding.MockRecipeIngredientBinding mboundView14;
    @Nullable
    private final ir.aldefen.telranix.android.redesign.databinding.MockRecipeIngredientBinding mboundView15;
    @Nullable
    private final ir.aldefen.telranix.android.redesign.databinding.MockRecipeIngredientBinding mboundView16;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.view.View mboundView3;

    public MockRecipeDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: indices 0 to 3 for the private views, 4 to 9 for the included rows, and 10 to
        // 14 for the ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private MockRecipeDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass constructor (detailLayout, plus, recipeImage,
        // v0, v1), drawn from slots 11, 14, 10, 12 and 13.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[11]
            , (android.view.View) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clearing the tag stops the view being matched again as a binding target.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Example: if slot 4 is null, mboundView11 stays null instead of throwing; a filled slot
        // goes through the row's own bind, which throws if its title view is missing.
        this.mboundView11 = bindings[4] != null ? ir.aldefen.telranix.android.redesign.databinding.MockRecipeIngredientBinding.bind((android.view.View) bindings[4]) : null;
        this.mboundView12 = bindings[5] != null ? ir.aldefen.telranix.android.redesign.databinding.MockRecipeIngredientBinding.bind((android.view.View) bindings[5]) : null;
        this.mboundView13 = bindings[6] != null ? ir.aldefen.telranix.android.redesign.databinding.MockRecipeIngredientBinding.bind((android.view.View) bindings[6]) : null;
        this.mboundView14 = bindings[7] != null ? ir.aldefen.telranix.android.redesign.databinding.MockRecipeIngredientBinding.bind((android.view.View) bindings[7]) : null;
        this.mboundView15 = bindings[8] != null ? ir.aldefen.telranix.android.redesign.databinding.MockRecipeIngredientBinding.bind((android.view.View) bindings[8]) : null;
        this.mboundView16 = bindings[9] != null ? ir.aldefen.telranix.android.redesign.databinding.MockRecipeIngredientBinding.bind((android.view.View) bindings[9]) : null;
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets dirty bit 0x1 and schedules the pass that draws the placeholder backgrounds.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single dirty bit this binding uses.
                mDirtyFlags = 0x1L;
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
        // There are no variables, so every id reports true and nothing is stored or marked dirty.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing together under the lock keeps a concurrent invalidateAll from
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Runs only when invalidateAll has set the bit; later passes with no bits set skip the
        // drawing work.
        if ((dirtyFlags & 0x1L) != 0) {
            // rounded placeholder backgrounds for the two skeleton views
            {
                // Values are read through each view's resources, so the radius is dimen_24 already
                // converted to pixels for that view's display.
                int mboundView2PlaceholderColor = getColorFromResource(mboundView2, R.color.placeholder);
                float mboundView2CornerRadius = mboundView2.getResources().getDimension(R.dimen.dimen_24);
                int mboundView3PlaceholderColor = getColorFromResource(mboundView3, R.color.placeholder);
                float mboundView3CornerRadius = mboundView3.getResources().getDimension(R.dimen.dimen_24);

                ViewBindingAdapterKt.createCustomRoundedBackground(this.mboundView2, mboundView2PlaceholderColor, mboundView2CornerRadius);
                ViewBindingAdapterKt.createCustomRoundedBackground(this.mboundView3, mboundView3PlaceholderColor, mboundView3CornerRadius);
            }
        }
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
