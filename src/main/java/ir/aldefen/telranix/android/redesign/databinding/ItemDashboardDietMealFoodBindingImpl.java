/*
 * Binds one diet meal food row. Each setter records an input, ORs a bit into a shared dirty mask
 * and requests a rebind; executeBindings later takes and clears that mask and updates only the
 * views whose inputs changed. The mask is the only state shared between setters and the rebind
 * pass, and it is guarded by the object's monitor. Bits 0x1 to 0x20 stand for food, amount,
 * invisibleBottomDashView, dayIsToday, gram and calorieAmount in that order, and 0x40 forces every
 * view to refresh. Bits from 0x80 up are set inside executeBindings to record which way a
 * condition went.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ir.aldefen.telranix.android.domain.diet.model.MealFoodView;
import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.util.bindingAdapter.ImageViewBindingAdpterKt;

public class ItemDashboardDietMealFoodBindingImpl extends ItemDashboardDietMealFoodBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only divider is mapped by its view id, into slot 8. Slots 0 to 7 hold the root and the
        // views that expressions update.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 8);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final ImageView mboundView4;

    public ItemDashboardDietMealFoodBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects nine views into an array indexed by slot, and the private
        // constructor hands them out by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ItemDashboardDietMealFoodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to parameters out of order: 8 divider, 2 bottom dash, 1 top dash, 7 calorie
        // text, 6 description, 5 title, 3 radio frame. Slot 0, the root layout, and slot 4, the
        // checkbox image, are kept only in this class. The observed-field count is 0 because no
        // input is observable.
        super(bindingComponent, root, 0
                , (View) bindings[8]
                , (View) bindings[2]
                , (View) bindings[1]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.FrameLayout) bindings[3]
        );
        // The tags of the expression-bound views are cleared here; divider is never updated by a
        // binding and is left alone.
        this.dividerDashBottom.setTag(null);
        this.dividerDashTop.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvCalorie.setTag(null);
        this.tvRowDescription.setTag(null);
        this.tvRowTitle.setTag(null);
        this.vRadio.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the field's initial -1 with the full-refresh bit, so the first
        // pass sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The mask is assigned rather than ORed, because every mask checked in executeBindings
            // includes 0x40, so earlier per-input bits add nothing.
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
        // Each id matches the one its setter passes to notifyPropertyChanged. An unknown id
        // returns false, and a value of the wrong type fails the cast with ClassCastException.
        if (51 == variableId) {
            setFood((MealFoodView) variable);
        } else if (6 == variableId) {
            setAmount((String) variable);
        } else if (72 == variableId) {
            setInvisibleBottomDashView((Boolean) variable);
        } else if (37 == variableId) {
            setDayIsToday((Boolean) variable);
        } else if (58 == variableId) {
            setGram((String) variable);
        } else if (13 == variableId) {
            setCalorieAmount((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFood(@Nullable MealFoodView Food) {
        this.mFood = Food;
        synchronized (this) {
            // Setting the bit under the lock keeps it from being lost if executeBindings is
            // swapping the mask at the same moment. Passing a value equal to the old one still
            // forces a rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public void setAmount(@Nullable String Amount) {
        this.mAmount = Amount;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setInvisibleBottomDashView(@Nullable Boolean InvisibleBottomDashView) {
        this.mInvisibleBottomDashView = InvisibleBottomDashView;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    public void setDayIsToday(@Nullable Boolean DayIsToday) {
        this.mDayIsToday = DayIsToday;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public void setGram(@Nullable String Gram) {
        this.mGram = Gram;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(58);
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
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the mask in one locked step means a setter that runs during this pass
        // leaves its bit for the next pass instead of having it wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MealFoodView food = mFood;
        String amount = mAmount;
        Boolean invisibleBottomDashView = mInvisibleBottomDashView;
        Boolean dayIsToday = mDayIsToday;
        String gram = mGram;
        String calorieAmount = mCalorieAmount;
        int hideBottomDashViewViewGONEViewVISIBLE = 0;
        int dayIsTodayViewVISIBLEViewGONE = 0;
        Drawable foodGetFoodLogIdNullDrawable = null;
        String stringTargetCalorieGoalCalorieAmount = null;
        String stringUnitWithAmountAmountUnit = null;
        String stringUnitWithAmountAndGramAmountUnitGram = null;
        String foodIsGramDescription = null;
        String foodGetUnit = null;
        boolean dayIsTodayBool = false;
        boolean dayIsTodayBoolNOT = false;
        boolean invisibleBottomDashViewBool = false;
        boolean hideBottomDashView = false;
        // read food.name
        String foodName = null;
        // read food.getFoodLogId() != null
        boolean foodGetFoodLogIdNull = false;
        // read food.getFoodLogId()
        String foodGetFoodLogId = null;
        // read food.isGram
        boolean foodIsGram = false;
        boolean foodIsGramNOT = false;
        // 0x53 covers food, amount, gram or a full refresh, which are all the inputs the
        // description depends on. The inner 0x41 block is food alone, for the title and the
        // checkbox.
        if ((dirtyFlags & 0x53L) != 0) {
            if ((dirtyFlags & 0x41L) != 0) {
                // A null food leaves the name and log id null, so the title is cleared and the
                // unchecked box is shown.
                if (food != null) {
                    // read food.name
                    foodName = food.getName();
                    // read food.getFoodLogId()
                    foodGetFoodLogId = food.getFoodLogId();
                }
                // read food.getFoodLogId() != null
                foodGetFoodLogIdNull = (foodGetFoodLogId) != (null);
                if ((dirtyFlags & 0x41L) != 0) {
                    if (foodGetFoodLogIdNull) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                // a logged food shows a checked box
                foodGetFoodLogIdNullDrawable = foodGetFoodLogIdNull
                        ? AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.shape_green_checkbox_on)
                        : AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.shape_checkbox_off);
            }
            // isGram is read whenever any description input changes, because the choice between
            // the two text formats depends on it. A null food counts as not gram.
            if (food != null) {
                // read food.isGram
                foodIsGram = food.isGram();
            }
            // read !food.isGram
            foodIsGramNOT = !foodIsGram;
            if ((dirtyFlags & 0x53L) != 0) {
                // 0x4000 selects the format with amount, unit and gram, and 0x2000 the one with
                // amount and unit. The later blocks test these bits so that only the chosen string
                // is built.
                if (foodIsGramNOT) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
        }
        // 0x4c covers invisibleBottomDashView, dayIsToday or a full refresh. safeUnbox turns a
        // null Boolean into false.
        if ((dirtyFlags & 0x4cL) != 0) {
            // read dayIsToday
            dayIsTodayBool = ViewDataBinding.safeUnbox(dayIsToday);
            // The top dash and the radio frame depend on dayIsToday alone, hence the narrower 0x48
            // mask.
            if ((dirtyFlags & 0x48L) != 0) {
                if (dayIsTodayBool) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x48L) != 0) {
                // read dayIsToday ? View.VISIBLE : View.GONE
                dayIsTodayViewVISIBLEViewGONE = ((dayIsTodayBool) ? (View.VISIBLE) : (View.GONE));
            }
            // read !dayIsToday
            dayIsTodayBoolNOT = !dayIsTodayBool;
            if ((dirtyFlags & 0x4cL) != 0) {
                // 0x80 is set only when the day is today, and only then is invisibleBottomDashView
                // unboxed below. Otherwise it stays false and is never consulted.
                if (dayIsTodayBoolNOT) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
        }
        // calorieAmount is formatted into the target_calorie_goal string, looked up again on each
        // change.
        if ((dirtyFlags & 0x60L) != 0) {
            // read tvCalorie.getResources().getString(R.string.target_calorie_goal, calorieAmount)
            stringTargetCalorieGoalCalorieAmount = tvCalorie.getResources().getString(R.string.target_calorie_goal, calorieAmount);
        }
        // The unit is read only when a description branch was chosen in this pass, that is, when a
        // description input changed.
        if ((dirtyFlags & 0x6000L) != 0) {
            if (food != null) {
                // read food.getUnit()
                foodGetUnit = food.getUnit();
            }
            if ((dirtyFlags & 0x2000L) != 0) {
                // read tvRowDescription.getResources().getString(R.string.unitWithAmount, amount, food.getUnit())
                stringUnitWithAmountAmountUnit = tvRowDescription.getResources().getString(R.string.unitWithAmount, amount, foodGetUnit);
            }
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // read invisibleBottomDashView
            invisibleBottomDashViewBool = ViewDataBinding.safeUnbox(invisibleBottomDashView);
        }
        if ((dirtyFlags & 0x4000L) != 0) {
            // read tvRowDescription.getResources().getString(R.string.unitWithAmountAndGram, amount, food.getUnit(), gram)
            stringUnitWithAmountAndGramAmountUnitGram = tvRowDescription.getResources().getString(R.string.unitWithAmountAndGram, amount, foodGetUnit, gram);
        }
        // If dayIsToday is false, the bottom dash is hidden regardless of invisibleBottomDashView.
        // If dayIsToday is true, invisibleBottomDashView true hides the dash, while false or null
        // shows it. GONE also removes the dash from layout.
        if ((dirtyFlags & 0x4cL) != 0) {
            // read dayIsToday ? invisibleBottomDashView : true
            hideBottomDashView = ((dayIsTodayBoolNOT) ? (true) : (invisibleBottomDashViewBool));
            if (hideBottomDashView) {
                dirtyFlags |= 0x10000L;
            } else {
                dirtyFlags |= 0x8000L;
            }
            // read (dayIsToday ? invisibleBottomDashView : true) ? View.GONE : View.VISIBLE
            hideBottomDashViewViewGONEViewVISIBLE = ((hideBottomDashView) ? (View.GONE) : (View.VISIBLE));
        }
        // With isGram false, for example amount "2", unit "cup" and gram "100", the three-argument
        // format is used. With isGram true, the gram value is left out.
        if ((dirtyFlags & 0x53L) != 0) {
            // read !food.isGram ? unitWithAmountAndGram : unitWithAmount
            foodIsGramDescription = ((foodIsGramNOT) ? (stringUnitWithAmountAndGramAmountUnitGram) : (stringUnitWithAmountAmountUnit));
        }
        // Each view is written only under the mask of its own inputs, so an unchanged input never
        // resets a view.
        if ((dirtyFlags & 0x4cL) != 0) {
            this.dividerDashBottom.setVisibility(hideBottomDashViewViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            this.dividerDashTop.setVisibility(dayIsTodayViewVISIBLEViewGONE);
            this.vRadio.setVisibility(dayIsTodayViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            // setImageViewDrawable is a project binding adapter that applies the chosen checkbox
            // drawable to the image in slot 4.
            ImageViewBindingAdpterKt.setImageViewDrawable(this.mboundView4, foodGetFoodLogIdNullDrawable);
            TextViewBindingAdapter.setText(this.tvRowTitle, foodName);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            TextViewBindingAdapter.setText(this.tvCalorie, stringTargetCalorieGoalCalorieAmount);
        }
        if ((dirtyFlags & 0x53L) != 0) {
            TextViewBindingAdapter.setText(this.tvRowDescription, foodIsGramDescription);
        }
    }

    // dirty flag
    private long mDirtyFlags = -1L;
}
