/*
 * Fills the dashboard activity card from four values. The add-view flag sets the lock-mode group's
 * visibility, and the total calories sets a formatted text and one divider's visibility. The
 * activity goal sets either a formatted amount or a no-goal text, and one listener is shared by
 * three views. Each setter stores its value, sets one dirty bit and requests a rebind.
 * executeBindings snapshots and clears the bits, derives only what the changed bits affect, and
 * applies each view update under the mask of the values it depends on.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.aldefen.telranix.android.redesign.R;

public class ViewDashboardActivityBindingImpl extends ViewDashboardActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 7 to 10 hold views found by id that no expression updates; slots 0 to 6 hold views
        // located through their binding tags.
        sViewsWithIds.put(R.id.img, 7);
        sViewsWithIds.put(R.id.tvTitle, 8);
        sViewsWithIds.put(R.id.divider, 9);
        sViewsWithIds.put(R.id.rvWaters, 10);
    }

    public ViewDashboardActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ViewDashboardActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            );
        // Each tag was a marker for mapBindings; it is cleared on every view this class updates,
        // and on the root card.
        this.divider3.setTag(null);
        this.imgGoal.setTag(null);
        this.llAddActivity.setTag(null);
        this.lockModeConstrain.setTag(null);
        this.parent.setTag(null);
        this.tvActivityGoal.setTag(null);
        this.tvTotalCalorie.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit and is part of every mask below, so after
                // invalidateAll every view update runs even when no variable has been set.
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
        // Ids 116, 84, 140 and 3 equal the ids the four setters pass to notifyPropertyChanged; any
        // other id returns false.
        if (116 == variableId) {
            setShowAddView((java.lang.Boolean) variable);
        }
        else if (84 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (140 == variableId) {
            setTotalCalorie((java.lang.Integer) variable);
        }
        else if (3 == variableId) {
            setActivityGoal((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowAddView(@Nullable java.lang.Boolean ShowAddView) {
        this.mShowAddView = ShowAddView;
        synchronized(this) {
            // One bit per variable: 0x1 is the flag, 0x2 the listener, 0x4 the total and 0x8 the
            // goal. Each is paired with 0x10 in the masks of executeBindings.
            mDirtyFlags |= 0x1L;
        }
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
    public void setTotalCalorie(@Nullable java.lang.Integer TotalCalorie) {
        this.mTotalCalorie = TotalCalorie;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(140);
        super.requestRebind();
    }
    @Override
    public void setActivityGoal(@Nullable java.lang.Integer ActivityGoal) {
        this.mActivityGoal = ActivityGoal;
        synchronized(this) {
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
        synchronized(this) {
            // Taking and resetting the bits under the lock means a setter running at the same time
            // sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showAddView = mShowAddView;
        android.view.View.OnClickListener listener = mListener;
        int activityGoalUnboxed = 0;
        java.lang.Integer totalCalorie = mTotalCalorie;
        java.lang.String tvTotalCalorieAndroidStringCalorieAmountIntTotalCalorie = null;
        java.lang.Integer activityGoal = mActivityGoal;
        java.lang.String tvActivityGoalAndroidStringCalorieAmountIntActivityGoal = null;

        boolean showAddViewUnboxed = false;
        int showAddViewViewVISIBLEViewGONE = 0;
        int totalCalorieUnboxed = 0;
        boolean totalCalorieInt0 = false;
        int totalCalorieInt0ViewVISIBLEViewGONE = 0;
        boolean activityGoalInt0 = false;
        boolean activityGoalNull = false;
        boolean activityGoalNullOrInt0 = false;

        if ((dirtyFlags & 0x11L) != 0) {



                // read safeUnbox(showAddView)
                showAddViewUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(showAddView);


            if((dirtyFlags & 0x11L) != 0) {
                if(showAddViewUnboxed) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read safeUnbox(showAddView) ? View.VISIBLE : View.GONE
                showAddViewViewVISIBLEViewGONE = (showAddViewUnboxed) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x14L) != 0) {

                // read getString(@string/calorie_amount_int, totalCalorie)
                tvTotalCalorieAndroidStringCalorieAmountIntTotalCalorie = this.tvTotalCalorie.getResources().getString(R.string.calorie_amount_int, androidx.databinding.ViewDataBinding.safeUnbox(totalCalorie));

                // read safeUnbox(totalCalorie)
                totalCalorieUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(totalCalorie);

                // read safeUnbox(totalCalorie) > 0
                totalCalorieInt0 = (totalCalorieUnboxed) > (0);
            if((dirtyFlags & 0x14L) != 0) {
                if(totalCalorieInt0) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // read safeUnbox(totalCalorie) > 0 ? View.VISIBLE : View.GONE
                totalCalorieInt0ViewVISIBLEViewGONE = (totalCalorieInt0) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x18L) != 0) {

                // read activityGoal == null
                activityGoalNull = (activityGoal) == (null);
            if((dirtyFlags & 0x18L) != 0) {
                if(activityGoalNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        // Only a non-null goal is unboxed and compared with 0. For null, activityGoalInt0 stays
        // false, but the null test above already decides the outcome.
        if ((dirtyFlags & 0x800L) != 0) {
                // read safeUnbox(activityGoal)
                activityGoalUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(activityGoal);

                // read safeUnbox(activityGoal) == 0
                activityGoalInt0 = (activityGoalUnboxed) == (0);
        }
        if ((dirtyFlags & 0x18L) != 0) {

                // read activityGoal == null || safeUnbox(activityGoal) == 0
                activityGoalNullOrInt0 = (activityGoalNull) ? true : activityGoalInt0;
            if((dirtyFlags & 0x18L) != 0) {
                if(activityGoalNullOrInt0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {

                // read getString(@string/calorie_amount_int, activityGoal)
                tvActivityGoalAndroidStringCalorieAmountIntActivityGoal = this.tvActivityGoal.getResources().getString(R.string.calorie_amount_int, activityGoal);
        }
        if ((dirtyFlags & 0x18L) != 0) {

                // without a goal, show the no_goal text instead of the amount
                tvActivityGoalAndroidStringCalorieAmountIntActivityGoal = activityGoalNullOrInt0 ? this.tvActivityGoal.getResources().getString(R.string.no_goal) : tvActivityGoalAndroidStringCalorieAmountIntActivityGoal;
        }
        // The same listener goes on all three views, and a null listener clears their click
        // handlers.
        if ((dirtyFlags & 0x12L) != 0) {
            this.imgGoal.setOnClickListener(listener);
            this.llAddActivity.setOnClickListener(listener);
            this.tvActivityGoal.setOnClickListener(listener);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // GONE rather than INVISIBLE, so the group's views take no space when hidden.
            this.lockModeConstrain.setVisibility(showAddViewViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Runs when the goal or the refresh bit changes. The text is either the formatted goal
            // or the no-goal string chosen above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvActivityGoal, tvActivityGoalAndroidStringCalorieAmountIntActivityGoal);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Divider visibility and the total text are updated together, because both depend only
            // on the total.
            this.divider3.setVisibility(totalCalorieInt0ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalCalorie, tvTotalCalorieAndroidStringCalorieAmountIntTotalCalorie);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showAddView
        flag 1 (0x2L): listener
        flag 2 (0x4L): totalCalorie
        flag 3 (0x8L): activityGoal
        flag 4 (0x10L): null
        flag 5 (0x20L): activityGoal is set and not 0
        flag 6 (0x40L): activityGoal is null or 0
        flag 7 (0x80L): safeUnbox(totalCalorie) <= 0
        flag 8 (0x100L): safeUnbox(totalCalorie) > 0
        flag 9 (0x200L): !safeUnbox(showAddView)
        flag 10 (0x400L): safeUnbox(showAddView)
        flag 11 (0x800L): activityGoal != null
        flag 12 (0x1000L): activityGoal == null
    flag mapping end*/
}
