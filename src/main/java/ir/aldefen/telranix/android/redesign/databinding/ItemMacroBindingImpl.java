/*
 * Binds one MacroModel onto a card that shows an icon, a title string resource, the numeric value
 * as text, an optional unit label and a circular progress indicator with a colour. setDataModel
 * stores the model, ORs flag 1 into mDirtyFlags and requests a rebind. invalidateAll replaces the
 * flags with 2. executeBindings later copies and clears the flags under the object lock, reads
 * each model getter once, and pushes every value to the views. Because of this, the first pass
 * after construction writes all views even before any model is set.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.features.diet.model.MacroModel;

public class ItemMacroBindingImpl extends ItemMacroBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only the title container is located by id. mapBindings stores it at index 6 of the
        // bindings array, and the constructor hands that slot to the base class as a LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 6);
    }

    @NonNull
    private final CardView mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;

    // dirty flag
    private long mDirtyFlags = -1;

    public ItemMacroBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 7 slots. Indices 0 to 5 come from tagged views and index
        // 6 comes from the id table. The private constructor reads them by these fixed positions,
        // so the layout and these indices must stay in step.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemMacroBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CircularProgressIndicator) bindings[3]
                , (LinearLayout) bindings[6]
        );
        // Slots 0, 1, 2, 4 and 5 become private fields here, while slots 3 and 6 went to the base
        // constructor. Clearing each captured view's tag removes the marker that mapBindings used
        // to find it.
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // Called last, after every view field is assigned, because the pass it schedules writes to
        // all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing replaces any pending bits with 2. The 3L mask in
            // executeBindings treats that value as dirty even while mDataModel is still null.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction until the first executeBindings zeroes the flags, and
            // again after any setter runs.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id leaves the binding untouched and returns false, so the caller learns the
        // variable does not belong to this layout. With id 30, an object that is not a MacroModel
        // fails at the cast.
        if (30 == variableId) {
            setDataModel((MacroModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDataModel(@Nullable MacroModel DataModel) {
        // The field is written before the flag is raised, so the rebind that follows reads the new
        // model. notifyPropertyChanged uses the same id that setVariable matches.
        this.mDataModel = DataModel;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered with the base class, so no field change ever
        // triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed inside the lock. A setter that runs during this pass
        // therefore raises fresh bits and gets its own rebind instead of being cleared unseen.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MacroModel dataModel = mDataModel;
        int dataModelNutritionIcon = 0;
        int dataModelProgressColor = 0;
        int dataModelNutritionTitle = 0;
        int dataModelNutritionValue = 0;
        int dataModelProgress = 0;
        java.lang.String dataModelNutritionValueJavaLangString = null;
        java.lang.Integer dataModelNutritionUnit = null;
        boolean dataModelNutritionUnitNull = false;
        int nutritionUnitVisibility = 0;

        // Mask 3 covers both the model flag 1 and the full-refresh flag 2.
        if ((dirtyFlags & 3L) != 0) {



            // With a null model, every int stays 0 and the unit stays null. The value text then
            // becomes "0" through String.valueOf, and the unit view is hidden.
            if (dataModel != null) {
                // read dataModel.nutritionIcon
                dataModelNutritionIcon = dataModel.getNutritionIcon();
                // read dataModel.progressColor
                dataModelProgressColor = dataModel.getProgressColor();
                // read dataModel.nutritionTitle
                dataModelNutritionTitle = dataModel.getNutritionTitle();
                // read dataModel.nutritionValue
                dataModelNutritionValue = dataModel.getNutritionValue();
                // read dataModel.nutritionUnit
                dataModelNutritionUnit = dataModel.getNutritionUnit();
                // read dataModel.progress
                dataModelProgress = dataModel.getProgress();
            }


            // read String.valueOf(dataModel.nutritionValue)
            dataModelNutritionValueJavaLangString = java.lang.String.valueOf(dataModelNutritionValue);
            // read dataModel.nutritionUnit == null
            dataModelNutritionUnitNull = (dataModelNutritionUnit) == (null);
            if((dirtyFlags & 3L) != 0) {
                if(dataModelNutritionUnitNull) {
                        dirtyFlags |= 8L;
                }
                else {
                        dirtyFlags |= 4L;
                }
            }


            // read dataModel.nutritionUnit == null ? View.GONE : View.VISIBLE
            nutritionUnitVisibility = ((dataModelNutritionUnitNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // All view writes share one mask, so any model change rewrites every view. For example, a
        // model with nutritionValue 120 and a null nutritionUnit shows "120" and sets the unit
        // view to GONE.
        if ((dirtyFlags & 3L) != 0) {

            ir.aldefen.telranix.android.redesign.util.bindingAdapter.ImageViewBindingAdpterKt.setImageInt(this.mboundView1, dataModelNutritionIcon);
            ir.aldefen.telranix.android.redesign.util.bindingAdapter.TextViewBindingAdapterKt.setStringResource(this.mboundView2, dataModelNutritionTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataModelNutritionValueJavaLangString);
            // Visibility is decided by the unit's null check alone. The unit Integer, even when
            // null, is still passed on to setStringResource on the next line.
            this.mboundView5.setVisibility(nutritionUnitVisibility);
            ir.aldefen.telranix.android.redesign.util.bindingAdapter.TextViewBindingAdapterKt.setStringResource(this.mboundView5, dataModelNutritionUnit);
            // The progress int is passed straight to the indicator. The colour int is then handed
            // to setIndicatorColorRes exactly as the model returned it.
            this.progressBar.setProgress(dataModelProgress);
            ir.aldefen.telranix.android.redesign.util.bindingAdapter.CircularProgressIndicatorBindingAdpterKt.setIndicatorColorRes(this.progressBar, dataModelProgressColor);
        }
    }
}
