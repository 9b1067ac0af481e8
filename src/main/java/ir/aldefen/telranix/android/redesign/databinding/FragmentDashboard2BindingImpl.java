/*
 * Binds the second dashboard fragment layout: it finds the layout's views and its six included
 * sub-layouts, then feeds them a view model's LiveData values, a click listener and a diet helper,
 * and keeps them current as those change. Setters and LiveData callbacks store the new value where
 * there is one, mark what changed as bits in mDirtyFlags and ask for a rebind. executeBindings
 * later takes those bits, re-reads only the affected view-model properties, pushes the results
 * into the sub-layouts, and then runs each included binding. The included bindings share this
 * binding's invalidation, pending-change check and lifecycle owner, so each of those calls on the
 * parent is repeated on all six.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The view fields used below, such as cardAdvice, cl and imgMenu, are inherited from
 * FragmentDashboard2Binding. This class fills them from the slot array and drives their updates.
 */
public class FragmentDashboard2BindingImpl extends FragmentDashboard2Binding {

    /**
     * Records where the included layouts sit in the slot array that mapBindings fills for the
     * constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots for views found by id rather than by a binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 17 is the total number of slots and must match the count passed to mapBindings. Slots 0
        // to 16 hold the root, the tagged views, the six includes and the views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        // The six layouts are included inside the view at slot 2 and fill slots 3 to 8 in array
        // order. For example, view_dashboard_diet_navigation is the fifth entry, so its binding
        // lands in bindings[7], which the constructor casts to the navigation card binding.
        sIncludes.setIncludes(2, 
            new String[] {"view_dashboard_calorie_and_facts", "view_dashboard_diet_method", "view_dashboard_diet_daily_fasting_card", "view_dashboard_diet_hourly_fasting_card", "view_dashboard_diet_navigation", "view_dashboard_daily_tips"},
            new int[] {3, 4, 5, 6, 7, 8},
            new int[] {ir.aldefen.telranix.android.redesign.R.layout.view_dashboard_calorie_and_facts, ir.aldefen.telranix.android.redesign.R.layout.view_dashboard_diet_method, ir.aldefen.telranix.android.redesign.R.layout.view_dashboard_diet_daily_fasting_card, ir.aldefen.telranix.android.redesign.R.layout.view_dashboard_diet_hourly_fasting_card, ir.aldefen.telranix.android.redesign.R.layout.view_dashboard_diet_navigation, ir.aldefen.telranix.android.redesign.R.layout.view_dashboard_daily_tips});
        // Slots 9 to 16 go to views reached only through their id. Each id must stay paired with
        // the slot whose cast in the constructor matches that view's type.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ir.aldefen.telranix.android.redesign.R.id.toolbar, 9);
        sViewsWithIds.put(ir.aldefen.telranix.android.redesign.R.id.mNestedScrollView, 10);
        sViewsWithIds.put(ir.aldefen.telranix.android.redesign.R.id.rcAiImageTiles, 11);
        sViewsWithIds.put(ir.aldefen.telranix.android.redesign.R.id.rcCampaigns, 12);
        sViewsWithIds.put(ir.aldefen.telranix.android.redesign.R.id.rcMeals, 13);
        sViewsWithIds.put(ir.aldefen.telranix.android.redesign.R.id.cardWater, 14);
        sViewsWithIds.put(ir.aldefen.telranix.android.redesign.R.id.cardActivityLog, 15);
        sViewsWithIds.put(ir.aldefen.telranix.android.redesign.R.id.cardStepLog, 16);
    }
    /**
     * Holds one bit per tracked source, as listed in the flag mapping at the end of the class. It
     * starts with every bit set, but the constructor's call to invalidateAll overwrites it with
     * bit 15 alone.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills the 17-slot array, and the private constructor
     * below then unpacks it.
     */
    public FragmentDashboard2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentDashboard2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of observable local slots, matching cases 0 to 11 in onFieldChange and
        // the slot numbers passed to updateLiveDataRegistration. Every slot is cast from Object,
        // so a slot that holds a different view type than its cast fails with a ClassCastException
        // while the layout is being bound.
        super(bindingComponent, root, 12
            , (ir.aldefen.telranix.android.redesign.features.exercise.DashboardActivityView) bindings[15]
            , (ir.aldefen.telranix.android.redesign.databinding.ViewDashboardDailyTipsBinding) bindings[8]
            , (ir.aldefen.telranix.android.redesign.databinding.ViewDashboardDietDailyFastingCardBinding) bindings[5]
            , (ir.aldefen.telranix.android.redesign.databinding.ViewDashboardDietMethodBinding) bindings[4]
            , (ir.aldefen.telranix.android.redesign.databinding.ViewDashboardDietHourlyFastingCardBinding) bindings[6]
            , (ir.aldefen.telranix.android.redesign.databinding.ViewDashboardDietNavigationBinding) bindings[7]
            , (ir.aldefen.telranix.android.redesign.features.step.DashboardStepView) bindings[16]
            , (ir.aldefen.telranix.android.redesign.features.water.DashboardWaterView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (ir.aldefen.telranix.android.redesign.databinding.ViewDashboardCalorieAndFactsBinding) bindings[3]
            );
        // Registers each included binding with this one as its container, so a rebind requested by
        // an included binding is routed through this parent.
        setContainedBinding(this.cardAdvice);
        setContainedBinding(this.cardDailyFasting);
        setContainedBinding(this.cardDietMethod);
        setContainedBinding(this.cardHourlyFasting);
        setContainedBinding(this.cardNavigation);
        // Clears the binding tags on the views found by tag. The root view instead has this
        // binding recorded on it through setRootTag.
        this.cl.setTag(null);
        this.dashboardFrameContainer.setTag(null);
        this.imgMenu.setTag(null);
        setContainedBinding(this.viewCalorieAndFact);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass applies every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        viewCalorieAndFact.invalidateAll();
        cardDietMethod.invalidateAll();
        cardDailyFasting.invalidateAll();
        cardHourlyFasting.invalidateAll();
        cardNavigation.invalidateAll();
        cardAdvice.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewCalorieAndFact.hasPendingBindings()) {
            return true;
        }
        if (cardDietMethod.hasPendingBindings()) {
            return true;
        }
        if (cardDailyFasting.hasPendingBindings()) {
            return true;
        }
        if (cardHourlyFasting.hasPendingBindings()) {
            return true;
        }
        if (cardNavigation.hasPendingBindings()) {
            return true;
        }
        if (cardAdvice.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (100 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (86 == variableId) {
            setMDietHelper((ir.aldefen.telranix.android.redesign.helper.DietHelper.Companion) variable);
        }
        else if (145 == variableId) {
            setViewModel((ir.aldefen.telranix.android.redesign.features.dashboard.viewmodel.DashboardViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        // Notifies observers of this binding under the same id that setVariable maps to this
        // setter, then schedules a pass.
        notifyPropertyChanged(100);
        super.requestRebind();
    }
    @Override
    public void setMDietHelper(@Nullable ir.aldefen.telranix.android.redesign.helper.DietHelper.Companion mDietHelper) {
        this.mMDietHelper = mDietHelper;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ir.aldefen.telranix.android.redesign.features.dashboard.viewmodel.DashboardViewModel2 viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewCalorieAndFact.setLifecycleOwner(lifecycleOwner);
        cardDietMethod.setLifecycleOwner(lifecycleOwner);
        cardDailyFasting.setLifecycleOwner(lifecycleOwner);
        cardHourlyFasting.setLifecycleOwner(lifecycleOwner);
        cardNavigation.setLifecycleOwner(lifecycleOwner);
        cardAdvice.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewCalorieAndFact((ir.aldefen.telranix.android.redesign.databinding.ViewDashboardCalorieAndFactsBinding) object, fieldId);
            case 1 :
                return onChangeCardDailyFasting((ir.aldefen.telranix.android.redesign.databinding.ViewDashboardDietDailyFastingCardBinding) object, fieldId);
            case 2 :
                return onChangeViewModelDailyFastingDietCardModel((androidx.lifecycle.MutableLiveData<ir.aldefen.telranix.android.redesign.features.dashboard.model.dailyfasting.DailyFastingCardModel>) object, fieldId);
            case 3 :
                return onChangeViewModelAdvice((ir.aldefen.telranix.android.redesign.util.SingleLiveEvent<ir.aldefen.telranix.android.domain.advice.model.Advice>) object, fieldId);
            case 4 :
                return onChangeCardAdvice((ir.aldefen.telranix.android.redesign.databinding.ViewDashboardDailyTipsBinding) object, fieldId);
            case 5 :
                return onChangeViewModelHourlyFastingDietCardModel((androidx.lifecycle.MutableLiveData<ir.aldefen.telranix.android.redesign.features.dashboard.model.hourlyfasting.HourlyFastingCardModel>) object, fieldId);
            case 6 :
                return onChangeViewModelDashboardCalorieAndFactsModel((androidx.lifecycle.MutableLiveData<ir.aldefen.telranix.android.redesign.features.dashboard.model.DashboardCalorieAndFactsModel>) object, fieldId);
            case 7 :
                return onChangeCardNavigation((ir.aldefen.telranix.android.redesign.databinding.ViewDashboardDietNavigationBinding) object, fieldId);
            case 8 :
                return onChangeViewModelDashboardDietNavigationModel((androidx.lifecycle.MutableLiveData<ir.aldefen.telranix.android.redesign.features.dashboard.model.DashboardDietNavigationModel>) object, fieldId);
            case 9 :
                return onChangeCardHourlyFasting((ir.aldefen.telranix.android.redesign.databinding.ViewDashboardDietHourlyFastingCardBinding) object, fieldId);
            case 10 :
                return onChangeCardDietMethod((ir.aldefen.telranix.android.redesign.databinding.ViewDashboardDietMethodBinding) object, fieldId);
            case 11 :
                return onChangeViewModelDashboardDietTypeModel((androidx.lifecycle.MutableLiveData<ir.aldefen.telranix.android.redesign.features.dashboard.model.DashboardDietTypeModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler below follows the same pattern: for fieldId 0 it sets its slot's bit under the
     * lock and reports the change as handled.
     */
    private boolean onChangeViewCalorieAndFact(ir.aldefen.telranix.android.redesign.databinding.ViewDashboardCalorieAndFactsBinding ViewCalorieAndFact, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardDailyFasting(ir.aldefen.telranix.android.redesign.databinding.ViewDashboardDietDailyFastingCardBinding CardDailyFasting, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * For a LiveData slot, fieldId 0 means its value changed. Setting bit 2 makes the
     * daily-fasting group, mask 0xc004, re-read that value on the next pass.
     */
    private boolean onChangeViewModelDailyFastingDietCardModel(androidx.lifecycle.MutableLiveData<ir.aldefen.telranix.android.redesign.features.dashboard.model.dailyfasting.DailyFastingCardModel> ViewModelDailyFastingDietCardModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 makes the advice group, mask 0xc008, re-read the event's value and its content.
     */
    private boolean onChangeViewModelAdvice(ir.aldefen.telranix.android.redesign.util.SingleLiveEvent<ir.aldefen.telranix.android.domain.advice.model.Advice> ViewModelAdvice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardAdvice(ir.aldefen.telranix.android.redesign.databinding.ViewDashboardDailyTipsBinding CardAdvice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 drives the hourly-fasting group, mask 0xc020.
     */
    private boolean onChangeViewModelHourlyFastingDietCardModel(androidx.lifecycle.MutableLiveData<ir.aldefen.telranix.android.redesign.features.dashboard.model.hourlyfasting.HourlyFastingCardModel> ViewModelHourlyFastingDietCardModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 drives the calorie and facts group, mask 0xc040.
     */
    private boolean onChangeViewModelDashboardCalorieAndFactsModel(androidx.lifecycle.MutableLiveData<ir.aldefen.telranix.android.redesign.features.dashboard.model.DashboardCalorieAndFactsModel> ViewModelDashboardCalorieAndFactsModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardNavigation(ir.aldefen.telranix.android.redesign.databinding.ViewDashboardDietNavigationBinding CardNavigation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 drives the navigation group, mask 0xc100.
     */
    private boolean onChangeViewModelDashboardDietNavigationModel(androidx.lifecycle.MutableLiveData<ir.aldefen.telranix.android.redesign.features.dashboard.model.DashboardDietNavigationModel> ViewModelDashboardDietNavigationModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardHourlyFasting(ir.aldefen.telranix.android.redesign.databinding.ViewDashboardDietHourlyFastingCardBinding CardHourlyFasting, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardDietMethod(ir.aldefen.telranix.android.redesign.databinding.ViewDashboardDietMethodBinding CardDietMethod, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 11 drives the diet type group, mask 0xc800.
     */
    private boolean onChangeViewModelDashboardDietTypeModel(androidx.lifecycle.MutableLiveData<ir.aldefen.telranix.android.redesign.features.dashboard.model.DashboardDietTypeModel> ViewModelDashboardDietTypeModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a change that arrives during this
        // pass sets a fresh bit and leads to another pass instead of being erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAdviceContent = null;
        // The listener, helper and view model are each read once into locals, so the whole pass
        // works from a single reading of each field.
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        ir.aldefen.telranix.android.redesign.features.dashboard.model.dailyfasting.DailyFastingCardModel viewModelDailyFastingDietCardModelGetValue = null;
        int viewModelDailyFastingDietCardModelValueViewVISIBLEViewGONE = 0;
        ir.aldefen.telranix.android.redesign.features.dashboard.model.hourlyfasting.HourlyFastingCardModel viewModelHourlyFastingDietCardModelGetValue = null;
        ir.aldefen.telranix.android.redesign.helper.DietHelper.Companion mDietHelper = mMDietHelper;
        androidx.lifecycle.MutableLiveData<ir.aldefen.telranix.android.redesign.features.dashboard.model.dailyfasting.DailyFastingCardModel> viewModelDailyFastingDietCardModel = null;
        ir.aldefen.telranix.android.redesign.features.dashboard.viewmodel.DashboardViewModel2 viewModel = mViewModel;
        ir.aldefen.telranix.android.redesign.util.SingleLiveEvent<ir.aldefen.telranix.android.domain.advice.model.Advice> viewModelAdvice = null;
        ir.aldefen.telranix.android.redesign.features.dashboard.model.DashboardCalorieAndFactsModel viewModelDashboardCalorieAndFactsModelGetValue = null;
        ir.aldefen.telranix.android.redesign.features.dashboard.model.DashboardDietTypeModel viewModelDashboardDietTypeModelGetValue = null;
        int viewModelHourlyFastingDietCardModelValueViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<ir.aldefen.telranix.android.redesign.features.dashboard.model.hourlyfasting.HourlyFastingCardModel> viewModelHourlyFastingDietCardModel = null;
        androidx.lifecycle.MutableLiveData<ir.aldefen.telranix.android.redesign.features.dashboard.model.DashboardDietTypeModel> viewModelDashboardDietTypeModel = null;
        androidx.lifecycle.MutableLiveData<ir.aldefen.telranix.android.redesign.features.dashboard.model.DashboardDietNavigationModel> viewModelDashboardDietNavigationModel = null;
        ir.aldefen.telranix.android.redesign.features.dashboard.model.DashboardDietNavigationModel viewModelDashboardDietNavigationModelGetValue = null;
        ir.aldefen.telranix.android.domain.advice.model.Advice viewModelAdviceValue = null;
        androidx.lifecycle.MutableLiveData<ir.aldefen.telranix.android.redesign.features.dashboard.model.DashboardCalorieAndFactsModel> viewModelDashboardCalorieAndFactsModel = null;

        // 0xc004 is bit 15 (invalidateAll), bit 14 (a new view model) or bit 2 (the LiveData value
        // changed). The other view-model groups below have the same shape, each with its own bit.
        if ((dirtyFlags & 0xc004L) != 0) {



                    viewModelDailyFastingDietCardModel = null;
                if (viewModel != null) {
                    // read viewModel.dailyFastingDietCardModel
                    viewModelDailyFastingDietCardModel = viewModel.getDailyFastingDietCardModel();
                }
                // Registers slot 2 before reading the value, so the observer follows whichever
                // LiveData the current view model holds. Later setValue calls on it come back
                // through onFieldChange case 2.
                updateLiveDataRegistration(2, viewModelDailyFastingDietCardModel);


                // Example: if the daily-fasting LiveData holds null, or there is no view model at
                // all, the value stays null and the card below gets View.GONE; a non-null value
                // gives View.VISIBLE.
                if (viewModelDailyFastingDietCardModel != null) {
                    // read viewModel.dailyFastingDietCardModel.getValue()
                    viewModelDailyFastingDietCardModelGetValue = viewModelDailyFastingDietCardModel.getValue();
                }


                // read viewModel.dailyFastingDietCardModel.getValue() == null
                boolean viewModelDailyFastingDietCardModelValueViewVISIBLEViewGoneViewModelDailyFastingDietCardModelGetValueNull = (viewModelDailyFastingDietCardModelGetValue) == (null);
                if((dirtyFlags & 0xc004L) != 0) {
                    if(viewModelDailyFastingDietCardModelValueViewVISIBLEViewGoneViewModelDailyFastingDietCardModelGetValueNull) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read viewModel.dailyFastingDietCardModel.getValue() == null ? View.GONE : View.VISIBLE
                    viewModelDailyFastingDietCardModelValueViewVISIBLEViewGONE = ((viewModelDailyFastingDietCardModelValueViewVISIBLEViewGoneViewModelDailyFastingDietCardModelGetValueNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        // viewModelAdviceContent stays null when the view model, the event or its value is null,
        // and cardAdvice then receives that null.
        if ((dirtyFlags & 0xc008L) != 0) {



                    viewModelAdvice = null;
                if (viewModel != null) {
                    // read viewModel.advice
                    viewModelAdvice = viewModel.getAdvice();
                }
                // Slot 3 tracks the advice event in the same way as the other LiveData slots.
                updateLiveDataRegistration(3, viewModelAdvice);


                if (viewModelAdvice != null) {
                    // read viewModel.advice.getValue()
                    viewModelAdviceValue = viewModelAdvice.getValue();
                }


                if (viewModelAdviceValue != null) {
                    // read viewModel.advice.getValue().getContent()
                    viewModelAdviceContent = viewModelAdviceValue.getContent();
                }
            }
        // Same steps as the daily-fasting group, with slot 5: the hourly card is hidden when its
        // LiveData value is null.
        if ((dirtyFlags & 0xc020L) != 0) {



                    viewModelHourlyFastingDietCardModel = null;
                if (viewModel != null) {
                    // read viewModel.hourlyFastingDietCardModel
                    viewModelHourlyFastingDietCardModel = viewModel.getHourlyFastingDietCardModel();
                }
                updateLiveDataRegistration(5, viewModelHourlyFastingDietCardModel);


                if (viewModelHourlyFastingDietCardModel != null) {
                    // read viewModel.hourlyFastingDietCardModel.getValue()
                    viewModelHourlyFastingDietCardModelGetValue = viewModelHourlyFastingDietCardModel.getValue();
                }


                // read viewModel.hourlyFastingDietCardModel.getValue() == null
                boolean viewModelHourlyFastingDietCardModelValueViewVISIBLEViewGoneViewModelHourlyFastingDietCardModelGetValueNull = (viewModelHourlyFastingDietCardModelGetValue) == (null);
                if((dirtyFlags & 0xc020L) != 0) {
                    if(viewModelHourlyFastingDietCardModelValueViewVISIBLEViewGoneViewModelHourlyFastingDietCardModelGetValueNull) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read viewModel.hourlyFastingDietCardModel.getValue() == null ? View.GONE : View.VISIBLE
                    viewModelHourlyFastingDietCardModelValueViewVISIBLEViewGONE = ((viewModelHourlyFastingDietCardModelValueViewVISIBLEViewGoneViewModelHourlyFastingDietCardModelGetValueNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        // No visibility rule applies to this group; the value is passed on even when it is null.
        if ((dirtyFlags & 0xc040L) != 0) {



                    viewModelDashboardCalorieAndFactsModel = null;
                if (viewModel != null) {
                    // read viewModel.dashboardCalorieAndFactsModel
                    viewModelDashboardCalorieAndFactsModel = viewModel.getDashboardCalorieAndFactsModel();
                }
                updateLiveDataRegistration(6, viewModelDashboardCalorieAndFactsModel);


                if (viewModelDashboardCalorieAndFactsModel != null) {
                    // read viewModel.dashboardCalorieAndFactsModel.getValue()
                    viewModelDashboardCalorieAndFactsModelGetValue = viewModelDashboardCalorieAndFactsModel.getValue();
                }
            }
        // Re-registers slot 8 and reads the navigation model, which may be null.
        if ((dirtyFlags & 0xc100L) != 0) {



                    viewModelDashboardDietNavigationModel = null;
                if (viewModel != null) {
                    // read viewModel.dashboardDietNavigationModel
                    viewModelDashboardDietNavigationModel = viewModel.getDashboardDietNavigationModel();
                }
                updateLiveDataRegistration(8, viewModelDashboardDietNavigationModel);


                if (viewModelDashboardDietNavigationModel != null) {
                    // read viewModel.dashboardDietNavigationModel.getValue()
                    viewModelDashboardDietNavigationModelGetValue = viewModelDashboardDietNavigationModel.getValue();
                }
            }
        // Re-registers slot 11 and reads the diet type model, which may be null.
        if ((dirtyFlags & 0xc800L) != 0) {



                    viewModelDashboardDietTypeModel = null;
                if (viewModel != null) {
                    // read viewModel.dashboardDietTypeModel
                    viewModelDashboardDietTypeModel = viewModel.getDashboardDietTypeModel();
                }
                updateLiveDataRegistration(11, viewModelDashboardDietTypeModel);


                if (viewModelDashboardDietTypeModel != null) {
                    // read viewModel.dashboardDietTypeModel.getValue()
                    viewModelDashboardDietTypeModelGetValue = viewModelDashboardDietTypeModel.getValue();
                }
            }
        // Each target below is set only when its own mask matches. For example, with only bit 8
        // (0x100) set, cardNavigation alone gets a new model.
        if ((dirtyFlags & 0xc008L) != 0) {
            this.cardAdvice.setAdvice(viewModelAdviceContent);
        }
        if ((dirtyFlags & 0xc004L) != 0) {
            // The visibility goes on the included layout's root view, while the model itself is
            // handed to the included binding.
            this.cardDailyFasting.getRoot().setVisibility(viewModelDailyFastingDietCardModelValueViewVISIBLEViewGONE);
            this.cardDailyFasting.setFastingCardModel(viewModelDailyFastingDietCardModelGetValue);
        }
        // 0x9000 is bit 15 or bit 12, so the listener is reapplied only after invalidateAll or
        // setOnClickListener.
        if ((dirtyFlags & 0x9000L) != 0) {
            this.cardDailyFasting.setOnClickListener(onClickListener);
            this.cardDietMethod.setOnClickListener(onClickListener);
            this.cardHourlyFasting.setOnClickListener(onClickListener);
            this.cardNavigation.setOnClickListener(onClickListener);
            this.imgMenu.setOnClickListener(onClickListener);
            this.viewCalorieAndFact.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0xc800L) != 0) {
            this.cardDietMethod.setDashboardDietTypeModel(viewModelDashboardDietTypeModelGetValue);
        }
        // 0xa000 is bit 15 or bit 13.
        if ((dirtyFlags & 0xa000L) != 0) {
            this.cardDietMethod.setMDietHelper(mDietHelper);
        }
        if ((dirtyFlags & 0xc020L) != 0) {
            this.cardHourlyFasting.getRoot().setVisibility(viewModelHourlyFastingDietCardModelValueViewVISIBLEViewGONE);
            this.cardHourlyFasting.setHourlyFastingCardModel(viewModelHourlyFastingDietCardModelGetValue);
        }
        if ((dirtyFlags & 0xc100L) != 0) {
            this.cardNavigation.setDashboardDietNavigationModel(viewModelDashboardDietNavigationModelGetValue);
        }
        if ((dirtyFlags & 0xc040L) != 0) {
            this.viewCalorieAndFact.setDashboardCalorieAndFactsModel(viewModelDashboardCalorieAndFactsModelGetValue);
        }
        // Runs only after every variable has been pushed, so each included binding applies the new
        // values within this same pass.
        executeBindingsOn(viewCalorieAndFact);
        executeBindingsOn(cardDietMethod);
        executeBindingsOn(cardDailyFasting);
        executeBindingsOn(cardHourlyFasting);
        executeBindingsOn(cardNavigation);
        executeBindingsOn(cardAdvice);
    }
    /* flag mapping
        flag 0 (0x1L): viewCalorieAndFact
        flag 1 (0x2L): cardDailyFasting
        flag 2 (0x4L): viewModel.dailyFastingDietCardModel
        flag 3 (0x8L): viewModel.advice
        flag 4 (0x10L): cardAdvice
        flag 5 (0x20L): viewModel.hourlyFastingDietCardModel
        flag 6 (0x40L): viewModel.dashboardCalorieAndFactsModel
        flag 7 (0x80L): cardNavigation
        flag 8 (0x100L): viewModel.dashboardDietNavigationModel
        flag 9 (0x200L): cardHourlyFasting
        flag 10 (0x400L): cardDietMethod
        flag 11 (0x800L): viewModel.dashboardDietTypeModel
        flag 12 (0x1000L): onClickListener
        flag 13 (0x2000L): mDietHelper
        flag 14 (0x4000L): viewModel
        flag 15 (0x8000L): null
        flag 16 (0x10000L): viewModel.hourlyFastingDietCardModel.getValue() == null ? View.GONE : View.VISIBLE
        flag 17 (0x20000L): viewModel.hourlyFastingDietCardModel.getValue() == null ? View.GONE : View.VISIBLE
        flag 18 (0x40000L): viewModel.dailyFastingDietCardModel.getValue() == null ? View.GONE : View.VISIBLE
        flag 19 (0x80000L): viewModel.dailyFastingDietCardModel.getValue() == null ? View.GONE : View.VISIBLE
    flag mapping end*/
}
