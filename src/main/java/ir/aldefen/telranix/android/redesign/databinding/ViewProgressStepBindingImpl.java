/*
 * Fills a step progress card with four bindable values. The step count is formatted into a total
 * text, the percent drives a progress indicator, an x-scale adapter and a "%" text, the goal shows
 * either a formatted amount or a no-goal message, and the listener is attached to the card.
 * Setters mark dirty bits, and executeBindings applies only the view updates whose masks overlap
 * them. Bits 0x20 to 0x100 exist only inside executeBindings, where they record which branch the
 * goal checks took.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.util.bindingAdapter.LinearProgressIndicatorBindingAdapterKt;
import ir.aldefen.telranix.android.redesign.util.bindingAdapter.TextViewBindingAdapterKt;

public class ViewProgressStepBindingImpl extends ViewProgressStepBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Three views carry ids but no expressions, so they are placed in slots 5 to 7 by id instead
     * of by binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.imgArrow, 6);
        sViewsWithIds.put(R.id.divider, 7);
    }

    public ViewProgressStepBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover the five bound views (slots 0 to 4) plus the three id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewProgressStepBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[7]
            , (ImageView) bindings[6]
            , (CardView) bindings[0]
            , (LinearProgressIndicator) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            );
        // Only the five tagged views need their binding tags cleared, because the id-only views
        // were found by id.
        this.parent.setTag(null);
        this.progressIndicator.setTag(null);
        this.tvPercent.setTag(null);
        this.tvStepGoal.setTag(null);
        this.tvTotalCalorie.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit and is included in every mask used during
                // binding.
                mDirtyFlags = 0x10L;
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
        // An unknown id returns false, and a value of the wrong type throws ClassCastException at
        // the cast.
        if (134 == variableId) {
            setSteps((Integer) variable);
        }
        else if (133 == variableId) {
            setStepPercent((Integer) variable);
        }
        else if (84 == variableId) {
            setListener((View.OnClickListener) variable);
        }
        else if (132 == variableId) {
            setStepGoal((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The setters store the value, set their bit under the lock, notify the matching id and
     * request a rebind.
     */
    public void setSteps(@Nullable Integer Steps) {
        this.mSteps = Steps;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }
    public void setStepPercent(@Nullable Integer StepPercent) {
        this.mStepPercent = StepPercent;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }
    public void setListener(@Nullable View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    public void setStepGoal(@Nullable Integer StepGoal) {
        this.mStepGoal = StepGoal;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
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
            // Snapshot and clear happen together under the lock, so bits set during binding are
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer steps = mSteps;
        java.lang.Integer stepPercent = mStepPercent;
        View.OnClickListener listener = mListener;
        java.lang.Integer stepGoal = mStepGoal;
        java.lang.String tvStepGoalAndroidStringNoGoalTvStepGoalAndroidStringStepAmountStepGoal = null;
        java.lang.String javaLangStringStepPercent = null;
        int stepPercentInt = 0;
        boolean stepGoalEqualsNull = false;
        boolean stepGoalIntEquals0 = false;
        boolean stepGoalEqualsNullStepGoalIntEquals0 = false;
        java.lang.String tplStepAmount = null;

        // read @string/step_amount with steps
        java.lang.String tvTotalCalorieAndroidStringStepAmountSteps = ((dirtyFlags & 0x11L) != 0) ? tvTotalCalorie.getResources().getString(R.string.step_amount, steps) : null;

        // The unboxed percent (0 for null) drives the indicator and the scale. For example, 45
        // produces progress 45 and the text "%45".
        if ((dirtyFlags & 0x12L) != 0) {

                // read safeUnbox(stepPercent)
                stepPercentInt = ViewDataBinding.safeUnbox(stepPercent);
                // read "%" + stepPercent
                javaLangStringStepPercent = "%" + stepPercent;
        }
        // Records the null outcome as local bit 0x40 (null) or 0x20 (non-null), so the zero test
        // below runs only for a non-null goal.
        if ((dirtyFlags & 0x18L) != 0) {

                // read stepGoal == null
                stepGoalEqualsNull = (stepGoal) == (null);
                if(stepGoalEqualsNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
        }
        // read stepGoal == 0
        stepGoalIntEquals0 = ((dirtyFlags & 0x20L) != 0) && (ViewDataBinding.safeUnbox(stepGoal)) == (0);
        if ((dirtyFlags & 0x18L) != 0) {

                // read (stepGoal == null) || (stepGoal == 0)
                stepGoalEqualsNullStepGoalIntEquals0 = (stepGoalEqualsNull) || (stepGoalIntEquals0);
                // For example, a goal of 0 is non-null and equals 0, so bit 0x100 is set. A goal
                // of 8000 sets bit 0x80 instead.
                if(stepGoalEqualsNullStepGoalIntEquals0) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
        }
        // The goal amount is formatted only on the has-goal branch, so a null or zero goal is
        // never passed to step_amount.
        if ((dirtyFlags & 0x80L) != 0) {

                // read @string/step_amount with stepGoal
                tplStepAmount = tvStepGoal.getResources().getString(R.string.step_amount, stepGoal);
        }
        if ((dirtyFlags & 0x18L) != 0) {

                // read (stepGoal == null) || (stepGoal == 0) ? @string/no_goal : @string/step_amount
                tvStepGoalAndroidStringNoGoalTvStepGoalAndroidStringStepAmountStepGoal = ((stepGoalEqualsNullStepGoalIntEquals0) ? (tvStepGoal.getResources().getString(R.string.no_goal)) : (tplStepAmount));
        }

        if ((dirtyFlags & 0x14L) != 0) {

            // Attaches the listener directly to the card. A null listener removes any earlier one.
            this.parent.setOnClickListener(listener);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            LinearProgressIndicatorBindingAdapterKt.setProgressPercent(this.progressIndicator, stepPercentInt);
            // setXScale2 receives the same unboxed percent as the indicator.
            TextViewBindingAdapterKt.setXScale2(this.tvPercent, stepPercentInt);
            TextViewBindingAdapter.setText(this.tvPercent, javaLangStringStepPercent);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            TextViewBindingAdapter.setText(this.tvStepGoal, tvStepGoalAndroidStringNoGoalTvStepGoalAndroidStringStepAmountStepGoal);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            TextViewBindingAdapter.setText(this.tvTotalCalorie, tvTotalCalorieAndroidStringStepAmountSteps);
        }
    }
    /**
     * Starts as all ones only until the constructor's invalidateAll replaces it with 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): steps
        flag 1 (0x2L): stepPercent
        flag 2 (0x4L): listener
        flag 3 (0x8L): stepGoal
        flag 4 (0x10L): invalidate all
        flag 5 (0x20L): stepGoal == null is false
        flag 6 (0x40L): stepGoal == null is true
        flag 7 (0x80L): (stepGoal == null) || (stepGoal == 0) is false
        flag 8 (0x100L): (stepGoal == null) || (stepGoal == 0) is true
    flag mapping end*/
}
