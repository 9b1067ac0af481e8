/*
 * Binds one daily-fasting card model and a click listener onto a card layout that holds a lock
 * overlay, two text values and seven included day cells. Each setter stores its value, sets a bit
 * in mDirtyFlags and asks for a rebind. The bits are 0x1 for the model, 0x2 for the listener and
 * 0x4 for a full invalidate. executeBindings takes and clears those bits under the lock. It
 * derives the lock visibility, the two texts and a per-cell model and current-day flag, then
 * pushes them into the views and child bindings. The seven child bindings are invalidated, given a
 * lifecycle owner, checked for pending work and executed together with this one.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.aldefen.telranix.android.redesign.R;

public class ViewDashboardDietDailyFastingCardBindingImpl extends ViewDashboardDietDailyFastingCardBinding  {

    /**
     * Describes the layouts included by tag; sized to the 18 binding slots that mapBindings fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        // The seven item_daily_fasting includes sit inside the view at slot 2 and take slots 5 to
        // 11, one slot per day cell.
        sIncludes.setIncludes(2,
            new String[] {"item_daily_fasting", "item_daily_fasting", "item_daily_fasting", "item_daily_fasting", "item_daily_fasting", "item_daily_fasting", "item_daily_fasting"},
            new int[] {5, 6, 7, 8, 9, 10, 11},
            new int[] {R.layout.item_daily_fasting, R.layout.item_daily_fasting, R.layout.item_daily_fasting, R.layout.item_daily_fasting, R.layout.item_daily_fasting, R.layout.item_daily_fasting, R.layout.item_daily_fasting});
        // Views found by resource id rather than by binding tag take slots 12 to 17; these are
        // passed to the base class and get no values bound here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvNextFasting, 12);
        sViewsWithIds.put(R.id.tvFastingDay, 13);
        sViewsWithIds.put(R.id.view, 14);
        sViewsWithIds.put(R.id.tvRegularDay, 15);
        sViewsWithIds.put(R.id.view2, 16);
        sViewsWithIds.put(R.id.tvFastingDays, 17);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * Seven child bindings, one per day cell: mboundView2 shows allDays entry 0, and mboundView21
     * to mboundView26 show entries 1 to 6 in that order.
     */
    @NonNull
    private final ir.aldefen.telranix.android.redesign.databinding.ItemDailyFastingBinding mboundView2;
    @NonNull
    private final ir.aldefen.telranix.android.redesign.databinding.ItemDailyFastingBinding mboundView21;
    @NonNull
    private final ir.aldefen.telranix.android.redesign.databinding.ItemDailyFastingBinding mboundView22;
    @NonNull
    private final ir.aldefen.telranix.android.redesign.databinding.ItemDailyFastingBinding mboundView23;
    @NonNull
    private final ir.aldefen.telranix.android.redesign.databinding.ItemDailyFastingBinding mboundView24;
    @NonNull
    private final ir.aldefen.telranix.android.redesign.databinding.ItemDailyFastingBinding mboundView25;
    @NonNull
    private final ir.aldefen.telranix.android.redesign.databinding.ItemDailyFastingBinding mboundView26;

    public ViewDashboardDietDailyFastingCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree from root and returns an 18-entry array indexed by
        // the slot numbers set up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ViewDashboardDietDailyFastingCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because no observable field is watched, which is why onFieldChange
        // below always returns false; the views must be cast and passed in the base constructor's
        // parameter order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[16]
            );
        // Clears the tag that mapBindings used to locate each tagged view, now that the view is
        // held in a field.
        this.days.setTag(null);
        this.lockView.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ir.aldefen.telranix.android.redesign.databinding.ItemDailyFastingBinding) bindings[5];
        // Links each child binding to this one, so a rebind that a child requests goes through
        // this binding.
        setContainedBinding(this.mboundView2);
        this.mboundView21 = (ir.aldefen.telranix.android.redesign.databinding.ItemDailyFastingBinding) bindings[6];
        setContainedBinding(this.mboundView21);
        this.mboundView22 = (ir.aldefen.telranix.android.redesign.databinding.ItemDailyFastingBinding) bindings[7];
        setContainedBinding(this.mboundView22);
        this.mboundView23 = (ir.aldefen.telranix.android.redesign.databinding.ItemDailyFastingBinding) bindings[8];
        setContainedBinding(this.mboundView23);
        this.mboundView24 = (ir.aldefen.telranix.android.redesign.databinding.ItemDailyFastingBinding) bindings[9];
        setContainedBinding(this.mboundView24);
        this.mboundView25 = (ir.aldefen.telranix.android.redesign.databinding.ItemDailyFastingBinding) bindings[10];
        setContainedBinding(this.mboundView25);
        this.mboundView26 = (ir.aldefen.telranix.android.redesign.databinding.ItemDailyFastingBinding) bindings[11];
        setContainedBinding(this.mboundView26);
        this.tvFastingDaysValue.setTag(null);
        this.tvNextFastingValue.setTag(null);
        // Ties this binding to the root view so it can be looked up from the view later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass writes every view, even before
        // any setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping other bits; 0x4 alone still matches both the
                // 0x5 and the 0x6 masks in executeBindings, so every binding reruns.
                mDirtyFlags = 0x4L;
        }
        mboundView2.invalidateAll();
        mboundView21.invalidateAll();
        mboundView22.invalidateAll();
        mboundView23.invalidateAll();
        mboundView24.invalidateAll();
        mboundView25.invalidateAll();
        mboundView26.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work is any set dirty bit here or in any of the seven children; the first
            // child that reports pending work ends the check early.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView22.hasPendingBindings()) {
            return true;
        }
        if (mboundView23.hasPendingBindings()) {
            return true;
        }
        if (mboundView24.hasPendingBindings()) {
            return true;
        }
        if (mboundView25.hasPendingBindings()) {
            return true;
        }
        if (mboundView26.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 49 and 100 are the same property ids that setFastingCardModel and setOnClickListener
        // pass to notifyPropertyChanged; any other id is not handled and yields false.
        if (49 == variableId) {
            setFastingCardModel((ir.aldefen.telranix.android.redesign.features.dashboard.model.dailyfasting.DailyFastingCardModel) variable);
        }
        else if (100 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFastingCardModel(@Nullable ir.aldefen.telranix.android.redesign.features.dashboard.model.dailyfasting.DailyFastingCardModel FastingCardModel) {
        // The field is written outside the lock, but the 0x1 bit is set under it, so the next
        // executeBindings pass sees the bit and rereads the field.
        this.mFastingCardModel = FastingCardModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        // Setting the listener marks only bit 0x2, so the next pass reapplies just the click
        // listener and leaves the model-derived views untouched.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to every child binding so all the day cells follow one lifecycle.
        mboundView2.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView22.setLifecycleOwner(lifecycleOwner);
        mboundView23.setLifecycleOwner(lifecycleOwner);
        mboundView24.setLifecycleOwner(lifecycleOwner);
        mboundView25.setLifecycleOwner(lifecycleOwner);
        mboundView26.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can trigger a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits in one locked step, so a setter that runs during this pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the two variables once into locals so the whole pass works from a single snapshot.
        ir.aldefen.telranix.android.redesign.features.dashboard.model.dailyfasting.DailyFastingCardModel fastingCardModel = mFastingCardModel;
        boolean fastingCardModelShowLockView = false;
        java.util.List<ir.aldefen.telranix.android.redesign.features.diet.model.FastingDayModel> fastingCardModelAllDays = null;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        java.lang.String fastingCardModelFastingDays = null;
        java.lang.String fastingCardModelNextFastingDay = null;
        ir.aldefen.telranix.android.redesign.features.diet.model.FastingDayModel fastingCardModelCurrentDay = null;
        int fastingCardModelShowLockViewViewVISIBLEViewGONE = 0;
        int fastingCardModelCurrentDayDay = 0;
        ir.aldefen.telranix.android.redesign.features.diet.model.FastingDayModel fastingCardModelAllDays0 = null;
        ir.aldefen.telranix.android.redesign.features.diet.model.FastingDayModel fastingCardModelAllDays1 = null;
        ir.aldefen.telranix.android.redesign.features.diet.model.FastingDayModel fastingCardModelAllDays2 = null;
        ir.aldefen.telranix.android.redesign.features.diet.model.FastingDayModel fastingCardModelAllDays3 = null;
        ir.aldefen.telranix.android.redesign.features.diet.model.FastingDayModel fastingCardModelAllDays4 = null;
        ir.aldefen.telranix.android.redesign.features.diet.model.FastingDayModel fastingCardModelAllDays5 = null;
        ir.aldefen.telranix.android.redesign.features.diet.model.FastingDayModel fastingCardModelAllDays6 = null;
        ir.aldefen.telranix.android.redesign.features.diet.model.FastingDayModel fastingCardModelAllDaysGet0 = null;
        ir.aldefen.telranix.android.redesign.features.diet.model.FastingDayModel fastingCardModelAllDaysGet1 = null;
        ir.aldefen.telranix.android.redesign.features.diet.model.FastingDayModel fastingCardModelAllDaysGet2 = null;
        ir.aldefen.telranix.android.redesign.features.diet.model.FastingDayModel fastingCardModelAllDaysGet3 = null;
        ir.aldefen.telranix.android.redesign.features.diet.model.FastingDayModel fastingCardModelAllDaysGet4 = null;
        ir.aldefen.telranix.android.redesign.features.diet.model.FastingDayModel fastingCardModelAllDaysGet5 = null;
        ir.aldefen.telranix.android.redesign.features.diet.model.FastingDayModel fastingCardModelAllDaysGet6 = null;
        int fastingCardModelAllDays0Day = 0;
        int fastingCardModelAllDays1Day = 0;
        int fastingCardModelAllDays2Day = 0;
        int fastingCardModelAllDays3Day = 0;
        int fastingCardModelAllDays4Day = 0;
        int fastingCardModelAllDays5Day = 0;
        int fastingCardModelAllDays6Day = 0;
        boolean fastingCardModelAllDays0IsCurrentDay = false;
        boolean fastingCardModelAllDays1IsCurrentDay = false;
        boolean fastingCardModelAllDays2IsCurrentDay = false;
        boolean fastingCardModelAllDays3IsCurrentDay = false;
        boolean fastingCardModelAllDays4IsCurrentDay = false;
        boolean fastingCardModelAllDays5IsCurrentDay = false;
        boolean fastingCardModelAllDays6IsCurrentDay = false;

        // 0x5 matches a model change (0x1) or a full invalidate (0x4); a null model leaves every
        // local at its default, so the lock view is hidden and every cell gets a null model.
        if ((dirtyFlags & 0x5L) != 0) {
            if (fastingCardModel != null) {
                // read fastingCardModel.showLockView
                fastingCardModelShowLockView = fastingCardModel.getShowLockView();
                // read fastingCardModel.allDays
                fastingCardModelAllDays = fastingCardModel.getAllDays();
                // read fastingCardModel.currentDay
                fastingCardModelCurrentDay = fastingCardModel.getCurrentDay();
                // read fastingCardModel.fastingDays
                fastingCardModelFastingDays = fastingCardModel.getFastingDays();
            }
            if (fastingCardModelShowLockView) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
            // Sets 0x10 only when a model is present; the block below reads nextFastingDay only
            // under that bit.
            if (fastingCardModel != null) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }

            // read fastingCardModel.showLockView ? View.VISIBLE : View.GONE
            fastingCardModelShowLockViewViewVISIBLEViewGONE = ((fastingCardModelShowLockView) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

            // A non-null allDays list must hold at least seven entries, because the direct get
            // calls throw IndexOutOfBoundsException on a shorter list. The getFromList copies,
            // which are passed to the cells, return null for an out-of-range index instead.
            if(fastingCardModelAllDays != null) {
                // read fastingCardModel.allDays.get(1)
                fastingCardModelAllDays1 = androidx.databinding.ViewDataBinding.getFromList(fastingCardModelAllDays, 1);
                // read fastingCardModel.allDays.get(5)
                fastingCardModelAllDays5 = androidx.databinding.ViewDataBinding.getFromList(fastingCardModelAllDays, 5);
                fastingCardModelAllDaysGet6 = fastingCardModelAllDays.get(6);
                // read fastingCardModel.allDays.get(2)
                fastingCardModelAllDays2 = androidx.databinding.ViewDataBinding.getFromList(fastingCardModelAllDays, 2);
                fastingCardModelAllDaysGet4 = fastingCardModelAllDays.get(4);
                fastingCardModelAllDaysGet5 = fastingCardModelAllDays.get(5);
                // read fastingCardModel.allDays.get(3)
                fastingCardModelAllDays3 = androidx.databinding.ViewDataBinding.getFromList(fastingCardModelAllDays, 3);
                fastingCardModelAllDaysGet2 = fastingCardModelAllDays.get(2);
                fastingCardModelAllDaysGet3 = fastingCardModelAllDays.get(3);
                // read fastingCardModel.allDays.get(6)
                fastingCardModelAllDays6 = androidx.databinding.ViewDataBinding.getFromList(fastingCardModelAllDays, 6);
                // read fastingCardModel.allDays.get(0)
                fastingCardModelAllDays0 = androidx.databinding.ViewDataBinding.getFromList(fastingCardModelAllDays, 0);
                // read fastingCardModel.allDays.get(4)
                fastingCardModelAllDays4 = androidx.databinding.ViewDataBinding.getFromList(fastingCardModelAllDays, 4);
                fastingCardModelAllDaysGet1 = fastingCardModelAllDays.get(1);
                fastingCardModelAllDaysGet0 = fastingCardModelAllDays.get(0);
            }
            // A null currentDay leaves its day at 0, and a null list entry likewise leaves that
            // cell's day at 0.
            if(fastingCardModelCurrentDay != null) {
                // read fastingCardModel.currentDay.day
                fastingCardModelCurrentDayDay = fastingCardModelCurrentDay.getDay();
            }
            // read fastingCardModel.allDays.get(n).day
            if (fastingCardModelAllDaysGet0 != null) {
                fastingCardModelAllDays0Day = fastingCardModelAllDaysGet0.getDay();
            }
            if (fastingCardModelAllDaysGet1 != null) {
                fastingCardModelAllDays1Day = fastingCardModelAllDaysGet1.getDay();
            }
            if (fastingCardModelAllDaysGet2 != null) {
                fastingCardModelAllDays2Day = fastingCardModelAllDaysGet2.getDay();
            }
            if (fastingCardModelAllDaysGet3 != null) {
                fastingCardModelAllDays3Day = fastingCardModelAllDaysGet3.getDay();
            }
            if (fastingCardModelAllDaysGet4 != null) {
                fastingCardModelAllDays4Day = fastingCardModelAllDaysGet4.getDay();
            }
            if (fastingCardModelAllDaysGet5 != null) {
                fastingCardModelAllDays5Day = fastingCardModelAllDaysGet5.getDay();
            }
            if (fastingCardModelAllDaysGet6 != null) {
                fastingCardModelAllDays6Day = fastingCardModelAllDaysGet6.getDay();
            }
            // read fastingCardModel.currentDay.day == fastingCardModel.allDays.get(n).day
            fastingCardModelAllDays0IsCurrentDay = (fastingCardModelCurrentDayDay) == (fastingCardModelAllDays0Day);
            // Each flag is true when the cell's day equals the current day. With currentDay.day 3
            // and entries holding days 1 to 7, only entry 2 is flagged. Because missing values
            // default to 0, a null currentDay flags every cell whose entry is null or has day 0.
            fastingCardModelAllDays1IsCurrentDay = (fastingCardModelCurrentDayDay) == (fastingCardModelAllDays1Day);
            fastingCardModelAllDays2IsCurrentDay = (fastingCardModelCurrentDayDay) == (fastingCardModelAllDays2Day);
            fastingCardModelAllDays3IsCurrentDay = (fastingCardModelCurrentDayDay) == (fastingCardModelAllDays3Day);
            fastingCardModelAllDays4IsCurrentDay = (fastingCardModelCurrentDayDay) == (fastingCardModelAllDays4Day);
            fastingCardModelAllDays5IsCurrentDay = (fastingCardModelCurrentDayDay) == (fastingCardModelAllDays5Day);
            fastingCardModelAllDays6IsCurrentDay = (fastingCardModelCurrentDayDay) == (fastingCardModelAllDays6Day);
        }
        // Reached only when this pass found a non-null model.
        if ((dirtyFlags & 0x10L) != 0) {
            if(fastingCardModel != null) {
                // read fastingCardModel.nextFastingDay
                fastingCardModelNextFastingDay = fastingCardModel.getNextFastingDay();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // With no model, the next-fasting text falls back to the string resource
            // R.string.name, looked up through the text view's resources.
            if(fastingCardModel == null) {
                fastingCardModelNextFastingDay = tvNextFastingValue.getResources().getString(R.string.name);
            }
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // VISIBLE when the model's showLockView is true, otherwise GONE, which also hides the
            // overlay when there is no model.
            this.lockView.setVisibility(fastingCardModelShowLockViewViewVISIBLEViewGONE);
            // Each cell gets its current-day flag and then its day model; a null entry reaches the
            // cell as null.
            this.mboundView2.setCurrentDay(fastingCardModelAllDays0IsCurrentDay);
            this.mboundView2.setFastingDayModel(fastingCardModelAllDays0);
            this.mboundView21.setCurrentDay(fastingCardModelAllDays1IsCurrentDay);
            this.mboundView21.setFastingDayModel(fastingCardModelAllDays1);
            this.mboundView22.setCurrentDay(fastingCardModelAllDays2IsCurrentDay);
            this.mboundView22.setFastingDayModel(fastingCardModelAllDays2);
            this.mboundView23.setCurrentDay(fastingCardModelAllDays3IsCurrentDay);
            this.mboundView23.setFastingDayModel(fastingCardModelAllDays3);
            this.mboundView24.setCurrentDay(fastingCardModelAllDays4IsCurrentDay);
            this.mboundView24.setFastingDayModel(fastingCardModelAllDays4);
            this.mboundView25.setCurrentDay(fastingCardModelAllDays5IsCurrentDay);
            this.mboundView25.setFastingDayModel(fastingCardModelAllDays5);
            this.mboundView26.setCurrentDay(fastingCardModelAllDays6IsCurrentDay);
            this.mboundView26.setFastingDayModel(fastingCardModelAllDays6);
            // The adapter skips the write when the text is unchanged, so repeated passes with the
            // same strings do not reset the views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFastingDaysValue, fastingCardModelFastingDays);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNextFastingValue, fastingCardModelNextFastingDay);
        }
        // 0x6 matches a listener change (0x2) or a full invalidate (0x4); the listener goes only
        // on the lock view, and a null listener is passed on as null.
        if ((dirtyFlags & 0x6L) != 0) {
            this.lockView.setOnClickListener(onClickListener);
        }
        // Runs the children's pending bindings now, so the values just pushed into them show up
        // within this same pass.
        executeBindingsOn(mboundView2);
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView22);
        executeBindingsOn(mboundView23);
        executeBindingsOn(mboundView24);
        executeBindingsOn(mboundView25);
        executeBindingsOn(mboundView26);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
