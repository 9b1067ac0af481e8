/*
 * Binds a DashboardDietTypeModel, a DietHelper companion and one click listener onto a diet
 * summary card that contains a nested cheat-day binding. The setters mark bits 0x2, 0x8 and 0x4
 * and request a rebind; invalidateAll sets 0x10 and also invalidates the nested binding.
 * executeBindings reads the model, formats the type, days, method and goal texts, and shows either
 * the days label or the start-day label. It ends by running the nested binding's pending work, so
 * the cheat-day values set here take effect in the same pass.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import ir.aldefen.telranix.android.domain.diet.model.DietGoal;
import ir.aldefen.telranix.android.domain.diet.model.DietMethod;
import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.features.dashboard.model.CheatDay;
import ir.aldefen.telranix.android.redesign.features.dashboard.model.DashboardDietTypeModel;
import ir.aldefen.telranix.android.redesign.helper.DietHelper;
import ir.aldefen.telranix.android.redesign.util.bindingAdapter.TextViewBindingAdapterKt;

import java.util.ArrayList;

public class ViewDashboardDietMethodBindingImpl extends ViewDashboardDietMethodBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root layout (index 0) includes view_cheat_day; its binding lands in slot 8 of the
        // 10-slot array and becomes cheatDayView.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"view_cheat_day"},
            new int[] {8},
            new int[] {R.layout.view_cheat_day});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 9);
    }
    private final ConstraintLayout mboundView0;

    public ViewDashboardDietMethodBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ViewDashboardDietMethodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the nested cheat-day binding, which
        // setContainedBinding registers below.
        super(bindingComponent, root, 1
            , (ViewCheatDayBinding) bindings[8]
            , (View) bindings[9]
            , (View) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            );
        // Registers the nested binding so its change notifications arrive in onFieldChange with
        // localFieldId 0.
        setContainedBinding(this.cheatDayView);
        this.divider2.setTag(null);
        this.imgSetting.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDays.setTag(null);
        this.tvDietGoal.setTag(null);
        this.tvDietMethod.setTag(null);
        this.tvDietType.setTag(null);
        this.tvStartDay.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask that executeBindings tests, so a full refresh
                // rewrites all views.
                mDirtyFlags = 0x10L;
        }
        // The nested binding is refreshed as well; otherwise its views would keep their old values
        // after a full refresh of this card.
        cheatDayView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the nested binding also counts as pending here, since executeBindings
        // always ends by running it.
        if (cheatDayView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (29 == variableId) {
            setDashboardDietTypeModel((DashboardDietTypeModel) variable);
        }
        else if (100 == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        }
        else if (86 == variableId) {
            setMDietHelper((DietHelper.Companion) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDashboardDietTypeModel(DashboardDietTypeModel DashboardDietTypeModel) {
        this.mDashboardDietTypeModel = DashboardDietTypeModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }
    @Override
    public void setMDietHelper(DietHelper.Companion MDietHelper) {
        this.mMDietHelper = MDietHelper;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on, so the nested binding observes with the same lifecycle as this
        // card.
        cheatDayView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCheatDayView((ViewCheatDayBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCheatDayView(ViewCheatDayBinding CheatDayView, int fieldId) {
        // A change with field id 0 from the nested binding sets bit 0x1 and returns true to ask
        // for a rebind. None of the masks below include 0x1, so that pass does its work through
        // the executeBindingsOn call at the end.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied into locals once, so the whole pass works from one snapshot even
        // if a setter runs in the meantime.
        DashboardDietTypeModel dashboardDietTypeModel = mDashboardDietTypeModel;
        View.OnClickListener onClickListener = mOnClickListener;
        DietHelper.Companion mDietHelper = mMDietHelper;
        int visibilityViewCheatDay = 0;
        DietGoal dietGoal = null;
        int visibilityTvDays = 0;
        ArrayList<CheatDay> selectedCheatDays = null;
        String dietTypeName = null;
        String dietTypeText = null;
        String daysText = null;
        String dietGoalText = null;
        Integer dietDayToStart = null;
        int dietDayToStartValue = 0;
        boolean hasDaysToStart = false;
        int dietSelectedDay = 0;
        int dietCurrentDay = 0;
        int dietDays = 0;
        boolean showCheatDayView = false;
        int visibilityTvStartDay = 0;
        DietMethod dietMethod = null;
        String dietMethodText = null;
        String dietMethodName = null;
        String dietGoalName = null;

        // 0x1a covers a model change (0x2), a helper change (0x8) and a full refresh (0x10),
        // because the method and goal labels depend on both the model and the helper. The inner
        // 0x12 block handles the fields that depend on the model alone.
        if ((dirtyFlags & 0x1aL) != 0) {


            if ((dirtyFlags & 0x12L) != 0) {

                // With a null model the defaults stand: nothing counts as days to start, the days
                // label is formatted with 0 and 0, and the cheat-day list is null.
                if (dashboardDietTypeModel != null) {
                    // read dashboardDietTypeModel.dietDayToStart
                    dietDayToStart = dashboardDietTypeModel.getDietDayToStart();
                    // read dashboardDietTypeModel.dietSelectedDay
                    dietSelectedDay = dashboardDietTypeModel.getDietSelectedDay();
                    // read dashboardDietTypeModel.dietCurrentDay
                    dietCurrentDay = dashboardDietTypeModel.getDietCurrentDay();
                    // read dashboardDietTypeModel.selectedCheatDays
                    selectedCheatDays = dashboardDietTypeModel.getSelectedCheatDays();
                    // read dashboardDietTypeModel.dietTypeName
                    dietTypeName = dashboardDietTypeModel.getDietTypeName();
                    // read dashboardDietTypeModel.dietDays
                    dietDays = dashboardDietTypeModel.getDietDays();
                    // read dashboardDietTypeModel.showCheatDayView
                    showCheatDayView = dashboardDietTypeModel.getShowCheatDayView();
                }
            if((dirtyFlags & 0x12L) != 0) {
                if(showCheatDayView) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read safeUnbox(dietDayToStart)
                dietDayToStartValue = ViewDataBinding.safeUnbox(dietDayToStart);
                // read tvDietType.getResources().getString(R.string.diet_type_with_value, dietTypeName)
                dietTypeText = tvDietType.getResources().getString(R.string.diet_type_with_value, dietTypeName);
                // read tvDays.getResources().getString(R.string.day_from_days, dietCurrentDay, dietDays)
                daysText = tvDays.getResources().getString(R.string.day_from_days, dietCurrentDay, dietDays);

                // read (showCheatDayView) ? (android.view.View.VISIBLE) : (android.view.View.GONE)
                visibilityViewCheatDay = ((showCheatDayView) ? (View.VISIBLE) : (View.GONE));
                // read (safeUnbox(dietDayToStart)) > (0)
                hasDaysToStart = (dietDayToStartValue) > (0);
            // A positive dietDayToStart, for example 3, hides tvDays and shows tvStartDay. A null
            // value unboxes to 0 and, like 0 or a negative count, does the opposite.
            if((dirtyFlags & 0x12L) != 0) {
                if(hasDaysToStart) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }


                // read (hasDaysToStart) ? (android.view.View.GONE) : (android.view.View.VISIBLE)
                visibilityTvDays = ((hasDaysToStart) ? (View.GONE) : (View.VISIBLE));
            // read (hasDaysToStart) ? (android.view.View.VISIBLE) : (android.view.View.GONE)
            visibilityTvStartDay = ((hasDaysToStart) ? (View.VISIBLE) : (View.GONE));
            }


                // dietMethod and dietGoal are read whenever 0x1a is set, even on a helper-only
                // change, because the names below need the current values.
                if (dashboardDietTypeModel != null) {
                    // read dashboardDietTypeModel.dietMethod
                    dietMethod = dashboardDietTypeModel.getDietMethod();
                    // read dashboardDietTypeModel.dietGoal
                    dietGoal = dashboardDietTypeModel.getDietGoal();
                }
                // Without a helper, both names stay null and are still passed into the method and
                // goal format strings.
                if(mDietHelper != null) {
                    // read getDietMethod(dietMethod)
                    dietMethodName = mDietHelper.getDietMethod(dietMethod);
                    // read getDietGoal(dietGoal)
                    dietGoalName = mDietHelper.getDietGoal(dietGoal);
                }


                // read tvDietMethod.getResources().getString(R.string.diet_method_with_value, dietMethodName)
                dietMethodText = tvDietMethod.getResources().getString(R.string.diet_method_with_value, dietMethodName);
                // read tvDietGoal.getResources().getString(R.string.goal_with_value, dietGoalName)
                dietGoalText = tvDietGoal.getResources().getString(R.string.goal_with_value, dietGoalName);
        }
        // divider2 shares the cheat-day visibility, so the separator disappears together with that
        // section. The current day and cheat days are handed to the nested binding, which applies
        // them when executeBindingsOn runs.
        if ((dirtyFlags & 0x12L) != 0) {

            this.cheatDayView.getRoot().setVisibility(visibilityViewCheatDay);
            this.cheatDayView.setCurrentDay(dietSelectedDay);
            this.cheatDayView.setCheatDays(selectedCheatDays);
            this.divider2.setVisibility(visibilityViewCheatDay);
            this.tvDays.setVisibility(visibilityTvDays);
            TextViewBindingAdapter.setText(this.tvDays, daysText);
            TextViewBindingAdapter.setText(this.tvDietType, dietTypeText);
            // The start-day adapter receives the boxed value, which may be null, not the unboxed
            // count used for the visibility checks.
            TextViewBindingAdapterKt.setDietDayToStart(this.tvStartDay, dietDayToStart);
            this.tvStartDay.setVisibility(visibilityTvStartDay);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // One listener serves the cheat-day section, the settings label and the start-day
            // label; it receives the clicked view, which tells them apart.
            this.cheatDayView.setOnClickListener(onClickListener);
            this.imgSetting.setOnClickListener(onClickListener);
            this.tvStartDay.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.tvDietGoal, dietGoalText);
            TextViewBindingAdapter.setText(this.tvDietMethod, dietMethodText);
        }
        // This call runs on every pass, so changes in the nested binding, including those
        // signalled through bit 0x1, are applied at the end of each pass.
        executeBindingsOn(cheatDayView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
