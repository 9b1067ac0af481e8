/*
 * Drives the goal card from three inputs. Each setter stores its value in the base class field,
 * sets one dirty bit and requests a rebind. executeBindings then takes and clears the dirty bits
 * under the lock and updates only the views whose inputs changed. Bit 0x8 means a full rebind and
 * is part of every mask tested. The goal decides both whether the activity text is shown and which
 * label the total text shows.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.util.bindingAdapter.TextViewBindingAdapterKt;

public class ViewGoalBindingImpl extends ViewGoalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 3 to 6 hold views with no expressions; slots 0 to 2 are kept for the root card and
        // the two text views that receive values.
        sViewsWithIds.put(R.id.img, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.imgArrow, 6);
    }

    public ViewGoalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewGoalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.parent.setTag(null);
        this.tvActivityGoal.setTag(null);
        this.tvTotalCalorie.setTag(null);
        setRootTag(root);
        // Starts with only bit 0x8 set, so the first executeBindings evaluates every expression.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // The literal ids select the unit, listener and goal variables; any other id changes
        // nothing and returns false.
        if (141 == variableId) {
            setUnit((java.lang.Integer) variable);
        }
        else if (84 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (57 == variableId) {
            setGoal((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUnit(@Nullable java.lang.Integer Unit) {
        this.mUnit = Unit;
        synchronized(this) {
            // Bits are ORed in, so several setter calls made before one binding pass are all
            // applied together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    public void setGoal(@Nullable java.lang.Integer Goal) {
        this.mGoal = Goal;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Because the flags are copied and zeroed under the lock, a setter called during this pass
        // sets a fresh bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer unit = mUnit;
        android.view.View.OnClickListener listener = mListener;
        java.lang.Integer goal = mGoal;
        int unitValue = 0;
        boolean goalNull = false;
        boolean goalZero = false;
        int goalValue = 0;
        boolean noGoal = false;
        int activityGoalVisibility = 0;
        java.lang.String totalCalorieText = null;

        // Mask 0xd covers unit, goal or a full rebind, and any of these affects the
        // unit-and-amount text.
        if ((dirtyFlags & 0xdL) != 0) {
                // read safeUnbox(unit)
                unitValue = ViewDataBinding.safeUnbox(unit);
                // read goal == null
                goalNull = (goal) == (null);
                // Bits 0x40 and above are set only on the local copy, to record which branch of
                // the null check applies.
                if ((dirtyFlags & 0xdL) != 0) {
                    if (goalNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // When only the unit changed (0x1), the goal-dependent work is skipped, so 0x100
                // is not set and goalZero stays false.
                if ((dirtyFlags & 0xcL) != 0) {
                    if (goalNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
        }
        // flag 0x100 is only set while goal is not null
        if ((dirtyFlags & 0x100L) != 0) {
                goalZero = ViewDataBinding.safeUnbox(goal) == 0;
        }
        // goalValue stays 0 for a null goal, so the amount text receives 0 in that case.
        if ((dirtyFlags & 0xdL) != 0 && !goalNull) {
                goalValue = goal.intValue();
        }
        if ((dirtyFlags & 0xcL) != 0) {
                // read (goal == null) ? true : (safeUnbox(goal) == 0)
                noGoal = goalNull ? true : goalZero;
                if ((dirtyFlags & 0xcL) != 0) {
                    if (noGoal) {
                            // Like 0x40 and 0x80, these bits only mark the chosen branch in the
                            // local copy.
                            dirtyFlags |= 0x820L;
                    }
                    else {
                            dirtyFlags |= 0x410L;
                    }
                }
                // Example: setGoal(0) gives goalNull false and goalZero true, so noGoal is true,
                // the activity text becomes GONE and the total text shows no_set_goal;
                // setGoal(1500) gives VISIBLE and daily_goal.
                activityGoalVisibility = noGoal ? View.GONE : View.VISIBLE;
                totalCalorieText = this.tvTotalCalorie.getResources().getString(noGoal ? R.string.no_set_goal : R.string.daily_goal);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Mask 0xa: the click listener is set again only when it changed or on a full rebind,
            // and a null listener clears it.
            this.parent.setOnClickListener(listener);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.tvActivityGoal.setVisibility(activityGoalVisibility);
            TextViewBindingAdapter.setText(this.tvTotalCalorie, totalCalorieText);
        }
        if ((dirtyFlags & 0xdL) != 0) {
                // When unit and goal are both null, both values passed here are 0.
                TextViewBindingAdapterKt.setUnitAndAmount2(this.tvActivityGoal, unitValue, goalValue);
        }
    }
    // dirty count
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): unit
        flag 1 (0x2L): listener
        flag 2 (0x4L): goal
        flag 3 (0x8L): null
    flag mapping end*/
}
