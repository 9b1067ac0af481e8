/*
 * Displays a meal row: its icon, meal name and calorie text, with a click on the whole row sent to
 * a shared listener. Setters store the model or listener, set a dirty bit and ask for a rebind;
 * executeBindings reads the model once and updates the views. Bits are 0x1 for the model, 0x2 for
 * the listener and 0x4 for a full invalidation. The container's click handler is attached only on
 * a full invalidation, and it forwards the clicked view's id and the current model.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.aldefen.telranix.android.redesign.R;

@SuppressWarnings("ALL")
public class ItemCalorieNetMealBindingImpl extends ItemCalorieNetMealBinding implements ir.aldefen.telranix.android.redesign.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The arrow image has no bound value, so it is found by its id and placed in slot 4 of the
        // bindings array.
        sViewsWithIds.put(R.id.imgArrow, 4);
    }

    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback70;

    public ItemCalorieNetMealBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0 to 3 hold the views with bound values and slot 4 holds the arrow from the id
        // map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemCalorieNetMealBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[1]
        );
        // clMeal comes from slot 0, the root, and also receives the row's click handler.
        this.clMeal.setTag(null);
        this.imgRowContent.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback70 = new ir.aldefen.telranix.android.redesign.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone passes both the 0x5 view-update mask and the 0x4 listener-attach mask, so
            // a full refresh needs no other bit.
            mDirtyFlags = 0x4L;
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
        if (30 == variableId) {
            setDataModel((ir.aldefen.telranix.android.redesign.features.calorienet.model.CalorieNetMealModel) variable);
        } else if (84 == variableId) {
            setListener((ir.aldefen.telranix.android.redesign.features.base.util.GeneralBindingListener) variable);
        } else {
            variableSet = false;
        }
        // False tells the caller that ids other than 30 and 84 are not variables of this layout.
        return variableSet;
    }

    public void setDataModel(@Nullable ir.aldefen.telranix.android.redesign.features.calorienet.model.CalorieNetMealModel DataModel) {
        this.mDataModel = DataModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    public void setListener(@Nullable ir.aldefen.telranix.android.redesign.features.base.util.GeneralBindingListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(84);
        // Bit 0x2 is never checked in executeBindings, because the listener is read at click time;
        // this pass changes no view.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps setter bits that arrive during the pass
            // for the next pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // dataModel
        ir.aldefen.telranix.android.redesign.features.calorienet.model.CalorieNetMealModel dataModel = mDataModel;
        java.lang.String dataModelMealText = null;
        int dataModelCalorie = 0;
        java.lang.String calorieAmountText = null;
        ir.aldefen.telranix.android.domain.food.foodlog.model.Meal dataModelMeal = null;

        // Mask 0x5 covers a model change or a full refresh.
        if ((dirtyFlags & 0x5L) != 0) {


                if (dataModel != null) {
                    // read dataModel.mealText
                    dataModelMealText = dataModel.getMealText();
                    // read dataModel.calorie
                    dataModelCalorie = dataModel.getCalorie();
                    // read dataModel.meal
                    dataModelMeal = dataModel.getMeal();
                }


                // read @string/calorie_amount_int
                calorieAmountText = mboundView3.getResources().getString(R.string.calorie_amount_int, dataModelCalorie);
        }

        if ((dirtyFlags & 0x4L) != 0) {

            // Only a full refresh attaches the handler; it reads mListener and mDataModel anew on
            // each click.
            this.clMeal.setOnClickListener(mCallback70);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // With no model the icon adapter receives a null Meal.
            ir.aldefen.telranix.android.redesign.util.bindingAdapter.ImageViewBindingAdpterKt.bindsMealIcon(this.imgRowContent, dataModelMeal);
            // The library setText adapter skips the update when the new text equals the current
            // text, which avoids needless relayouts on rebinds.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataModelMealText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, calorieAmountText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // dataModel
        ir.aldefen.telranix.android.redesign.features.calorienet.model.CalorieNetMealModel dataModel = mDataModel;
        // listener
        ir.aldefen.telranix.android.redesign.features.base.util.GeneralBindingListener listener = mListener;


        if (listener != null && view != null) {
            // The clicked view's id and the current, possibly null, model go to the listener; with
            // no listener the click is dropped.
            listener.onHolderClicked(view.getId(), dataModel);
        }
    }
}
