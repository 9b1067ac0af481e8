/*
 * Drives a cheat-day panel made of two included item_cheat_day bindings, one in each container,
 * from a list of CheatDay entries, the current day and one click listener. Each setter stores its
 * value, sets one dirty bit and requests a rebind. executeBindings snapshots and clears the bits
 * under the lock, then derives the selected state, day and availability of entries 0 and 1. It
 * decides whether each container is clickable, pushes the values into both child bindings and runs
 * their pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner also forward to
 * both children, so all three bindings refresh together.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.aldefen.telranix.android.redesign.R;

public class ViewCheatDayBindingImpl extends ViewCheatDayBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root, 1 the hint image, 2 and 3 the containers, 4 and 5 the item
        // bindings included inside containers 2 and 3, and 6 the title text found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(2, 
            new String[] {"item_cheat_day"},
            new int[] {4},
            new int[] {R.layout.item_cheat_day});
        sIncludes.setIncludes(3, 
            new String[] {"item_cheat_day"},
            new int[] {5},
            new int[] {R.layout.item_cheat_day});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvCheatDay, 6);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final ir.aldefen.telranix.android.redesign.databinding.ItemCheatDayBinding mboundView2;
    @NonNull
    private final ir.aldefen.telranix.android.redesign.databinding.ItemCheatDayBinding mboundView3;

    public ViewCheatDayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewCheatDayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        this.flCheatDayFirst.setTag(null);
        this.flCheatDaySecond.setTag(null);
        this.imgCheatDayHint.setTag(null);
        // The root has no public field, but its tag still has to be cleared like the other bound
        // views.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ir.aldefen.telranix.android.redesign.databinding.ItemCheatDayBinding) bindings[4];
        // Making this the containing binding routes the child's rebind requests through this
        // binding instead of letting the child schedule its own.
        setContainedBinding(this.mboundView2);
        this.mboundView3 = (ir.aldefen.telranix.android.redesign.databinding.ItemCheatDayBinding) bindings[5];
        setContainedBinding(this.mboundView3);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. Every mask in executeBindings includes it, and it
                // is the only bit that sets the two titles.
                mDirtyFlags = 0x8L;
        }
        // The children keep their own dirty bits, and executeBindings only runs their pending
        // work, so they must be invalidated here as well.
        mboundView2.invalidateAll();
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts, because only this binding's executeBindings carries
        // it out.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 15, 23 and 100 match the ids the three setters pass to notifyPropertyChanged; an
        // unknown id returns false.
        if (15 == variableId) {
            setCheatDays((java.util.ArrayList<ir.aldefen.telranix.android.redesign.features.dashboard.model.CheatDay>) variable);
        }
        else if (23 == variableId) {
            setCurrentDay((java.lang.Integer) variable);
        }
        else if (100 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCheatDays(@Nullable java.util.ArrayList<ir.aldefen.telranix.android.redesign.features.dashboard.model.CheatDay> CheatDays) {
        this.mCheatDays = CheatDays;
        synchronized(this) {
            // Any of bits 0x1, 0x2 or 0x4 triggers the whole recomputation under mask 0xf, so
            // changing only the listener still rereads the list.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setCurrentDay(@Nullable java.lang.Integer CurrentDay) {
        this.mCurrentDay = CurrentDay;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that the included bindings run under the same lifecycle as this one.
        mboundView2.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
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
        java.util.ArrayList<ir.aldefen.telranix.android.redesign.features.dashboard.model.CheatDay> cheatDays = mCheatDays;
        boolean cheatDaysSecondAvailableToSelect = false;
        java.lang.Integer currentDay = mCurrentDay;
        ir.aldefen.telranix.android.redesign.features.dashboard.model.CheatDay cheatDaysFirst = null;
        boolean cheatDaysSecondSelected = false;
        boolean cheatDaysFirstSelected = false;
        int cheatDaysSecondDay = 0;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        ir.aldefen.telranix.android.redesign.features.dashboard.model.CheatDay cheatDaysSecond = null;
        int cheatDaysFirstDay = 0;
        boolean cheatDaysFirstAvailableToSelect = false;
        boolean currentDaySelected = false;
        int currentDayUnboxed = 0;
        boolean currentDayNotSelected = false;
        boolean isCheatDaysFirstSelectedNotSelected = false;
        boolean isCheatDaysSecondSelectedNotSelected = false;

        // Any of the four stored bits recomputes everything derived from the list. The higher bits
        // added below live only in the local copy and never go back into mDirtyFlags.
        if ((dirtyFlags & 0xfL) != 0) {



                // A null list leaves both entries null, so selected stays false, day 0 and
                // availability false. A non-null list must hold at least two entries, or get(1)
                // throws IndexOutOfBoundsException.
                if (cheatDays != null) {
                    // read cheatDays.get(0)
                    cheatDaysFirst = cheatDays.get(0);
                    // read cheatDays.get(1)
                    cheatDaysSecond = cheatDays.get(1);
                }


                if (cheatDaysFirst != null) {
                    // read cheatDays.get(0).selected
                    cheatDaysFirstSelected = cheatDaysFirst.getSelected();
                }
                if (cheatDaysSecond != null) {
                    // read cheatDays.get(1).selected
                    cheatDaysSecondSelected = cheatDaysSecond.getSelected();
                }


                // read !cheatDays.get(0).selected
                isCheatDaysFirstSelectedNotSelected = !cheatDaysFirstSelected;
                // read !cheatDays.get(1).selected
                isCheatDaysSecondSelectedNotSelected = !cheatDaysSecondSelected;
            if((dirtyFlags & 0xfL) != 0) {
                // Local bits record which entry is selected: 0x400 for entry 0 and 0x10 for entry
                // 1. Later blocks test them to decide whether that entry's day must be compared
                // with the current day.
                if(cheatDaysFirstSelected) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0xfL) != 0) {
                if(cheatDaysSecondSelected) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // Day and availability are read only when the list or the refresh bit changed (mask
            // 0x9). A change to only the current day or the listener skips this block and leaves
            // both days at 0.
            if ((dirtyFlags & 0x9L) != 0) {
                if (cheatDaysFirst != null) {
                    // read cheatDays.get(0).day
                    cheatDaysFirstDay = cheatDaysFirst.getDay();
                    // read cheatDays.get(0).availableToSelect
                    cheatDaysFirstAvailableToSelect = cheatDaysFirst.getAvailableToSelect();
                }
                if (cheatDaysSecond != null) {
                    // read cheatDays.get(1).day
                    cheatDaysSecondDay = cheatDaysSecond.getDay();
                    // read cheatDays.get(1).availableToSelect
                    cheatDaysSecondAvailableToSelect = cheatDaysSecond.getAvailableToSelect();
                }
            }
        }
        // Rereads the day of a selected entry 0, because the block above is skipped when only the
        // current day or the listener changed.
        if (((dirtyFlags & 0x400L) != 0)) {
                if (cheatDaysFirst != null) {
                    // read cheatDays.get(0).day
                    cheatDaysFirstDay = cheatDaysFirst.getDay();
                }
        }
        // Both comparisons need the unboxed current day, so it is computed when either entry is
        // selected (0x410); a null current day unboxes to 0.
        if ((dirtyFlags & 0x410L) != 0) {

                // read safeUnbox(currentDay)
                currentDayUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(currentDay);

                // read cheatDays.get(0).day == safeUnbox(currentDay)
                currentDaySelected = ((dirtyFlags & 0x400L) != 0) && ((cheatDaysFirstDay) == (currentDayUnboxed));
        }
        // Same rule for entry 1: its day is reread for the same reason as entry 0's, then compared
        // with the already unboxed current day.
        if ((dirtyFlags & 0x10L) != 0) {
                if (cheatDaysSecond != null) {
                    // read cheatDays.get(1).day
                    cheatDaysSecondDay = cheatDaysSecond.getDay();
                }

                // read cheatDays.get(1).day == safeUnbox(currentDay)
                currentDayNotSelected = ((cheatDaysSecondDay) == (currentDayUnboxed));
        }
        // Result for each container: it is clickable if its entry is not selected, or if it is
        // selected and its day is the current day. Only a selected day other than the current one
        // ends up unclickable.
        if ((dirtyFlags & 0xfL) != 0) {

            // an unselected day stays clickable
            if (isCheatDaysFirstSelectedNotSelected) {
                    currentDaySelected = true;
            }
            if (isCheatDaysSecondSelectedNotSelected) {
                    currentDayNotSelected = true;
            }
            if((dirtyFlags & 0xfL) != 0) {
                if(currentDayNotSelected) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xfL) != 0) {
                if(currentDaySelected) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // setOnClick attaches the listener and then applies the clickable flag. With false,
            // the container keeps the listener but does not respond to taps.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.flCheatDayFirst, onClickListener, currentDaySelected);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.flCheatDaySecond, onClickListener, currentDayNotSelected);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The hint image gets the same listener whenever the listener or the refresh bit
            // changes (mask 0xc), without any clickable flag.
            this.imgCheatDayHint.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The titles come from resources and are set only on a full refresh, because no
            // variable affects them.
            this.mboundView2.setTitle(getRoot().getResources().getString(R.string.first_day));
            this.mboundView3.setTitle(getRoot().getResources().getString(R.string.second_day));
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Pushed under mask 0x9, so the children follow list changes. For a null list the
            // defaults (false, false, 0) reach the children as well.
            this.mboundView2.setSelected(cheatDaysFirstSelected);
            this.mboundView2.setAvailableToSelect(cheatDaysFirstAvailableToSelect);
            this.mboundView2.setSelectedDay(cheatDaysFirstDay);
            this.mboundView3.setSelected(cheatDaysSecondSelected);
            this.mboundView3.setAvailableToSelect(cheatDaysSecondAvailableToSelect);
            this.mboundView3.setSelectedDay(cheatDaysSecondDay);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The current day is forwarded as the boxed value, null included, whenever it or the
            // refresh bit changes (mask 0xa).
            this.mboundView2.setCurrentDay(currentDay);
            this.mboundView3.setCurrentDay(currentDay);
        }
        // Runs the children's pending bindings right away, so their views show the values just set
        // within the same pass.
        executeBindingsOn(mboundView2);
        executeBindingsOn(mboundView3);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cheatDays
        flag 1 (0x2L): currentDay
        flag 2 (0x4L): onClickListener
        flag 3 (0x8L): null
        flag 4 (0x10L): cheatDays.get(1).selected
        flag 5 (0x20L): !cheatDays.get(1).selected
        flag 6 (0x40L): second day not clickable
        flag 7 (0x80L): second day clickable
        flag 8 (0x100L): first day not clickable
        flag 9 (0x200L): first day clickable
        flag 10 (0x400L): cheatDays.get(0).selected
        flag 11 (0x800L): !cheatDays.get(0).selected
    flag mapping end*/
}
