/*
 * Binds one food log row. Each setter stores its input, ORs a bit into the dirty mask and requests
 * a rebind; executeBindings later takes and clears the mask and updates only the views whose
 * inputs changed. Bits 0x1 to 0x20 stand for unit, name, foodLogType, amount, showDivider and
 * calorieAmount, 0x40 marks a full refresh, and bits from 0x80 up record branch choices made
 * during a pass. The mask is the only shared state, and it is read and written under the object's
 * lock.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ir.aldefen.telranix.android.domain.food.FoodLogType;
import ir.aldefen.telranix.android.redesign.R;

public class ItemDashboardFoodLogBindingImpl extends ItemDashboardFoodLogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // imgActions is found by its id in slot 5 and is never updated by a binding. Slots 0 to 4
        // hold the root and the views that expressions update.
        sViewsWithIds.put(R.id.imgActions, 5);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemDashboardFoodLogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemDashboardFoodLogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is 1 divider, 5 imgActions, 3 description, 2 title. Slot 4, the calorie goal
        // TextView, and slot 0, the root, are kept only in this class.
        super(bindingComponent, root, 0
                , (View) bindings[1]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        this.divider.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvRowDescription.setTag(null);
        this.tvRowTitle.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 mask with the full-refresh bit, so the first pass sets every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40L;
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
        // Each id matches the one its setter notifies. Unknown ids return false, and a value of
        // the wrong type fails the cast.
        if (141 == variableId) {
            setUnit((String) variable);
        } else if (96 == variableId) {
            setName((String) variable);
        } else if (52 == variableId) {
            setFoodLogType((FoodLogType) variable);
        } else if (6 == variableId) {
            setAmount((String) variable);
        } else if (123 == variableId) {
            setShowDivider((Boolean) variable);
        } else if (13 == variableId) {
            setCalorieAmount((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUnit(@Nullable String Unit) {
        this.mUnit = Unit;
        synchronized (this) {
            // Setting the bit under the lock keeps it from being lost during a concurrent swap in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }

    @Override
    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    public void setFoodLogType(@Nullable FoodLogType FoodLogType) {
        this.mFoodLogType = FoodLogType;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public void setAmount(@Nullable String Amount) {
        this.mAmount = Amount;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setShowDivider(@Nullable Boolean ShowDivider) {
        this.mShowDivider = ShowDivider;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Override
    public void setCalorieAmount(@Nullable String CalorieAmount) {
        this.mCalorieAmount = CalorieAmount;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so nothing here triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Swapping the mask in one locked step leaves bits from setters that race with this
            // pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String unit = mUnit;
        String name = mName;
        FoodLogType foodLogType = mFoodLogType;
        String amount = mAmount;
        Boolean showDivider = mShowDivider;
        String calorieAmount = mCalorieAmount;
        int foodLogTypeAiFoodLogViewINVISIBLEViewVISIBLE = 0;
        int showDividerViewVISIBLEViewGONE = 0;
        boolean amountEqualsIgnoreCaseEmpty = false;
        java.lang.String stringUnitWithAmountAmountUnit = null;
        java.lang.String amountEqualsIgnoreCaseEmptyDescription = null;
        java.lang.String stringTargetCalorieGoalCalorieAmount = null;
        // read foodLogType == FoodLogType.AI_FOOD_LOG
        boolean foodLogTypeAiFoodLog = false;
        // read showDivider
        boolean showDividerBool = false;
        // 0x44 covers foodLogType or a full refresh. A null type is not AI_FOOD_LOG, so in that
        // case the description stays visible.
        if ((dirtyFlags & 0x44L) != 0) {
            // read foodLogType == FoodLogType.AI_FOOD_LOG
            foodLogTypeAiFoodLog = (foodLogType) == (FoodLogType.AI_FOOD_LOG);
            if ((dirtyFlags & 0x44L) != 0) {
                if (foodLogTypeAiFoodLog) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }



            // read foodLogType == FoodLogType.AI_FOOD_LOG ? View.INVISIBLE : View.VISIBLE
            foodLogTypeAiFoodLogViewINVISIBLEViewVISIBLE = ((foodLogTypeAiFoodLog) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // 0x49 covers unit, amount or a full refresh. Only an empty string counts as empty here; a
        // null amount is treated as non-empty and reaches the unitWithAmount format.
        if ((dirtyFlags & 0x49L) != 0) {
            if (amount != null) {
                // read amount.equalsIgnoreCase("")
                amountEqualsIgnoreCaseEmpty = amount.equalsIgnoreCase("");
            }
            if ((dirtyFlags & 0x49L) != 0) {
                // 0x100 marks an empty amount and 0x80 a non-empty one. Only 0x80 lets the
                // formatted string be built below.
                if (amountEqualsIgnoreCaseEmpty) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
        }
        // safeUnbox turns a null showDivider into false, so the divider stays GONE until
        // showDivider is set to true.
        if ((dirtyFlags & 0x50L) != 0) {
            // read showDivider
            showDividerBool = ViewDataBinding.safeUnbox(showDivider);
            if ((dirtyFlags & 0x50L) != 0) {
                if (showDividerBool) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }



            // read showDivider ? View.VISIBLE : View.GONE
            showDividerViewVISIBLEViewGONE = ((showDividerBool) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The calorie text in slot 4 shows calorieAmount inside target_calorie_goal.
        if ((dirtyFlags & 0x60L) != 0) {
            // read mboundView4.getResources().getString(R.string.target_calorie_goal, calorieAmount)
            stringTargetCalorieGoalCalorieAmount = mboundView4.getResources().getString(R.string.target_calorie_goal, calorieAmount);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // read tvRowDescription.getResources().getString(R.string.unitWithAmount, amount, unit)
            stringUnitWithAmountAmountUnit = tvRowDescription.getResources().getString(R.string.unitWithAmount, amount, unit);
        }
        // Amount "" gives an empty description. Amount "1" with unit "slice" gives the
        // unitWithAmount text built from both values.
        if ((dirtyFlags & 0x49L) != 0) {
            // read amount.equalsIgnoreCase("") ? "" : tvRowDescription.getResources().getString(R.string.unitWithAmount, amount, unit)
            amountEqualsIgnoreCaseEmptyDescription = ((amountEqualsIgnoreCaseEmpty) ? ("") : (stringUnitWithAmountAmountUnit));
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.divider.setVisibility(showDividerViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, stringTargetCalorieGoalCalorieAmount);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            // INVISIBLE hides an AI log's description but keeps its space, unlike the divider's
            // GONE. The text is still set below either way.
            this.tvRowDescription.setVisibility(foodLogTypeAiFoodLogViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            TextViewBindingAdapter.setText(this.tvRowDescription, amountEqualsIgnoreCaseEmptyDescription);
        }
        // The title shows name as given, and is updated only when name changes or on a full
        // refresh.
        if ((dirtyFlags & 0x42L) != 0) {
            TextViewBindingAdapter.setText(this.tvRowTitle, name);
        }
    }

    // dirty flag
    private long mDirtyFlags = -1L;
}
