/*
 * Binds a water-intake dashboard card from five values: show-add flag, click listener, goal,
 * suggestion count and glass count. Each setter stores its value, ORs its own bit into
 * mDirtyFlags, notifies property listeners and requests a rebind. executeBindings later snapshots
 * and clears those bits under the lock, works out visibility and formatted strings only for the
 * dirty inputs, and then writes them to the views. The constructor maps the layout into a 13-slot
 * array, passes most views to the parent, and ends with invalidateAll so the first pass fills
 * every view.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.aldefen.telranix.android.redesign.R;

public class ViewDashboardWaterBindingImpl extends ViewDashboardWaterBinding  {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found by id go to slots 6 through 12 of the bindings array; slots 0 through 5 are
        // the bound views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img, 6);
        sViewsWithIds.put(R.id.tvTitle, 7);
        sViewsWithIds.put(R.id.divider, 8);
        sViewsWithIds.put(R.id.rvWaters, 9);
        sViewsWithIds.put(R.id.clGoal, 10);
        sViewsWithIds.put(R.id.tvDrankWater, 11);
        sViewsWithIds.put(R.id.tvDailyGoal, 12);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // variables
    private long mDirtyFlags = -1L;
    public ViewDashboardWaterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 13 must exceed the highest index used, which is 12 for tvDailyGoal.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ViewDashboardWaterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, which is why onFieldChange has nothing
        // to track. The casts must follow the parent constructor's parameter order, or a slot
        // mismatch fails at runtime with ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        // Tags of the bound views in slots 0–5 are cleared once mapping is done; the root gets its
        // own tag from setRootTag next.
        this.imgGoal.setTag(null);
        this.lockModeConstrain.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.parent.setTag(null);
        this.tvSuggestion.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x20 is enough because every view-writing mask below (0x21, 0x22,
                // 0x24, 0x28, 0x30) includes it, so one pass refreshes all views.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including invalidate-all, means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false so the caller knows it belongs to no slot here; a value of
        // the wrong type throws ClassCastException from the cast.
        if (116 == variableId) {
            setShowAddView((Boolean) variable);
        }
        else if (84 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (148 == variableId) {
            setWaterGoal((Integer) variable);
        }
        else if (150 == variableId) {
            setWaterSuggestionCount((Integer) variable);
        }
        else if (147 == variableId) {
            setWaterGlassCount((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowAddView(@Nullable Boolean ShowAddView) {
        // The field is written before the lock; the bit set under the lock is what makes the next
        // executeBindings pick up the new value. The other setters follow the same steps.
        this.mShowAddView = ShowAddView;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Same id that setVariable matches for this property.
        notifyPropertyChanged(116);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    @Override
    public void setWaterGoal(@Nullable Integer WaterGoal) {
        this.mWaterGoal = WaterGoal;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }
    @Override
    public void setWaterSuggestionCount(@Nullable Integer WaterSuggestionCount) {
        this.mWaterSuggestionCount = WaterSuggestionCount;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }
    @Override
    public void setWaterGlassCount(@Nullable Integer WaterGlassCount) {
        this.mWaterGlassCount = WaterGlassCount;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    /**
     * Always false, since no observable fields were registered with the parent.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setter that runs during this pass
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so the whole pass works on one set of values.
        java.lang.Boolean showAddView = mShowAddView;
        int showAddViewViewVISIBLEViewVISIBILITYGONE = 0;
        android.view.View.OnClickListener listener = mListener;
        boolean waterGoalBoolean = false;
        java.lang.Integer waterGoal = mWaterGoal;
        java.lang.String tvSuggestionAndroidStringDailySuggestionWaterGlassWaterSuggestionCount = null;
        java.lang.String mboundView4AndroidStringDashboardFragmentWaterAmountWaterGlassCount = null;
        java.lang.Integer waterSuggestionCount = mWaterSuggestionCount;
        java.lang.String mboundView5AndroidStringDashboardFragmentWaterAmountWaterGoal = null;
        java.lang.Integer waterGlassCount = mWaterGlassCount;
        java.lang.String mboundView5WaterGoalNumberAndroidStringWithoutGoalAndroidStringDashboardFragmentWaterAmountWaterGoal = null;

        if ((dirtyFlags & 0x21L) != 0) {
            // safeUnbox turns a null showAddView into false, so a missing value hides the group
            // instead of failing.
            boolean showAddViewShowAddView_ = false;
            // read showAddView
            showAddViewShowAddView_ = androidx.databinding.ViewDataBinding.safeUnbox(showAddView);
            if((dirtyFlags & 0x21L) != 0) {
                // Visibility is 0x0, which is View.VISIBLE, when true; e.g. true shows
                // lockModeConstrain, while false or null gives View.GONE.
                if(showAddViewShowAddView_) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
            // read showAddView?0x0:android.view.View.GONE
            showAddViewViewVISIBLEViewVISIBILITYGONE = showAddViewShowAddView_ ? 0x0 : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // read waterGoal == null
            waterGoalBoolean = (waterGoal) == (null);
            // The null check picks the text for mboundView5: a null goal sets 0x200 and later
            // takes the without_goal string, a non-null goal sets 0x100 so the formatted amount is
            // built.
            if((dirtyFlags & 0x24L) != 0) {
                if(waterGoalBoolean) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // The suggestion count is passed to the format even when it is null.
            tvSuggestionAndroidStringDailySuggestionWaterGlassWaterSuggestionCount = tvSuggestion.getResources().getString(R.string.daily_suggestion_water_glass, waterSuggestionCount);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            mboundView4AndroidStringDashboardFragmentWaterAmountWaterGlassCount = mboundView4.getResources().getString(R.string.dashboard_fragment_water_amount, waterGlassCount);
        }
        // e.g. waterGoal 8 sets 0x100 above, so dashboard_fragment_water_amount is formatted with
        // 8; a null goal skips this and the string stays null.
        if ((dirtyFlags & 0x100L) != 0) {
            mboundView5AndroidStringDashboardFragmentWaterAmountWaterGoal = mboundView5.getResources().getString(R.string.dashboard_fragment_water_amount, waterGoal);
        }
        // Picks without_goal when waterGoal is null, otherwise the amount string built just above.
        if ((dirtyFlags & 0x24L) != 0) {
            // read waterGoal == null ? without_goal : water amount
            mboundView5WaterGoalNumberAndroidStringWithoutGoalAndroidStringDashboardFragmentWaterAmountWaterGoal = waterGoalBoolean ? mboundView5.getResources().getString(R.string.without_goal) : mboundView5AndroidStringDashboardFragmentWaterAmountWaterGoal;
        }
        // Each write is guarded by its input's bit OR invalidate-all, so changing one variable
        // touches only its own view; e.g. setting only the listener (0x2) re-runs just this line.
        if ((dirtyFlags & 0x22L) != 0) {
            this.imgGoal.setOnClickListener(listener);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            this.lockModeConstrain.setVisibility(showAddViewViewVISIBLEViewVISIBILITYGONE);
        }
        // mboundView4 and tvSuggestion share the same format-then-set pattern, each keyed to its
        // own count's bit.
        if ((dirtyFlags & 0x30L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mboundView4AndroidStringDashboardFragmentWaterAmountWaterGlassCount);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, mboundView5WaterGoalNumberAndroidStringWithoutGoalAndroidStringDashboardFragmentWaterAmountWaterGoal);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSuggestion, tvSuggestionAndroidStringDailySuggestionWaterGlassWaterSuggestionCount);
        }
    }
    /* flag mapping
        flag 0 (0x1L): showAddView
        flag 1 (0x2L): listener
        flag 2 (0x4L): waterGoal
        flag 3 (0x8L): waterSuggestionCount
        flag 4 (0x10L): waterGlassCount
        flag 5 (0x20L): invalidate all
        flag 6 (0x40L): showAddView is false
        flag 7 (0x80L): showAddView is true
        flag 8 (0x100L): waterGoal != null
        flag 9 (0x200L): waterGoal == null
    flag mapping end*/
}
