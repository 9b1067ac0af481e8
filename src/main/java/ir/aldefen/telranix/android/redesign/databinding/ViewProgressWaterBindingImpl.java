/*
 * Binds four values onto a card layout: a water percent, a glass count, a click listener and a
 * goal. The card holds a semicircular progress bar and two text views. Each setter stores its
 * value, sets its own bit in mDirtyFlags and asks for a rebind. executeBindings later takes and
 * clears those bits and updates only the views whose inputs changed. Bit 0x10 means a full
 * refresh; it is set by invalidateAll, which the constructor calls so the first pass writes every
 * view, and every read or write of mDirtyFlags synchronizes on the binding itself.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.aldefen.telranix.android.redesign.R;

public class ViewProgressWaterBindingImpl extends ViewProgressWaterBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views reached only by id are mapped to slots 4 through 7 of an eight-slot array; slots 0 to
     * 3 hold the views that receive bound values.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.imgArrow, 5);
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.img, 7);
    }
    @NonNull
    private final android.widget.TextView mboundView3;

    public ViewProgressWaterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // All eight views are located once in the inflated tree, and the array is handed to the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view stored at that slot index. The 0 passed to super means no
     * observable fields are tracked, which is why onFieldChange can return false.
     */
    private ViewProgressWaterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (ir.aldefen.telranix.android.redesign.util.SemiCircleArcProgressBar) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // This text view is kept here rather than in the base class and only ever shows the
        // formatted glass count.
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.parent.setTag(null);
        this.progressBar.setTag(null);
        this.tvGoal.setTag(null);
        // Ties this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Replaces the all-ones initial flags with just the full-refresh bit and schedules the
        // first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns instead of OR-ing, because 0x10 alone is enough: every view update in
        // executeBindings tests a mask that includes 0x10.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any value change or a full refresh is waiting for executeBindings.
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
        if (149 == variableId) {
            setWaterPercent((Integer) variable);
        }
        else if (147 == variableId) {
            setWaterGlassCount((Integer) variable);
        }
        else if (84 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (148 == variableId) {
            setWaterGoal((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWaterPercent(@Nullable Integer WaterPercent) {
        // Marks bit 0x1, notifies with the same id that setVariable uses for this setter, then
        // schedules a rebind.
        this.mWaterPercent = WaterPercent;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }
    @Override
    public void setWaterGlassCount(@Nullable Integer WaterGlassCount) {
        this.mWaterGlassCount = WaterGlassCount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    @Override
    public void setWaterGoal(@Nullable Integer WaterGoal) {
        // Bit 0x8 drives the goal branch in executeBindings, where a null goal selects a fallback
        // string instead of a formatted amount.
        this.mWaterGoal = WaterGoal;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setter called during this pass marks a
        // fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer waterPercent = mWaterPercent;
        java.lang.Integer waterGlassCount = mWaterGlassCount;
        android.view.View.OnClickListener listener = mListener;
        java.lang.Integer waterGoal = mWaterGoal;
        int waterPercentValue = 0;
        java.lang.String waterGlassCountText = null;
        int waterGoalMissing = 0;
        java.lang.String waterGoalText = null;

        // Mask 0x11 means the percent changed or a full refresh was requested; safeUnbox turns a
        // null percent into 0.
        if ((dirtyFlags & 0x11L) != 0) {
            // read waterPercent
            waterPercentValue = ViewDataBinding.safeUnbox(waterPercent);
        }
        // Mask 0x12 means the glass count changed or a full refresh; the count is formatted into
        // the dashboard_fragment_water_amount string.
        if ((dirtyFlags & 0x12L) != 0) {
            // read @string/dashboard_fragment_water_amount
            waterGlassCountText = mboundView3.getResources().getString(R.string.dashboard_fragment_water_amount, waterGlassCount);
        }
        // Example: setWaterGoal(8) alone leaves dirtyFlags at 0x8, so waterGoalMissing is 0, bit
        // 0x20 is set and 8 is formatted below. setWaterGoal(null) sets 0x40 instead, and the
        // without_goal string is chosen.
        if ((dirtyFlags & 0x18L) != 0) {
                // read waterGoal == null
                waterGoalMissing = (waterGoal) == (null) ? 1 : 0;
            if((dirtyFlags & 0x18L) != 0) {
                if(waterGoalMissing!=0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // The goal is formatted only when it is present, so a null goal never reaches the format
        // call.
        if ((dirtyFlags & 0x20L) != 0) {
                // read @string/dashboard_fragment_water_amount
                waterGoalText = tvGoal.getResources().getString(R.string.dashboard_fragment_water_amount, waterGoal);
        }

        if ((dirtyFlags & 0x18L) != 0) {
            // read waterGoal == null ? @string/without_goal : @string/dashboard_fragment_water_amount
            waterGoalText = ((waterGoalMissing != 0) ? (tvGoal.getResources().getString(R.string.without_goal)) : (waterGoalText));
        }
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, waterGlassCountText);
        }
        // Mask 0x14 means the listener changed or a full refresh; a null listener is passed on as
        // it is.
        if ((dirtyFlags & 0x14L) != 0) {
            this.parent.setOnClickListener(listener);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // The progress bar receives 0 whenever the stored percent is null.
            this.progressBar.setPercent(waterPercentValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoal, waterGoalText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): waterPercent
        flag 1 (0x2L): waterGlassCount
        flag 2 (0x4L): listener
        flag 3 (0x8L): waterGoal
        flag 4 (0x10L): null
        flag 5 (0x20L): waterGoal != null
        flag 6 (0x40L): waterGoal == null
    flag mapping end*/
}
