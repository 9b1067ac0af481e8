/*
 * Binds a diet-navigation row: ten setters store values and set bits in mDirtyFlags, and
 * executeBindings later applies only the parts whose bits are set. From these values it works out
 * arrow visibility from the current day and the day count, decides whether the navigator container
 * shows, and turns a date into the arrow text. It also passes counts and the diet method on to two
 * included row bindings. Changes reported by those included bindings set bits too, and
 * invalidateAll and hasPendingBindings reach into them. Flags are only touched under the object's
 * lock, and a pass copies and clears them before it reads any value.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.aldefen.telranix.android.domain.diet.model.DietMethod;
import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.util.bindingAdapter.TextViewBindingAdapterKt;

public class RowDietNavigationBindingImpl extends RowDietNavigationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for all ten binding slots, 0 through 9, the same count later passed to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // Slot 0, the root, includes two layouts whose bindings are placed in slots 6 and 7 of the
        // binding array.
        sIncludes.setIncludes(0, 
            new String[] {"row_diet_day_to_start", "row_diet_cheat_day"},
            new int[] {6, 7},
            new int[] {R.layout.row_diet_day_to_start,
                R.layout.row_diet_cheat_day});
        // These views are found by id rather than by slot order: linear goes to slot 8 and
        // calendar to slot 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linear, 8);
        sViewsWithIds.put(R.id.calendar, 9);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public RowDietNavigationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns a ten-entry array, and the private
        // constructor then casts each slot to its view or included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RowDietNavigationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of local fields, the two included bindings, which match localFieldId 0
        // and 1 in onFieldChange; the views in slots 8 and 9 are passed through but no step of
        // executeBindings writes to them.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (ir.aldefen.telranix.android.redesign.databinding.RowDietCheatDayBinding) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (ir.aldefen.telranix.android.redesign.databinding.RowDietDayToStartBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        this.arrowLeft.setTag(null);
        this.arrowRight.setTag(null);
        // Makes this binding the container of the included one, which executeBindings then runs
        // through executeBindingsOn.
        setContainedBinding(this.cheatDayContainer);
        this.containerNavigator.setTag(null);
        this.dateTxt.setTag(null);
        setContainedBinding(this.dayToStartContainer);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvRowArrowText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Starts with every view out of date, so the first pass applies all values, with nulls
        // unboxed to false or 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x1000 is the bit that every mask in executeBindings includes, so the next pass rewrites
        // each view; assigning it replaces whatever bits were pending.
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        // The included bindings keep their own flags, so they are invalidated one by one.
        dayToStartContainer.invalidateAll();
        cheatDayContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding also counts, since executeBindings runs both at
        // its end.
        if (dayToStartContainer.hasPendingBindings()) {
            return true;
        }
        if (cheatDayContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An id not listed returns false, so the caller can tell this binding has no such
        // variable; a value of the wrong type for its id throws ClassCastException at the cast.
        boolean variableSet = true;
        if (122 == variableId) {
            setShowDayToStartView((java.lang.Boolean) variable);
        }
        else if (14 == variableId) {
            setCheatDayCount((java.lang.Integer) variable);
        }
        else if (34 == variableId) {
            setDateTime((java.lang.Long) variable);
        }
        else if (36 == variableId) {
            setDayCount((java.lang.Integer) variable);
        }
        else if (23 == variableId) {
            setCurrentDay((java.lang.Integer) variable);
        }
        else if (43 == variableId) {
            setDietMethod((ir.aldefen.telranix.android.domain.diet.model.DietMethod) variable);
        }
        else if (121 == variableId) {
            setShowCheatDayView((java.lang.Boolean) variable);
        }
        else if (35 == variableId) {
            setDay((java.lang.String) variable);
        }
        else if (39 == variableId) {
            setDayToStartCount((java.lang.Integer) variable);
        }
        else if (60 == variableId) {
            setHasProSubscription((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the cheat-day include and 1 is the day-to-start include; any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCheatDayContainer((ir.aldefen.telranix.android.redesign.databinding.RowDietCheatDayBinding) object, fieldId);
            case 1 :
                return onChangeDayToStartContainer((ir.aldefen.telranix.android.redesign.databinding.RowDietDayToStartBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCheatDayContainer(ir.aldefen.telranix.android.redesign.databinding.RowDietCheatDayBinding CheatDayContainer, int fieldId) {
        // Only fieldId 0 sets a dirty bit; every other field id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDayToStartContainer(ir.aldefen.telranix.android.redesign.databinding.RowDietDayToStartBinding DayToStartContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Every setter follows the same order: store the value, set its own bit under the lock, notify
     * observers with the same id that setVariable matches, then ask for a pass.
     */
    public void setShowDayToStartView(@Nullable java.lang.Boolean ShowDayToStartView) {
        this.mShowDayToStartView = ShowDayToStartView;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }
    public void setCheatDayCount(@Nullable java.lang.Integer CheatDayCount) {
        this.mCheatDayCount = CheatDayCount;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public void setDateTime(@Nullable java.lang.Long DateTime) {
        this.mDateTime = DateTime;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    /**
     * Bit 0x20 is only in mask 0x1060, so a new day count recomputes the left arrow but not the
     * right one, which depends on the current day alone.
     */
    public void setDayCount(@Nullable java.lang.Integer DayCount) {
        this.mDayCount = DayCount;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    /**
     * Bit 0x40 is in both 0x1060 and 0x1040, so a new current day updates both arrows.
     */
    public void setCurrentDay(@Nullable java.lang.Integer CurrentDay) {
        this.mCurrentDay = CurrentDay;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    /**
     * Bit 0x80 is in 0x1880 and 0x1080, so the diet method affects navigator visibility and is
     * also passed to the day-to-start include.
     */
    public void setDietMethod(@Nullable ir.aldefen.telranix.android.domain.diet.model.DietMethod DietMethod) {
        this.mDietMethod = DietMethod;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    public void setShowCheatDayView(@Nullable java.lang.Boolean ShowCheatDayView) {
        this.mShowCheatDayView = ShowCheatDayView;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }
    public void setDay(@Nullable java.lang.String Day) {
        this.mDay = Day;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public void setDayToStartCount(@Nullable java.lang.Integer DayToStartCount) {
        this.mDayToStartCount = DayToStartCount;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    /**
     * Bit 0x800 shares mask 0x1880 with the diet method, so both are checked again together for
     * the navigator.
     */
    public void setHasProSubscription(@Nullable java.lang.Boolean HasProSubscription) {
        this.mHasProSubscription = HasProSubscription;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a setter called during this pass
        // marks its bit for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read into locals once, so every expression below sees the same values.
        java.lang.Boolean showDayToStartView = mShowDayToStartView;
        java.lang.Integer cheatDayCount = mCheatDayCount;
        java.lang.Long dateTime = mDateTime;
        java.lang.Integer dayCount = mDayCount;
        java.lang.Integer currentDay = mCurrentDay;
        ir.aldefen.telranix.android.domain.diet.model.DietMethod dietMethod = mDietMethod;
        java.lang.Boolean showCheatDayView = mShowCheatDayView;
        java.lang.String day = mDay;
        java.lang.Integer dayToStartCount = mDayToStartCount;
        java.lang.Boolean hasProSubscription = mHasProSubscription;
        int showDayToStartViewBooleanViewGONEViewVISIBLE = 0;
        int arrowLeftVisibility = 0;
        int arrowRightVisibility = 0;
        int showCheatDayViewBooleanViewGONEViewVISIBLE = 0;
        boolean hasProSubscriptionBoolean = false;
        boolean showNavigator = true;
        int containerNavigatorVisibility = 0;

        // Each block runs only when its variable's bit or the invalidate bit is set. safeUnbox
        // turns a null Boolean into false, so an unset flag hides the day-to-start include with
        // GONE. The bits above 0x1000 that get OR-ed in only record which branch was taken.
        if ((dirtyFlags & 0x1004L) != 0) {
                boolean showDayToStartViewBoolean = ViewDataBinding.safeUnbox(showDayToStartView);
                if ((dirtyFlags & 0x1004L) != 0) {
                    dirtyFlags |= showDayToStartViewBoolean ? 0x100000L : 0x80000L;
                }

                    // showDayToStartView ? View.VISIBLE : View.GONE
                    showDayToStartViewBooleanViewGONEViewVISIBLE = showDayToStartViewBoolean ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x1060L) != 0) {
                // Null counts unbox to 0. Example: currentDay 1 and dayCount 7 give a visible left
                // arrow (1 < 7) and, below, an invisible right arrow (1 is not > 1); currentDay 7
                // of 7 gives the reverse. INVISIBLE keeps each arrow's space.
                int dayCountInt = ViewDataBinding.safeUnbox(dayCount);
                int currentDayInt = ViewDataBinding.safeUnbox(currentDay);

                // currentDay < dayCount
                boolean notAfterLastDay = currentDayInt < dayCountInt;
                if ((dirtyFlags & 0x1060L) != 0) {
                    dirtyFlags |= notAfterLastDay ? 0x1000000L : 0x800000L;
                }
                arrowLeftVisibility = notAfterLastDay ? View.VISIBLE : View.INVISIBLE;

                // A change to the day count alone fails this check, so arrowRightVisibility is not
                // computed, and the matching setVisibility call below is skipped as well.
                if ((dirtyFlags & 0x1040L) != 0) {
                    boolean afterFirstDay = currentDayInt > 1;
                    if ((dirtyFlags & 0x1040L) != 0) {
                        dirtyFlags |= afterFirstDay ? 0x40000L : 0x20000L;
                    }
                    arrowRightVisibility = afterFirstDay ? View.VISIBLE : View.INVISIBLE;
                }
        }
        if ((dirtyFlags & 0x1100L) != 0) {
                boolean showCheatDayViewBoolean = ViewDataBinding.safeUnbox(showCheatDayView);
                if ((dirtyFlags & 0x1100L) != 0) {
                    dirtyFlags |= showCheatDayViewBoolean ? 0x10000L : 0x8000L;
                }

                    // showCheatDayView ? View.VISIBLE : View.GONE
                    showCheatDayViewBooleanViewGONEViewVISIBLE = showCheatDayViewBoolean ? View.VISIBLE : View.GONE;
        }
        // hasProSubscriptionBoolean stays false unless this block runs; 0x400000 is OR-ed in only
        // when it is true, and the check that follows reads that bit.
        if ((dirtyFlags & 0x1880L) != 0) {
                hasProSubscriptionBoolean = ViewDataBinding.safeUnbox(hasProSubscription);
                if ((dirtyFlags & 0x1880L) != 0) {
                    dirtyFlags |= hasProSubscriptionBoolean ? 0x400000L : 0x200000L;
                }
        }
        // the navigator is shown only for pro users outside the calorie meter method
        if ((dirtyFlags & 0x400000L) == 0 || dietMethod == DietMethod.CALORIE_METER) {
            // When neither the diet method nor the subscription changed, this false is never
            // applied, because the setVisibility call below needs mask 0x1880.
            showNavigator = false;
        }
        // Example: pro true with a method other than CALORIE_METER keeps showNavigator true and
        // gives VISIBLE; pro true with CALORIE_METER, or pro null or false, gives GONE.
        if ((dirtyFlags & 0x1880L) != 0) {
                if (!hasProSubscriptionBoolean) {
                    showNavigator = false;
                }
                if ((dirtyFlags & 0x1880L) != 0) {
                    dirtyFlags |= showNavigator ? 0x4000L : 0x2000L;
                }
                containerNavigatorVisibility = showNavigator ? View.VISIBLE : View.GONE;
        }
        // Each view is written only when a mask covering its inputs matches, so views whose inputs
        // did not change are not touched.
        if ((dirtyFlags & 0x1060L) != 0) {
            this.arrowLeft.setVisibility(arrowLeftVisibility);
        }
        if ((dirtyFlags & 0x1040L) != 0) {
            this.arrowRight.setVisibility(arrowRightVisibility);
        }
        if ((dirtyFlags & 0x1100L) != 0) {
            // The included layouts are hidden through their root views, since each include is held
            // as a binding, not as a view.
            this.cheatDayContainer.getRoot().setVisibility(showCheatDayViewBooleanViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1008L) != 0) {
            this.cheatDayContainer.setCheatDayCount(cheatDayCount);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            this.containerNavigator.setVisibility(containerNavigatorVisibility);
        }
        if ((dirtyFlags & 0x1200L) != 0) {
            this.dateTxt.setText(day);
        }
        if ((dirtyFlags & 0x1004L) != 0) {
            this.dayToStartContainer.getRoot().setVisibility(showDayToStartViewBooleanViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1080L) != 0) {
            this.dayToStartContainer.setDietMethod(dietMethod);
        }
        if ((dirtyFlags & 0x1400L) != 0) {
            this.dayToStartContainer.setDayToStart(dayToStartCount);
        }
        if ((dirtyFlags & 0x1010L) != 0) {
            // The Long timestamp, which may be null, is passed to bindsIranianDateMonthAndDay,
            // which fills the arrow text view.
            TextViewBindingAdapterKt.bindsIranianDateMonthAndDay(this.tvRowArrowText, dateTime);
        }
        // The included bindings run after their setters above, so the counts and diet method just
        // passed to them take effect in this same pass.
        executeBindingsOn(dayToStartContainer);
        executeBindingsOn(cheatDayContainer);
    }
    // all bindings start dirty
    private  long mDirtyFlags = 0xffffffff_ffffffffL;
}
