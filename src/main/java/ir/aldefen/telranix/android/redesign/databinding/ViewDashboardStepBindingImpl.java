/*
 * Renders the step card. setSteps, setListener and setStepGoal each store a value, set their own
 * dirty bit (0x1, 0x2, 0x4) and request a rebind, while invalidateAll sets 0x8. executeBindings
 * takes and clears the flags under the lock and recomputes only the parts whose inputs changed.
 * The step count drives the total-steps text and the divider visibility, the step goal drives the
 * goal label, and the listener goes on the goal icon, the add-log row and the goal text.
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
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import ir.aldefen.telranix.android.redesign.R;

public class ViewDashboardStepBindingImpl extends ViewDashboardStepBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no bound expressions take slots 6 to 10, after the six bound
        // views in slots 0 to 5, giving the eleven slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img, 6);
        sViewsWithIds.put(R.id.tvTitle, 7);
        sViewsWithIds.put(R.id.lockModeConstrain, 8);
        sViewsWithIds.put(R.id.divider, 9);
        sViewsWithIds.put(R.id.rvWaters, 10);
    }

    public ViewDashboardStepBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ViewDashboardStepBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[9]
            , (View) bindings[4]
            , (ImageView) bindings[6]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[5]
            , (Group) bindings[8]
            , (CardView) bindings[0]
            , (RecyclerView) bindings[10]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[1]
            );
        // Tags are cleared only on the views taken from bound slots 0 to 5, before the root is
        // tagged for this binding.
        this.divider3.setTag(null);
        this.imgGoal.setTag(null);
        this.llAddStepLog.setTag(null);
        this.parent.setTag(null);
        this.tvStepGoal.setTag(null);
        this.tvTotalCalorie.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is part of every mask checked in executeBindings (0x9, 0xa and 0xc), so
                // it forces a full first pass.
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
        // Ids 134, 84 and 132 route to the steps, listener and goal setters; any other id returns
        // false.
        if (134 == variableId) {
            setSteps((java.lang.Integer) variable);
        }
        else if (84 == variableId) {
            setListener((View.OnClickListener) variable);
        }
        else if (132 == variableId) {
            setStepGoal((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSteps(@Nullable java.lang.Integer Steps) {
        this.mSteps = Steps;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    @Override
    public void setStepGoal(@Nullable java.lang.Integer StepGoal) {
        this.mStepGoal = StepGoal;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(132);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer steps = mSteps;
        View.OnClickListener listener = mListener;
        java.lang.Integer stepGoal = mStepGoal;
        String totalStepsText = null;
        int divider3Visibility = 0;

        if ((dirtyFlags & 0x9L) != 0) {
            totalStepsText = tvTotalCalorie.getResources().getString(R.string.step_amount, steps);
            // safeUnbox turns a null count into 0, so null and 0 both hide divider3, while for
            // example 1200 steps shows it.
            boolean hasSteps = ViewDataBinding.safeUnbox(steps) > 0;
            if ((dirtyFlags & 0x9L) != 0) {
                if (hasSteps) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            divider3Visibility = hasSteps ? View.VISIBLE : View.GONE;
        }

        boolean stepGoalEqualsNull = false;
        if ((dirtyFlags & 0xcL) != 0) {
            // Bit 0x20 marks a null goal and 0x10 a non-null one; the goal is compared to zero
            // only on the 0x10 path.
            stepGoalEqualsNull = stepGoal == null;
            if ((dirtyFlags & 0xcL) != 0) {
                if (stepGoalEqualsNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        boolean stepGoalIsZero = (dirtyFlags & 0x10L) != 0 && ViewDataBinding.safeUnbox(stepGoal) == 0;

        // a missing or zero goal is shown as "no goal"
        boolean noGoal = false;
        if ((dirtyFlags & 0xcL) != 0) {
            // For example, a goal of null or 0 sets 0x200 and shows R.string.no_goal, while 5000
            // sets 0x100 and shows 5000 formatted with R.string.step_amount.
            noGoal = stepGoalEqualsNull ? true : stepGoalIsZero;
            if ((dirtyFlags & 0xcL) != 0) {
                if (noGoal) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }

        // The formatted goal is built only when 0x100 marks a real goal, so no format call is made
        // for a label that would be discarded.
        String stepGoalAmountText = (dirtyFlags & 0x100L) != 0
                ? tvStepGoal.getResources().getString(R.string.step_amount, stepGoal) : null;
        String stepGoalText = null;
        if ((dirtyFlags & 0xcL) != 0) {
            stepGoalText = noGoal ? tvStepGoal.getResources().getString(R.string.no_goal) : stepGoalAmountText;
        }

        // Divider visibility and the total text share the steps mask, so they always change
        // together.
        if ((dirtyFlags & 0x9L) != 0) {
            this.divider3.setVisibility(divider3Visibility);
            TextViewBindingAdapter.setText(this.tvTotalCalorie, totalStepsText);
        }
        // One listener serves the goal icon, the add-log row and the goal text, and is reapplied
        // on a listener change or a full invalidation.
        if ((dirtyFlags & 0xaL) != 0) {
            this.imgGoal.setOnClickListener(listener);
            this.llAddStepLog.setOnClickListener(listener);
            this.tvStepGoal.setOnClickListener(listener);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.tvStepGoal, stepGoalText);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
