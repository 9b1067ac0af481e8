/*
 * Fills a diet plan summary screen from two view models. It reads LiveData from
 * DietWeightChartViewModel and DietGenerationShareViewModel and writes the results into text
 * views, visibility states, four included item_diet_weight_chart rows and an included back button
 * layout. Each setter and each LiveData change callback only ORs one bit into mDirtyFlags and asks
 * for a rebind. executeBindings later takes and clears those bits under the same lock and
 * recomputes just the values whose masks meet them. The full-rebind bit 0x100000 that
 * invalidateAll sets is part of every mask, so it runs every block. Clicks on the weight goal row,
 * the ideal weight row and the submit button reach _internalCallbackOnClick by numeric id, which
 * passes each one to the single listener given through setOnClickListener.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import ir.aldefen.telranix.android.domain.diet.model.DietGoal;
import ir.aldefen.telranix.android.domain.diet.model.DietMethod;
import ir.aldefen.telranix.android.domain.diet.model.dificality.DifficultyDomain;
import ir.aldefen.telranix.android.domain.diet.model.type.DietTypeInfoModel;
import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.features.diet.generation.viewmodel.DietGenerationShareViewModel;
import ir.aldefen.telranix.android.redesign.features.diet.generation.viewmodel.DietWeightChartViewModel;
import ir.aldefen.telranix.android.redesign.util.bindingAdapter.ButtonBindingAdapterKt;
import ir.aldefen.telranix.android.redesign.util.bindingAdapter.TextViewBindingAdapterKt;

/**
 * Also implements the click callback Listener, so the three OnClickListener wrappers built in the
 * constructor can report clicks back here with their own source id.
 */
public class FragmentDietWeightChartBindingImpl extends FragmentDietWeightChartBinding implements ir.aldefen.telranix.android.redesign.generated.callback.OnClickListener.Listener {

    /**
     * Says which slots of the 33-entry bindings array hold included layouts. Its size and the
     * count given to mapBindings must both stay 33, because slots run from 0 to 32.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps resource ids of views that carry no binding expressions to slots 24 to 32. This lets
     * mapBindings still place them in the bindings array handed to the superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Of the 33 slots, 0 to 23 hold views and includes that take part in binding, and 24 to 32
        // hold views found only by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(33);
        // Each call gives the slot of the parent view that holds the include, the layout name, the
        // slot the child binding gets, and its layout. Here flGoal in slot 12 receives the item
        // binding in slot 19 (itemGoal). The next lines pair 13 with 20, 14 with 21, 15 with 22,
        // and cvBack in slot 17 with backContainer in slot 23.
        sIncludes.setIncludes(12, new String[]{"item_diet_weight_chart"}, new int[]{19}, new int[]{R.layout.item_diet_weight_chart});
        sIncludes.setIncludes(13, new String[]{"item_diet_weight_chart"}, new int[]{20}, new int[]{R.layout.item_diet_weight_chart});
        sIncludes.setIncludes(14, new String[]{"item_diet_weight_chart"}, new int[]{21}, new int[]{R.layout.item_diet_weight_chart});
        sIncludes.setIncludes(15, new String[]{"item_diet_weight_chart"}, new int[]{22}, new int[]{R.layout.item_diet_weight_chart});
        sIncludes.setIncludes(17, new String[]{"view_back_button"}, new int[]{23}, new int[]{R.layout.view_back_button});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llIdeal, 24);
        sViewsWithIds.put(R.id.chartView, 25);
        sViewsWithIds.put(R.id.img_1, 26);
        sViewsWithIds.put(R.id.tvStartWeight, 27);
        sViewsWithIds.put(R.id.img_2, 28);
        sViewsWithIds.put(R.id.tvWeightGoal, 29);
        sViewsWithIds.put(R.id.img_3, 30);
        sViewsWithIds.put(R.id.tvIdealWeight, 31);
        sViewsWithIds.put(R.id.lockView, 32);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView idealWeightValue;
    /**
     * The four row bindings come from the same item layout included four times. executeBindings
     * gives each one a title, a divider flag and a content string. Every lifecycle, invalidation
     * and pending-binding call is passed on to all four.
     */
    @NonNull
    private final ir.aldefen.telranix.android.redesign.databinding.ItemDietWeightChartBinding itemGoal;
    @NonNull
    private final ir.aldefen.telranix.android.redesign.databinding.ItemDietWeightChartBinding itemMethod;
    @NonNull
    private final ir.aldefen.telranix.android.redesign.databinding.ItemDietWeightChartBinding itemDietType;
    @NonNull
    private final ir.aldefen.telranix.android.redesign.databinding.ItemDietWeightChartBinding itemDifficulty;
    @NonNull
    private final android.widget.TextView dietOverview;
    @NonNull
    private final android.widget.LinearLayout headerView;
    @NonNull
    private final android.widget.TextView reachIdealDayText;
    @NonNull
    private final android.widget.TextView reachIdealMonthText;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout clWeightContainer;
    @NonNull
    private final android.widget.TextView startWeightValue;
    @NonNull
    private final android.widget.TextView goalWeightValue;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener onWeightGoalClickListener;
    /**
     * Each wrapper carries its own source id (1, 2 or 3), so _internalCallbackOnClick can tell
     * which view was clicked.
     */
    @NonNull
    private final android.view.View.OnClickListener onIdealWeightClickListener;
    @NonNull
    private final android.view.View.OnClickListener onSubmitClickListener;

    /**
     * mapBindings walks the inflated root and fills a 33-slot array using sIncludes and
     * sViewsWithIds. The private constructor then casts each slot to its view or binding type.
     */
    public FragmentDietWeightChartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }

    private FragmentDietWeightChartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 16 is the count of observable local fields, matching localFieldId cases 0 to
        // 15 in onFieldChange. The casts after it must follow the superclass constructor's
        // parameter order, or views end up in the wrong fields.
        super(bindingComponent, root, 16
                , (ir.aldefen.telranix.android.redesign.databinding.ViewBackButtonBinding) bindings[23]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
                , (ir.aldefen.telranix.android.redesign.util.GoalChartView) bindings[25]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.FrameLayout) bindings[14]
                , (android.widget.FrameLayout) bindings[15]
                , (android.widget.FrameLayout) bindings[12]
                , (android.widget.FrameLayout) bindings[13]
                , (android.widget.ImageView) bindings[26]
                , (android.widget.ImageView) bindings[28]
                , (android.widget.ImageView) bindings[30]
                , (android.widget.LinearLayout) bindings[24]
                , (android.view.View) bindings[32]
                , (androidx.appcompat.widget.AppCompatButton) bindings[18]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[31]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[29]
        );
        // Registers the included back button binding as a child of this one; the four item
        // bindings are registered the same way further down.
        setContainedBinding(this.backContainer);
        // Clearing each bound view's tag removes the marker used to locate it while the layout was
        // mapped, leaving the tag free for other use.
        this.buttonViews.setTag(null);
        this.clIdealWeight.setTag(null);
        this.clWeightGoal.setTag(null);
        this.cvBack.setTag(null);
        this.flDietType.setTag(null);
        this.flDifficulty.setTag(null);
        this.flGoal.setTag(null);
        this.flMethod.setTag(null);
        // Views that only this class updates are kept in private fields. Their slot numbers must
        // agree with those in sIncludes and in the superclass call.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.idealWeightValue = (android.widget.TextView) bindings[11];
        this.idealWeightValue.setTag(null);
        this.itemGoal = (ir.aldefen.telranix.android.redesign.databinding.ItemDietWeightChartBinding) bindings[19];
        setContainedBinding(this.itemGoal);
        this.itemMethod = (ir.aldefen.telranix.android.redesign.databinding.ItemDietWeightChartBinding) bindings[20];
        setContainedBinding(this.itemMethod);
        this.itemDietType = (ir.aldefen.telranix.android.redesign.databinding.ItemDietWeightChartBinding) bindings[21];
        setContainedBinding(this.itemDietType);
        this.itemDifficulty = (ir.aldefen.telranix.android.redesign.databinding.ItemDietWeightChartBinding) bindings[22];
        setContainedBinding(this.itemDifficulty);
        this.dietOverview = (android.widget.TextView) bindings[16];
        this.dietOverview.setTag(null);
        this.headerView = (android.widget.LinearLayout) bindings[2];
        this.headerView.setTag(null);
        this.reachIdealDayText = (android.widget.TextView) bindings[4];
        this.reachIdealDayText.setTag(null);
        this.reachIdealMonthText = (android.widget.TextView) bindings[5];
        this.reachIdealMonthText.setTag(null);
        this.clWeightContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.clWeightContainer.setTag(null);
        this.startWeightValue = (android.widget.TextView) bindings[7];
        this.startWeightValue.setTag(null);
        this.goalWeightValue = (android.widget.TextView) bindings[9];
        this.goalWeightValue.setTag(null);
        this.submit.setTag(null);
        this.tv.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        this.onWeightGoalClickListener = new ir.aldefen.telranix.android.redesign.generated.callback.OnClickListener(this, 1);
        this.onIdealWeightClickListener = new ir.aldefen.telranix.android.redesign.generated.callback.OnClickListener(this, 2);
        this.onSubmitClickListener = new ir.aldefen.telranix.android.redesign.generated.callback.OnClickListener(this, 3);
        // Sets only the full-rebind bit and schedules a pass. The first executeBindings therefore
        // fills every view even before any variable is set, and the all-ones start value of
        // mDirtyFlags is replaced here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any bits already pending are dropped. They are still
            // covered, because 0x100000 is part of every mask that executeBindings tests.
            mDirtyFlags = 0x100000L;
        }
        // Included bindings keep their own dirty flags and are not covered by this binding's bit,
        // so each one is invalidated on its own.
        itemGoal.invalidateAll();
        itemMethod.invalidateAll();
        itemDietType.invalidateAll();
        itemDifficulty.invalidateAll();
        backContainer.invalidateAll();
        // requestRebind only schedules the work; executeBindings runs later, not inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own flags under the same lock the setters use. Any nonzero bit
        // means a pass is due; otherwise the children are asked in turn, stopping at the first
        // that has pending work.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemGoal.hasPendingBindings()) {
            return true;
        }
        if (itemMethod.hasPendingBindings()) {
            return true;
        }
        if (itemDietType.hasPendingBindings()) {
            return true;
        }
        if (itemDifficulty.hasPendingBindings()) {
            return true;
        }
        if (backContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each variable id selects one typed setter, and that setter passes the same id to
        // notifyPropertyChanged. An id not listed leaves variableSet false, telling the caller
        // this layout has no such variable. A value of the wrong type fails at the cast with
        // ClassCastException.
        if (129 == variableId) {
            setShowToolbar((Boolean) variable);
        }
        else if (100 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (114 == variableId) {
            setShareViewModel((ir.aldefen.telranix.android.redesign.features.diet.generation.viewmodel.DietGenerationShareViewModel) variable);
        }
        else if (145 == variableId) {
            setViewModel((ir.aldefen.telranix.android.redesign.features.diet.generation.viewmodel.DietWeightChartViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowToolbar(@Nullable Boolean ShowToolbar) {
        // Every setter runs in the same order: store the field, OR in its own bit under the lock,
        // notify observers of this binding, then request a rebind. Setting an equal value again
        // still marks it dirty and rebinds. Bit 0x10000 drives only cvBack's visibility.
        this.mShowToolbar = ShowToolbar;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        // Bit 0x20000 feeds only mask 0x120000, which hands the listener to backContainer. The
        // three click wrappers read mOnClickListener at click time, so they use a new listener
        // without waiting for a rebind.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }
    @Override
    public void setShareViewModel(@Nullable ir.aldefen.telranix.android.redesign.features.diet.generation.viewmodel.DietGenerationShareViewModel ShareViewModel) {
        // Bit 0x40000 is in masks 0x1c0862 and 0x140000. Replacing the share view model therefore
        // moves the selectedMethod observer to the new one and recomputes canNavigateToDifficulty
        // together with the visibilities and text that depend on it.
        this.mShareViewModel = ShareViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ir.aldefen.telranix.android.redesign.features.diet.generation.viewmodel.DietWeightChartViewModel ViewModel) {
        // Bit 0x80000 is in every mask that reads the chart view model. A new view model makes
        // executeBindings fetch each of its LiveData again and move every observer registration
        // over to them.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        itemGoal.setLifecycleOwner(lifecycleOwner);
        itemMethod.setLifecycleOwner(lifecycleOwner);
        itemDietType.setLifecycleOwner(lifecycleOwner);
        itemDifficulty.setLifecycleOwner(lifecycleOwner);
        backContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Each cast must match what was registered in that slot. Slot 6 holds the share
                // view model's LiveData, slot 12 the back button binding, and every other slot up
                // to 15 a LiveData of the chart view model.
                return onChangeViewModelIdealWeight((ir.aldefen.telranix.android.redesign.util.SingleLiveEvent<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelGoal((ir.aldefen.telranix.android.redesign.util.SingleLiveEvent<ir.aldefen.telranix.android.domain.diet.model.DietGoal>) object, fieldId);
            case 2 :
                return onChangeViewModelShowIdealWeightView((ir.aldefen.telranix.android.redesign.util.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelGoalWeight((ir.aldefen.telranix.android.redesign.util.SingleLiveEvent<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelShowHeaderView((ir.aldefen.telranix.android.redesign.util.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelDietType((ir.aldefen.telranix.android.redesign.util.SingleLiveEvent<ir.aldefen.telranix.android.domain.diet.model.type.DietTypeInfoModel>) object, fieldId);
            case 6 :
                return onChangeShareViewModelSelectedMethod((ir.aldefen.telranix.android.redesign.util.SingleLiveEvent<ir.aldefen.telranix.android.domain.diet.model.DietMethod>) object, fieldId);
            case 7 :
                return onChangeViewModelShowWeightView((ir.aldefen.telranix.android.redesign.util.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelReachIdealWeightDay((ir.aldefen.telranix.android.redesign.util.SingleLiveEvent<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelMethodText((ir.aldefen.telranix.android.redesign.util.SingleLiveEvent<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelDifficulty((ir.aldefen.telranix.android.redesign.util.SingleLiveEvent<ir.aldefen.telranix.android.domain.diet.model.dificality.DifficultyDomain>) object, fieldId);
            case 11 :
                return onChangeViewModelWeightPerDifficulty((ir.aldefen.telranix.android.redesign.util.SingleLiveEvent<java.lang.Integer>) object, fieldId);
            case 12 :
                return onChangeBackContainer((ir.aldefen.telranix.android.redesign.databinding.ViewBackButtonBinding) object, fieldId);
            case 13 :
                return onChangeViewModelGoalText((ir.aldefen.telranix.android.redesign.util.SingleLiveEvent<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelReachIdealWeightMonth((ir.aldefen.telranix.android.redesign.util.SingleLiveEvent<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelStartWeight((ir.aldefen.telranix.android.redesign.util.SingleLiveEvent<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIdealWeight(ir.aldefen.telranix.android.redesign.util.SingleLiveEvent<java.lang.String> ViewModelIdealWeight, int fieldId) {
        // Field id 0 stands for the whole value changing, which is what a LiveData update reports;
        // any other field id is ignored. The handlers below follow the same pattern, each with its
        // own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGoal(ir.aldefen.telranix.android.redesign.util.SingleLiveEvent<ir.aldefen.telranix.android.domain.diet.model.DietGoal> ViewModelGoal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowIdealWeightView(ir.aldefen.telranix.android.redesign.util.SingleLiveEvent<java.lang.Boolean> ViewModelShowIdealWeightView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGoalWeight(ir.aldefen.telranix.android.redesign.util.SingleLiveEvent<java.lang.String> ViewModelGoalWeight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowHeaderView(ir.aldefen.telranix.android.redesign.util.SingleLiveEvent<java.lang.Boolean> ViewModelShowHeaderView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDietType(ir.aldefen.telranix.android.redesign.util.SingleLiveEvent<ir.aldefen.telranix.android.domain.diet.model.type.DietTypeInfoModel> ViewModelDietType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShareViewModelSelectedMethod(ir.aldefen.telranix.android.redesign.util.SingleLiveEvent<ir.aldefen.telranix.android.domain.diet.model.DietMethod> ShareViewModelSelectedMethod, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowWeightView(ir.aldefen.telranix.android.redesign.util.SingleLiveEvent<java.lang.Boolean> ViewModelShowWeightView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReachIdealWeightDay(ir.aldefen.telranix.android.redesign.util.SingleLiveEvent<java.lang.String> ViewModelReachIdealWeightDay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMethodText(ir.aldefen.telranix.android.redesign.util.SingleLiveEvent<java.lang.String> ViewModelMethodText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDifficulty(ir.aldefen.telranix.android.redesign.util.SingleLiveEvent<ir.aldefen.telranix.android.domain.diet.model.dificality.DifficultyDomain> ViewModelDifficulty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWeightPerDifficulty(ir.aldefen.telranix.android.redesign.util.SingleLiveEvent<java.lang.Integer> ViewModelWeightPerDifficulty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Watches the included back button binding rather than a LiveData. Its bit 0x1000 makes
     * hasPendingBindings report true, and executeBindings always ends by calling
     * executeBindingsOn(backContainer).
     */
    private boolean onChangeBackContainer(ir.aldefen.telranix.android.redesign.databinding.ViewBackButtonBinding BackContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGoalText(ir.aldefen.telranix.android.redesign.util.SingleLiveEvent<java.lang.String> ViewModelGoalText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReachIdealWeightMonth(ir.aldefen.telranix.android.redesign.util.SingleLiveEvent<java.lang.String> ViewModelReachIdealWeightMonth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStartWeight(ir.aldefen.telranix.android.redesign.util.SingleLiveEvent<java.lang.String> ViewModelStartWeight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies the dirty bits and clears them under the lock. A change that arrives while views
        // are being written then sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are copied to locals once, so every block in this pass sees the same
        // objects even if a setter runs meanwhile.
        Boolean showToolbar = mShowToolbar;
        View.OnClickListener onClickListener = mOnClickListener;
        DietGenerationShareViewModel shareViewModel = mShareViewModel;
        DietWeightChartViewModel viewModel = mViewModel;
        // Every result starts at a default (0, false or null) and is overwritten only inside a
        // block whose mask matches. Each write at the end uses a mask that is a subset of the one
        // that computed its value, so a default never reaches a view from a block that did not
        // run.
        int itemDifficultyTitle = 0;
        int itemDietTypeTitle = 0;
        int itemMethodTitle = 0;
        int itemGoalTitle = 0;
        int cvBackVisibility = 0;
        LiveData<DietMethod> shareViewModelSelectedMethod = null;
        DietMethod shareViewModelSelectedMethodGetValue = null;
        boolean shareViewModelCanNavigateToDifficulty = false;
        int reachIdealTextVisibility = 0;
        int flDifficultyVisibility = 0;
        String tvText = null;
        String idealWeightValueText = null;
        LiveData<DietGoal> viewModelGoal = null;
        LiveData<DietTypeInfoModel> viewModelDietType = null;
        LiveData<Integer> viewModelWeightPerDifficulty = null;
        DietGoal viewModelGoalGetValue = null;
        DietTypeInfoModel viewModelDietTypeGetValue = null;
        int viewModelDietTypeGetValueDays = 0;
        int viewModelWeightPerDifficultyGetValue = 0;
        String viewModelDietTypeGetValueName = null;
        int clIdealWeightVisibility = 0;
        String goalWeightValueText = null;
        int headerViewVisibility = 0;
        int clWeightGoalVisibility = 0;
        String viewModelReachIdealWeightDayGetValue = null;
        String viewModelMethodTextGetValue = null;
        String viewModelDifficultyGetValueTitle = null;
        String viewModelGoalTextGetValue = null;
        String viewModelReachIdealWeightMonthGetValue = null;
        String startWeightValueText = null;

        // Only a full rebind sets the four row titles. They are fixed string resources, so later
        // passes leave them alone.
        if ((dirtyFlags & 0x100000L) != 0) {
            itemDifficultyTitle = R.string.difficulty;
            itemDietTypeTitle = R.string.diet_type;
            itemMethodTitle = R.string.plan_method;
            itemGoalTitle = R.string.bottom_text_target;
        }
        // Runs when showToolbar changes or on a full rebind. safeUnbox turns a null Boolean into
        // false, so a toolbar flag that was never set hides the back container with GONE.
        if ((dirtyFlags & 0x110000L) != 0) {
            boolean showToolbarUnboxed = ViewDataBinding.safeUnbox(showToolbar);
            if ((dirtyFlags & 0x110000L) != 0) {
                if (showToolbarUnboxed) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
            // read showToolbar ? View.VISIBLE : View.GONE
            cvBackVisibility = ((showToolbarUnboxed) ? (View.VISIBLE) : (View.GONE));
        }
        // Mask 0x1c0862 covers everything setDietOverview needs: goal, dietType and
        // weightPerDifficulty of the view model, the share view model's selectedMethod, both view
        // model bits, and a full rebind. For example, a new selectedMethod value sets bit 0x40.
        // That enters this block but not the 0x140000 block below, so only the overview text is
        // redrawn.
        if ((dirtyFlags & 0x1c0862L) != 0) {

                if (shareViewModel != null) {
                    // read shareViewModel.selectedMethod
                    shareViewModelSelectedMethod = shareViewModel.getSelectedMethod();
                }
                // Passing the current LiveData, or null, for slot 6 moves the observer onto it and
                // drops the one on any earlier LiveData. A null LiveData leaves the selected
                // method null for the overview.
                updateLiveDataRegistration(6, shareViewModelSelectedMethod);


                if (shareViewModelSelectedMethod != null) {
                    // read shareViewModel.selectedMethod.getValue()
                    shareViewModelSelectedMethodGetValue = shareViewModelSelectedMethod.getValue();
                }
            // canNavigateToDifficulty is a plain call whose result nothing here observes. It is
            // read again only when a new share view model is set or on a full rebind.
            if ((dirtyFlags & 0x140000L) != 0) {

                    if (shareViewModel != null) {
                        // read shareViewModel.canNavigateToDifficulty()
                        shareViewModelCanNavigateToDifficulty = shareViewModel.canNavigateToDifficulty();
                    }
                if ((dirtyFlags & 0x140000L) != 0) {
                    if (shareViewModelCanNavigateToDifficulty) {
                            dirtyFlags |= 0x505000000L;
                    }
                    else {
                            dirtyFlags |= 0x282800000L;
                    }
                }
                    // When navigation to difficulty is allowed, both reach-ideal texts and the
                    // difficulty row are shown and tv gets you_will_reach_your_ideal_weight.
                    // Otherwise the texts turn INVISIBLE and keep their layout space, the
                    // difficulty row turns GONE, and tv gets your_weight_is_ideal.
                    reachIdealTextVisibility = ((shareViewModelCanNavigateToDifficulty) ? (View.VISIBLE) : (View.INVISIBLE));
                    flDifficultyVisibility = ((shareViewModelCanNavigateToDifficulty) ? (View.VISIBLE) : (View.GONE));
                    tvText = tv.getResources().getString(shareViewModelCanNavigateToDifficulty
                            ? R.string.you_will_reach_your_ideal_weight : R.string.your_weight_is_ideal);
            }
        }

        // Mask 0x1cefff is every LiveData bit from 0x1 to 0x8000 except the back button's 0x1000,
        // plus both view model bits and the full rebind. The whole section is skipped when only
        // showToolbar or the listener changed.
        if ((dirtyFlags & 0x1cefffL) != 0) {


            // Each inner block pairs one LiveData bit with the view model bit and the full rebind.
            // For example, mask 0x180001 runs when idealWeight emits (0x1), when a new view model
            // is set, or on a full rebind.
            if ((dirtyFlags & 0x180001L) != 0) {
                    LiveData<String> viewModelIdealWeight = null;
                    String viewModelIdealWeightGetValue = null;

                    if (viewModel != null) {
                        // read viewModel.idealWeight
                        viewModelIdealWeight = viewModel.getIdealWeight();
                    }
                    // Registering slot 0 even when viewModel is null clears any observer left over
                    // from a previous view model.
                    updateLiveDataRegistration(0, viewModelIdealWeight);


                    if (viewModelIdealWeight != null) {
                        // read viewModel.idealWeight.getValue()
                        viewModelIdealWeightGetValue = viewModelIdealWeight.getValue();
                    }


                    // read android.string.weight_amount_holder
                    idealWeightValueText = idealWeightValue.getResources().getString(R.string.weight_amount_holder, viewModelIdealWeightGetValue);
            }
            // Uses the same mask as the share view model block above. Goal, dietType and
            // weightPerDifficulty are read again together whenever any input of the overview
            // changes, including selectedMethod.
            if ((dirtyFlags & 0x1c0862L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.goal
                        viewModelGoal = viewModel.getGoal();
                        // read viewModel.dietType
                        viewModelDietType = viewModel.getDietType();
                        // read viewModel.weightPerDifficulty
                        viewModelWeightPerDifficulty = viewModel.getWeightPerDifficulty();
                    }
                    updateLiveDataRegistration(1, viewModelGoal);
                    updateLiveDataRegistration(5, viewModelDietType);
                    updateLiveDataRegistration(11, viewModelWeightPerDifficulty);


                    if (viewModelGoal != null) {
                        // read viewModel.goal.getValue()
                        viewModelGoalGetValue = viewModelGoal.getValue();
                    }
                    if (viewModelDietType != null) {
                        // read viewModel.dietType.getValue()
                        viewModelDietTypeGetValue = viewModelDietType.getValue();
                    }
                    Integer viewModelWeightPerDifficultyBoxed = null;
                    if (viewModelWeightPerDifficulty != null) {
                        // read viewModel.weightPerDifficulty.getValue()
                        viewModelWeightPerDifficultyBoxed = viewModelWeightPerDifficulty.getValue();
                    }
                    // A null dietType value leaves days at 0, and safeUnbox below turns a null
                    // weightPerDifficulty into 0. setDietOverview thus gets ints even before the
                    // view model has emitted.
                    if (viewModelDietTypeGetValue != null) {
                        // read viewModel.dietType.getValue().getDays()
                        viewModelDietTypeGetValueDays = viewModelDietTypeGetValue.getDays();
                    }
                    viewModelWeightPerDifficultyGetValue = ViewDataBinding.safeUnbox(viewModelWeightPerDifficultyBoxed);
                    // The name feeds only the diet type row, so it is read only when dietType, the
                    // view model or a full rebind is dirty. A goal change alone (0x2) enters this
                    // block but skips the name, and the row keeps its old text because its write
                    // uses the same 0x180020 mask.
                    if ((dirtyFlags & 0x180020L) != 0 && viewModelDietTypeGetValue != null) {
                        // read viewModel.dietType.getValue().getName()
                        viewModelDietTypeGetValueName = viewModelDietTypeGetValue.getName();
                    }
            }
            if ((dirtyFlags & 0x180004L) != 0) {
                    LiveData<Boolean> viewModelShowIdealWeightView = null;

                    if (viewModel != null) {
                        // read viewModel.showIdealWeightView
                        viewModelShowIdealWeightView = viewModel.getShowIdealWeightView();
                    }
                    updateLiveDataRegistration(2, viewModelShowIdealWeightView);


                    // A missing LiveData and a null value both unbox to false, so the ideal weight
                    // row stays GONE until the view model reports true.
                    boolean viewModelShowIdealWeightViewGetValue = ViewDataBinding.safeUnbox(viewModelShowIdealWeightView != null
                            ? viewModelShowIdealWeightView.getValue() : null);
                    // read viewModel.showIdealWeightView.getValue() ? View.VISIBLE : View.GONE
                    clIdealWeightVisibility = ((viewModelShowIdealWeightViewGetValue) ? (View.VISIBLE) : (View.GONE));
                if ((dirtyFlags & 0x180004L) != 0) {
                    if (viewModelShowIdealWeightViewGetValue) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x180008L) != 0) {
                    LiveData<String> viewModelGoalWeight = null;
                    String viewModelGoalWeightGetValue = null;

                    if (viewModel != null) {
                        // read viewModel.goalWeight
                        viewModelGoalWeight = viewModel.getGoalWeight();
                    }
                    updateLiveDataRegistration(3, viewModelGoalWeight);


                    if (viewModelGoalWeight != null) {
                        // read viewModel.goalWeight.getValue()
                        viewModelGoalWeightGetValue = viewModelGoalWeight.getValue();
                    }


                    // read android.string.weight_amount_holder
                    goalWeightValueText = goalWeightValue.getResources().getString(R.string.weight_amount_holder, viewModelGoalWeightGetValue);
            }
            if ((dirtyFlags & 0x180010L) != 0) {
                    LiveData<Boolean> viewModelShowHeaderView = null;

                    if (viewModel != null) {
                        // read viewModel.showHeaderView
                        viewModelShowHeaderView = viewModel.getShowHeaderView();
                    }
                    updateLiveDataRegistration(4, viewModelShowHeaderView);


                    // Same rule for the header: a missing LiveData or a null value gives false and
                    // hides it with GONE.
                    boolean viewModelShowHeaderViewGetValue = ViewDataBinding.safeUnbox(viewModelShowHeaderView != null
                            ? viewModelShowHeaderView.getValue() : null);
                if ((dirtyFlags & 0x180010L) != 0) {
                    if (viewModelShowHeaderViewGetValue) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                    // read viewModel.showHeaderView.getValue() ? View.VISIBLE : View.GONE
                    headerViewVisibility = ((viewModelShowHeaderViewGetValue) ? (View.VISIBLE) : (View.GONE));
            }
            // One flag drives two views: the result is written to both clWeightGoal and
            // clWeightContainer.
            if ((dirtyFlags & 0x180080L) != 0) {
                    LiveData<Boolean> viewModelShowWeightView = null;

                    if (viewModel != null) {
                        // read viewModel.showWeightView
                        viewModelShowWeightView = viewModel.getShowWeightView();
                    }
                    updateLiveDataRegistration(7, viewModelShowWeightView);


                    boolean viewModelShowWeightViewGetValue = ViewDataBinding.safeUnbox(viewModelShowWeightView != null
                            ? viewModelShowWeightView.getValue() : null);
                if ((dirtyFlags & 0x180080L) != 0) {
                    if (viewModelShowWeightViewGetValue) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }
                    // read viewModel.showWeightView.getValue() ? View.VISIBLE : View.GONE
                    clWeightGoalVisibility = ((viewModelShowWeightViewGetValue) ? (View.VISIBLE) : (View.GONE));
            }
            // The day and month strings go to their TextViews as they are. Their visibility is
            // decided separately by canNavigateToDifficulty, so the text can change while the
            // views are INVISIBLE.
            if ((dirtyFlags & 0x180100L) != 0) {
                    LiveData<String> viewModelReachIdealWeightDay = null;

                    if (viewModel != null) {
                        // read viewModel.reachIdealWeightDay
                        viewModelReachIdealWeightDay = viewModel.getReachIdealWeightDay();
                    }
                    updateLiveDataRegistration(8, viewModelReachIdealWeightDay);


                    if (viewModelReachIdealWeightDay != null) {
                        // read viewModel.reachIdealWeightDay.getValue()
                        viewModelReachIdealWeightDayGetValue = viewModelReachIdealWeightDay.getValue();
                    }
            }
            if ((dirtyFlags & 0x180200L) != 0) {
                    LiveData<String> viewModelMethodText = null;

                    if (viewModel != null) {
                        // read viewModel.methodText
                        viewModelMethodText = viewModel.getMethodText();
                    }
                    updateLiveDataRegistration(9, viewModelMethodText);


                    if (viewModelMethodText != null) {
                        // read viewModel.methodText.getValue()
                        viewModelMethodTextGetValue = viewModelMethodText.getValue();
                    }
            }
            if ((dirtyFlags & 0x180400L) != 0) {
                    LiveData<DifficultyDomain> viewModelDifficulty = null;
                    DifficultyDomain viewModelDifficultyGetValue = null;

                    if (viewModel != null) {
                        // read viewModel.difficulty
                        viewModelDifficulty = viewModel.getDifficulty();
                    }
                    updateLiveDataRegistration(10, viewModelDifficulty);


                    if (viewModelDifficulty != null) {
                        // read viewModel.difficulty.getValue()
                        viewModelDifficultyGetValue = viewModelDifficulty.getValue();
                    }


                    // A null difficulty value leaves the title null, and that null is what the
                    // difficulty row receives as its content string.
                    if (viewModelDifficultyGetValue != null) {
                        // read viewModel.difficulty.getValue().title
                        viewModelDifficultyGetValueTitle = viewModelDifficultyGetValue.getTitle();
                    }
            }
            // The goal text goes unchanged into the goal row's content string.
            if ((dirtyFlags & 0x182000L) != 0) {
                    LiveData<String> viewModelGoalText = null;

                    if (viewModel != null) {
                        // read viewModel.goalText
                        viewModelGoalText = viewModel.getGoalText();
                    }
                    updateLiveDataRegistration(13, viewModelGoalText);


                    if (viewModelGoalText != null) {
                        // read viewModel.goalText.getValue()
                        viewModelGoalTextGetValue = viewModelGoalText.getValue();
                    }
            }
            if ((dirtyFlags & 0x184000L) != 0) {
                    LiveData<String> viewModelReachIdealWeightMonth = null;

                    if (viewModel != null) {
                        // read viewModel.reachIdealWeightMonth
                        viewModelReachIdealWeightMonth = viewModel.getReachIdealWeightMonth();
                    }
                    updateLiveDataRegistration(14, viewModelReachIdealWeightMonth);


                    if (viewModelReachIdealWeightMonth != null) {
                        // read viewModel.reachIdealWeightMonth.getValue()
                        viewModelReachIdealWeightMonthGetValue = viewModelReachIdealWeightMonth.getValue();
                    }
            }
            // The start, goal and ideal weights are each formatted through the
            // weight_amount_holder resource, with the LiveData string as the format argument.
            if ((dirtyFlags & 0x188000L) != 0) {
                    LiveData<String> viewModelStartWeight = null;
                    String viewModelStartWeightGetValue = null;

                    if (viewModel != null) {
                        // read viewModel.startWeight
                        viewModelStartWeight = viewModel.getStartWeight();
                    }
                    updateLiveDataRegistration(15, viewModelStartWeight);


                    if (viewModelStartWeight != null) {
                        // read viewModel.startWeight.getValue()
                        viewModelStartWeightGetValue = viewModelStartWeight.getValue();
                    }


                    // read android.string.weight_amount_holder
                    startWeightValueText = startWeightValue.getResources().getString(R.string.weight_amount_holder, viewModelStartWeightGetValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x120000L) != 0) {
            // Only the back button receives the outside listener directly. The other clickable
            // views get wrappers that look the listener up when clicked.
            this.backContainer.setListener(onClickListener);
        }
        if ((dirtyFlags & 0x100000L) != 0) {
            // Click wrappers, titles, fixed dividers and the submit state are written only on a
            // full rebind. itemDietType gets no fixed divider here, because its divider follows
            // canNavigateToDifficulty in a later block.
            this.clIdealWeight.setOnClickListener(onIdealWeightClickListener);
            this.clWeightGoal.setOnClickListener(onWeightGoalClickListener);
            // Each row's integer content is set to null; the rows get their text through
            // setContentString in later blocks.
            this.itemGoal.setContentInteger(null);
            this.itemGoal.setShowDivider(Boolean.TRUE);
            this.itemGoal.setTitle(itemGoalTitle);
            this.itemMethod.setContentInteger(null);
            this.itemMethod.setShowDivider(Boolean.TRUE);
            this.itemMethod.setTitle(itemMethodTitle);
            this.itemDietType.setContentInteger(null);
            this.itemDietType.setTitle(itemDietTypeTitle);
            this.itemDifficulty.setContentInteger(null);
            this.itemDifficulty.setShowDivider(Boolean.FALSE);
            this.itemDifficulty.setTitle(itemDifficultyTitle);
            this.submit.setOnClickListener(onSubmitClickListener);
            // changeActiveStatus is applied with true on each full rebind, and nothing in this
            // binding passes false.
            ButtonBindingAdapterKt.changeActiveStatus(this.submit, true);
        }
        if ((dirtyFlags & 0x180004L) != 0) {
            this.clIdealWeight.setVisibility(clIdealWeightVisibility);
        }
        if ((dirtyFlags & 0x180080L) != 0) {
            this.clWeightGoal.setVisibility(clWeightGoalVisibility);
            this.clWeightContainer.setVisibility(clWeightGoalVisibility);
        }
        if ((dirtyFlags & 0x110000L) != 0) {
            this.cvBack.setVisibility(cvBackVisibility);
        }
        if ((dirtyFlags & 0x140000L) != 0) {
            this.flDifficulty.setVisibility(flDifficultyVisibility);
            // The diet type row's divider follows the same flag as flDifficulty's visibility, so
            // it shows exactly when the difficulty row is VISIBLE.
            this.itemDietType.setShowDivider(shareViewModelCanNavigateToDifficulty);
            this.reachIdealDayText.setVisibility(reachIdealTextVisibility);
            this.reachIdealMonthText.setVisibility(reachIdealTextVisibility);
            TextViewBindingAdapter.setText(this.tv, tvText);
        }
        if ((dirtyFlags & 0x180001L) != 0) {
            // TextViewBindingAdapter.setText returns early when the new text equals the current
            // one, so unchanged values cause no extra layout work.
            TextViewBindingAdapter.setText(this.idealWeightValue, idealWeightValueText);
        }
        if ((dirtyFlags & 0x182000L) != 0) {
            this.itemGoal.setContentString(viewModelGoalTextGetValue);
        }
        if ((dirtyFlags & 0x180200L) != 0) {
            this.itemMethod.setContentString(viewModelMethodTextGetValue);
        }
        if ((dirtyFlags & 0x180020L) != 0) {
            this.itemDietType.setContentString(viewModelDietTypeGetValueName);
        }
        if ((dirtyFlags & 0x180400L) != 0) {
            this.itemDifficulty.setContentString(viewModelDifficultyGetValueTitle);
        }
        if ((dirtyFlags & 0x1c0862L) != 0) {
            // A change in any of its four inputs rebuilds the whole overview in this single call.
            TextViewBindingAdapterKt.setDietOverview(this.dietOverview, viewModelDietTypeGetValueDays, viewModelGoalGetValue, viewModelWeightPerDifficultyGetValue, shareViewModelSelectedMethodGetValue);
        }
        if ((dirtyFlags & 0x180010L) != 0) {
            this.headerView.setVisibility(headerViewVisibility);
        }
        if ((dirtyFlags & 0x180100L) != 0) {
            TextViewBindingAdapter.setText(this.reachIdealDayText, viewModelReachIdealWeightDayGetValue);
        }
        if ((dirtyFlags & 0x184000L) != 0) {
            TextViewBindingAdapter.setText(this.reachIdealMonthText, viewModelReachIdealWeightMonthGetValue);
        }
        if ((dirtyFlags & 0x188000L) != 0) {
            TextViewBindingAdapter.setText(this.startWeightValue, startWeightValueText);
        }
        if ((dirtyFlags & 0x180008L) != 0) {
            TextViewBindingAdapter.setText(this.goalWeightValue, goalWeightValueText);
        }
        // Children run last, after this pass has pushed titles, content and dividers into them, so
        // their own bindings apply those values in the same pass.
        executeBindingsOn(itemGoal);
        executeBindingsOn(itemMethod);
        executeBindingsOn(itemDietType);
        executeBindingsOn(itemDifficulty);
        executeBindingsOn(backContainer);
    }
    // callback impl
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The ids match the wrappers built in the constructor: 1 is clWeightGoal, 2 is
        // clIdealWeight and 3 is submit. All three forward to the same listener, which has to tell
        // them apart by the View argument. When no listener is set, the click is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                android.view.View.OnClickListener onClickListener = mOnClickListener;
                if (onClickListener != null) {
                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // Ideal weight row click. The field is read once into a local, so a concurrent
                // setOnClickListener cannot make it null between the check and the call.
                android.view.View.OnClickListener onClickListener = mOnClickListener;
                if (onClickListener != null) {
                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // Submit button click, handled the same way as the two row clicks above.
                android.view.View.OnClickListener onClickListener = mOnClickListener;
                if (onClickListener != null) {
                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.idealWeight
        flag 1 (0x2L): viewModel.goal
        flag 2 (0x4L): viewModel.showIdealWeightView
        flag 3 (0x8L): viewModel.goalWeight
        flag 4 (0x10L): viewModel.showHeaderView
        flag 5 (0x20L): viewModel.dietType
        flag 6 (0x40L): shareViewModel.selectedMethod
        flag 7 (0x80L): viewModel.showWeightView
        flag 8 (0x100L): viewModel.reachIdealWeightDay
        flag 9 (0x200L): viewModel.methodText
        flag 10 (0x400L): viewModel.difficulty
        flag 11 (0x800L): viewModel.weightPerDifficulty
        flag 12 (0x1000L): backContainer
        flag 13 (0x2000L): viewModel.goalText
        flag 14 (0x4000L): viewModel.reachIdealWeightMonth
        flag 15 (0x8000L): viewModel.startWeight
        flag 16 (0x10000L): showToolbar
        flag 17 (0x20000L): onClickListener
        flag 18 (0x40000L): shareViewModel
        flag 19 (0x80000L): viewModel
        flag 20 (0x100000L): full rebind
    flag mapping end*/
}
