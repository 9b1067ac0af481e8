/*
 * Shows the total calories of an AiImageResultViewModel in tvDetectedCalories and keeps that text
 * current as the LiveData changes. Three dirty bits drive it: 0x1 for a new LiveData value, 0x2
 * for a new view model and 0x4 for a full refresh. executeBindings treats all three the same way.
 * Each pass reads the LiveData from the view model, re-registers it as observed field 0, and
 * rebuilds the text, so onFieldChange only marks bit 0x1 for the next pass to pick up the new
 * value. The constructor maps ten views and calls invalidateAll, so the text is filled once at
 * start.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.aldefen.telranix.android.redesign.R;

import app.koin.registry.CommonUtils;

public class FragmentAiImageResultBindingImpl extends FragmentAiImageResultBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 9 are found by id; slot 0 is the root clRoot and slot 1 the tagged
        // tvDetectedCalories.
        sViewsWithIds.put(R.id.ivFoodImage, 2);
        sViewsWithIds.put(R.id.btnInfo, 3);
        sViewsWithIds.put(R.id.btnClose, 4);
        sViewsWithIds.put(R.id.tv_your_plate_analysis, 5);
        sViewsWithIds.put(R.id.rvMenuItems, 6);
        sViewsWithIds.put(R.id.tutorialFoodItemsAnchor, 7);
        sViewsWithIds.put(R.id.btnRegisterFoodFacts, 8);
        sViewsWithIds.put(R.id.gl_horizontal, 9);
    }

    public FragmentAiImageResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentAiImageResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the total-calories LiveData, registered in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.Button) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.clRoot.setTag(null);
        this.tvDetectedCalories.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full refresh and replaces the all-ones starting value.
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
        // Any other id returns false and leaves the variable unset.
        if (145 == variableId) {
            setViewModel((ir.aldefen.telranix.android.redesign.features.food.viewmodel.AiImageResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ir.aldefen.telranix.android.redesign.features.food.viewmodel.AiImageResultViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks bit 0x2 and schedules a rebind, so the next pass reads the new view model's
            // totalCalories; null is accepted and yields the zero text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast is unchecked, but id 0 is only registered with the total-calories
                // LiveData in executeBindings.
                return onChangeViewModelTotalCalories((androidx.lifecycle.LiveData<java.lang.Float>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTotalCalories(androidx.lifecycle.LiveData<java.lang.Float> ViewModelTotalCalories, int fieldId) {
        // Only field id 0 counts here; bit 0x1 then makes the next executeBindings reread
        // getValue().
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear happen together under the lock, so a change arriving mid-pass sets
            // bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read into a local once, so the whole pass works from one view model reference.
        ir.aldefen.telranix.android.redesign.features.food.viewmodel.AiImageResultViewModel viewModel = mViewModel;
        java.lang.String viewModelTotalCaloriesJavaLangObjectNullViewModelTotalCaloriesGetValueIntValueStringTSKaloriJavaLangStringViewModelTotalCaloriesGetValueNull = null;
        androidx.lifecycle.LiveData<java.lang.Float> viewModelTotalCalories = null;
        boolean viewModelTotalCaloriesJavaLangObjectNullViewModelTotalCaloriesGetValueInt = false;
        java.lang.Float viewModelTotalCaloriesGetValue = null;

        // 0x7 covers all three bits, so any change rebuilds the text.
        if ((dirtyFlags & 0x7L) != 0) {



                // Without a view model the LiveData stays null, which ends the observation below
                // and leads to the zero text.
                if (viewModel != null) {
                    // read viewModel.totalCalories
                    viewModelTotalCalories = viewModel.getTotalCalories();
                }
                // Replaces whatever was registered under field 0 with the current LiveData, or
                // with nothing when it is null, so a swapped view model stops driving this text.
                updateLiveDataRegistration(0, viewModelTotalCalories);


                // getValue() can still be null, so intValue() is used only when a value exists.
                // 1234.7f gives 1234 and -0.5f gives 0, because intValue drops the fraction toward
                // zero. A null value or null view model gives 0.
                if (viewModelTotalCalories != null) {
                    // read viewModel.totalCalories.getValue()
                    viewModelTotalCaloriesGetValue = viewModelTotalCalories.getValue();
                }


                // read (viewModel.totalCalories.getValue()) != (null)
                viewModelTotalCaloriesJavaLangObjectNullViewModelTotalCaloriesGetValueInt = (viewModelTotalCaloriesGetValue) != (null);


                // whole calories, or 0 when there is no value, followed by the unit
                viewModelTotalCaloriesJavaLangObjectNullViewModelTotalCaloriesGetValueIntValueStringTSKaloriJavaLangStringViewModelTotalCaloriesGetValueNull = CommonUtils.concat2(java.lang.String.valueOf(((viewModelTotalCaloriesJavaLangObjectNullViewModelTotalCaloriesGetValueInt) ? (viewModelTotalCaloriesGetValue.intValue()) : (0))), " کالری");
        }
        // Same 0x7 mask as above, so the string built there is applied in the same pass.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetectedCalories, viewModelTotalCaloriesJavaLangObjectNullViewModelTotalCaloriesGetValueIntValueStringTSKaloriJavaLangStringViewModelTotalCaloriesGetValueNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
