/*
 * Turns four values into the state of an activity progress card. The percent drives the arc
 * progress bar, the calorie amount and the goal are formatted into two text views, and the
 * listener is attached to the card. Setters record one bit per value in mDirtyFlags and request a
 * rebind. executeBindings takes the bits and computes each text or number whose input bit, or the
 * refresh bit 0x10, is set, then applies the results to the views. No setter sets 0x20 or 0x40;
 * executeBindings adds one of them to its local copy to record whether the goal is null.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import ir.aldefen.telranix.android.redesign.R;

public class ViewProgressActivityBindingImpl extends ViewProgressActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The views listed here get slots 4 to 7 and are only held, never updated. Slots 0 to 3
        // hold the card, the goal text, the progress bar and the calorie text.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.imgArrow, 5);
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.img, 7);
    }

    @NonNull
    private final android.widget.TextView calorieView;

    public ViewProgressActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover indices 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ViewProgressActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.view.View) bindings[6]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[5]
                , (androidx.cardview.widget.CardView) bindings[0]
                , (ir.aldefen.telranix.android.redesign.util.SemiCircleArcProgressBar) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[4]
        );
        // calorieView exists only in this class and is reached only through slot 3.
        this.calorieView = (android.widget.TextView) bindings[3];
        this.calorieView.setTag(null);
        this.parent.setTag(null);
        this.progressBar.setTag(null);
        this.tvGoal.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 sits in every mask below (0x11, 0x12, 0x14, 0x18), so a full refresh recomputes
            // and reapplies all four values.
            mDirtyFlags = 0x10L;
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
        // Each variable id routes to its setter; any other id returns false and changes nothing.
        if (4 == variableId) {
            setActivityPercent((Integer) variable);
        } else if (2 == variableId) {
            setActivityCalorie((Integer) variable);
        } else if (84 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        } else if (3 == variableId) {
            setActivityGoal((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setActivityPercent(@Nullable Integer ActivityPercent) {
        this.mActivityPercent = ActivityPercent;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    public void setActivityCalorie(@Nullable Integer activityCalorie) {
        this.mActivityCalorie = activityCalorie;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public void setListener(@Nullable android.view.View.OnClickListener listener) {
        this.mListener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    public void setActivityGoal(@Nullable Integer activityGoal) {
        this.mActivityGoal = activityGoal;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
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
            mDirtyFlags = 0;
        }
        Integer activityPercent = this.mActivityPercent;
        Integer activityCalorie = this.mActivityCalorie;
        android.view.View.OnClickListener listener = this.mListener;
        Integer activityGoal = this.mActivityGoal;
        String tvGoalAndroidStringCalorieAmount = null;
        java.lang.String calorieViewAndroidStringCalorieAmountActivityCalorie = null;
        int progressBarPercent = 0;
        boolean activityGoalNull = false;
        java.lang.String tvGoalAndroidStringWithoutGoalTvGoalAndroidStringCalorieAmount = null;

        if ((dirtyFlags & 0x18L) != 0) {
            // read activityGoal == null
            activityGoalNull = (activityGoal) == (null);
            if ((dirtyFlags & 0x18L) != 0) {
                if (activityGoalNull) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // safeUnbox turns a null percent into 0, so the bar shows an empty arc and does not
            // fail.
            progressBarPercent = androidx.databinding.ViewDataBinding.safeUnbox(activityPercent);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            calorieViewAndroidStringCalorieAmountActivityCalorie = this.calorieView.getResources().getString(R.string.calorie_amount_int, activityCalorie);
        }
        // The goal is formatted only under 0x20, so a null goal never reaches the format string.
        // For example, setActivityGoal(500) gives flags 0x8, the null test adds 0x20, and the goal
        // text is built from 500.
        if ((dirtyFlags & 0x20L) != 0) {
            tvGoalAndroidStringCalorieAmount = this.tvGoal.getResources().getString(R.string.calorie_amount_int, activityGoal);
        }
        // A null goal shows the without_goal text instead: flags 0x8 plus 0x40 skip the formatting
        // above and take this branch.
        if ((dirtyFlags & 0x18L) != 0) {
            if (activityGoalNull) {
                tvGoalAndroidStringWithoutGoalTvGoalAndroidStringCalorieAmount = this.tvGoal.getResources().getString(R.string.without_goal);
            } else {
                tvGoalAndroidStringWithoutGoalTvGoalAndroidStringCalorieAmount = tvGoalAndroidStringCalorieAmount;
            }
        }
        // 0x14 means the listener bit or a full refresh. A null listener is passed to the card
        // unchanged.
        if ((dirtyFlags & 0x14L) != 0) {
            this.parent.setOnClickListener(listener);
        }
        // All values are computed before any view is touched; the views are then set in a fixed
        // order from those locals.
        if ((dirtyFlags & 0x11L) != 0) {
            this.progressBar.setPercent(progressBarPercent);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.calorieView, calorieViewAndroidStringCalorieAmountActivityCalorie);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoal, tvGoalAndroidStringWithoutGoalTvGoalAndroidStringCalorieAmount);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activityPercent
        flag 1 (0x2L): activityCalorie
        flag 2 (0x4L): listener
        flag 3 (0x8L): activityGoal
        flag 5 (0x20L): activityGoal != null
        flag 6 (0x40L): activityGoal == null
    flag mapping end*/
}
