/*
 * Binds a target screen layout to a TargetViewModel and a shared click listener. It pushes
 * thirteen LiveData values into three included progress cards, three weight text views and the
 * visibility of clIdealWeight. Setters and change callbacks only set bits in mDirtyFlags and ask
 * for a rebind. executeBindings later snapshots and clears those bits, then re-reads only the
 * values whose own bit, the view model bit or the invalidate-all bit is set, re-registering each
 * observer as it goes. The three included card bindings are invalidated, checked, given the
 * lifecycle owner and executed together with this one, and two internal click callbacks forward to
 * whatever listener is current at click time.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so the two callback objects built in the constructor can
 * route clicks back into _internalCallbackOnClick together with their source id.
 */
public class FragmentTargetBindingImpl extends FragmentTargetBinding implements OnClickListener.Listener {

    /**
     * Shared by every instance and built once when the class loads; it tells mapBindings which
     * layouts are included and where their bindings go in the array.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array indices for views that carry an id but no bound expression, so
     * mapBindings can store them at fixed slots.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 26 slots, the same count passed to mapBindings, so every mapped view and include binding
        // has its own index.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(26);
        // The three card layouts are included under the view at index 1, later mboundView1, and
        // land at indices 12 (step), 13 (water) and 14 (activity); the private constructor casts
        // those slots back to the matching binding types.
        sIncludes.setIncludes(1, 
            new String[] {"view_progress_step", "view_progress_water", "view_progress_activity"},
            new int[] {12, 13, 14},
            new int[] {R.layout.view_progress_step,
                R.layout.view_progress_water,
                R.layout.view_progress_activity});
        // For example R.id.toolbar is stored at index 15, which the constructor hands to the
        // superclass as a ConstraintLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        // Indices 10 and 11 hold the roots of glp1SetupCard and glp1TargetCard; the constructor
        // wraps them with their own bind calls only when mapBindings found them.
        sViewsWithIds.put(R.id.glp1SetupCard, 10);
        sViewsWithIds.put(R.id.glp1TargetCard, 11);
        sViewsWithIds.put(R.id.toolbar, 15);
        sViewsWithIds.put(R.id.nestedScrollView, 16);
        sViewsWithIds.put(R.id.targetWeightCard, 17);
        sViewsWithIds.put(R.id.tvContent, 18);
        sViewsWithIds.put(R.id.chartView, 19);
        sViewsWithIds.put(R.id.img_1, 20);
        sViewsWithIds.put(R.id.tvStartWeight, 21);
        sViewsWithIds.put(R.id.img_2, 22);
        sViewsWithIds.put(R.id.tvWeightGoal, 23);
        sViewsWithIds.put(R.id.img_3, 24);
        sViewsWithIds.put(R.id.tvIdealWeight, 25);
    }
    // dirty flags, all set until the first binding pass
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback84;
    private final android.view.View.OnClickListener mCallback85;

    /**
     * mapBindings walks the root view once and fills a 26-element array with views and include
     * bindings that the private constructor then unpacks by index.
     */
    public FragmentTargetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private FragmentTargetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 16 is the number of observable slots this binding tracks, matching cases 0 to 15 in
        // onFieldChange; the remaining arguments pass views and include bindings from the array to
        // the superclass fields by index.
        super(bindingComponent, root, 16
            , (ir.aldefen.telranix.android.redesign.databinding.ViewProgressActivityBinding) bindings[14]
            , (ir.aldefen.telranix.android.redesign.databinding.ViewProgressStepBinding) bindings[12]
            , (ir.aldefen.telranix.android.redesign.databinding.ViewProgressWaterBinding) bindings[13]
            , (ir.aldefen.telranix.android.redesign.util.GoalChartView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , bindings[10] != null ? ir.aldefen.telranix.android.redesign.databinding.ViewGlp1SetupCardBinding.bind((android.view.View) bindings[10]) : null
            , bindings[11] != null ? ir.aldefen.telranix.android.redesign.databinding.ViewGlp1TargetCardBinding.bind((android.view.View) bindings[11]) : null
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            );
        // Links each included card binding to this one so that a rebind a card asks for is routed
        // through this binding, and its whole-object changes reach onFieldChange as cases 4, 11
        // and 15.
        setContainedBinding(this.cardActivity);
        setContainedBinding(this.cardStep);
        setContainedBinding(this.cardWater);
        // Clears the tags that layout mapping relied on, for each bound view reached through a
        // field, so the view tags are free again.
        this.clIdealWeight.setTag(null);
        this.clWeightChart.setTag(null);
        this.clWeightGoal.setTag(null);
        this.imgWeightChart.setTag(null);
        this.llAddWeight.setTag(null);
        // Views at indices 1, 4, 6 and 8 are not passed to the superclass, so they are held here;
        // 4, 6 and 8 receive the formatted start, current and goal weights.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.targetFrameContainer.setTag(null);
        // Tags the root with this binding so the binding can be looked up again from the root
        // view.
        setRootTag(root);
        // listeners
        mCallback84 = new OnClickListener(this, 1);
        mCallback85 = new OnClickListener(this, 2);
        // Schedules the first full pass; it replaces the all-ones start value of mDirtyFlags with
        // the single invalidate-all bit.
        invalidateAll();
    }

    /**
     * Marks everything for a re-read. 0x40000 is part of every mask in executeBindings, for
     * example 0x60001 and 0x50000, so assigning it alone rather than or-ing it in still makes each
     * block run. The cards are invalidated as well, and requestRebind schedules the pass rather
     * than running it here.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40000L;
        }
        cardStep.invalidateAll();
        cardWater.invalidateAll();
        cardActivity.invalidateAll();
        requestRebind();
    }

    /**
     * True while this binding or any included card still has dirty bits; its own flags are read
     * under the same lock the setters and change handlers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (cardStep.hasPendingBindings()) {
            return true;
        }
        if (cardWater.hasPendingBindings()) {
            return true;
        }
        if (cardActivity.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter: 100 goes to setOnClickListener and 145 to
     * setViewModel. Any other id returns false so the caller knows the variable was not taken; an
     * object of the wrong type for a known id fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (100 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (145 == variableId) {
            setViewModel((ir.aldefen.telranix.android.redesign.features.target.viewmodel.TargetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the listener, sets bit 0x10000 and asks for a rebind. Only the 0x50000 block in
     * executeBindings reads that bit, so the cards and three views get the new listener; the two
     * internal callbacks need no rebind because they read the field at click time.
     */
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        // Tells observers of this binding that variable 100 changed; this is separate from the
        // rebind request that follows.
        notifyPropertyChanged(100);
        super.requestRebind();
    }
    /**
     * Stores the view model and sets bit 0x20000, which every view model mask (0x6xxxx) contains.
     * The next pass therefore re-reads all thirteen LiveData values and re-registers their
     * observers, and with a null model every slot is registered with null and stops observing.
     */
    @Override
    public void setViewModel(@Nullable ir.aldefen.telranix.android.redesign.features.target.viewmodel.TargetViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }

    /**
     * Forwards the owner to each card so their own LiveData observers follow the same lifecycle as
     * this binding's.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        cardStep.setLifecycleOwner(lifecycleOwner);
        cardWater.setLifecycleOwner(lifecycleOwner);
        cardActivity.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed slot changes. localFieldId is the slot number used with
     * updateLiveDataRegistration or the slot held by a card binding (4 activity, 11 water, 15
     * step); each case casts to that slot's type and sets its dirty bit. Slots outside 0 to 15
     * return false and set nothing.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowGoalWeight((ir.aldefen.telranix.android.redesign.util.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelStepGoal((ir.aldefen.telranix.android.redesign.util.SingleLiveEvent<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelStepPercent((ir.aldefen.telranix.android.redesign.util.SingleLiveEvent<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelCurrentWeight((ir.aldefen.telranix.android.redesign.util.SingleLiveEvent<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeCardActivity((ir.aldefen.telranix.android.redesign.databinding.ViewProgressActivityBinding) object, fieldId);
            case 5 :
                return onChangeViewModelGoalWeight((ir.aldefen.telranix.android.redesign.util.SingleLiveEvent<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelWaterGoal((ir.aldefen.telranix.android.redesign.util.SingleLiveEvent<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelActivityPercent((ir.aldefen.telranix.android.redesign.util.SingleLiveEvent<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelWaterPercent((ir.aldefen.telranix.android.redesign.util.SingleLiveEvent<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeViewModelActivityCalorie((ir.aldefen.telranix.android.redesign.util.SingleLiveEvent<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeViewModelActivityGoal((ir.aldefen.telranix.android.redesign.util.SingleLiveEvent<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeCardWater((ir.aldefen.telranix.android.redesign.databinding.ViewProgressWaterBinding) object, fieldId);
            case 12 :
                return onChangeViewModelStep((ir.aldefen.telranix.android.redesign.util.SingleLiveEvent<java.lang.Integer>) object, fieldId);
            case 13 :
                return onChangeViewModelStartWeight((ir.aldefen.telranix.android.redesign.util.SingleLiveEvent<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelWaterGlassCount((ir.aldefen.telranix.android.redesign.util.SingleLiveEvent<java.lang.Integer>) object, fieldId);
            case 15 :
                return onChangeCardStep((ir.aldefen.telranix.android.redesign.databinding.ViewProgressStepBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below reacts only to fieldId 0, the whole-object change a LiveData or card
     * reports. It sets the slot's bit, here 0x1, and returns true so a rebind follows; any other
     * fieldId leaves the flags alone and returns false.
     */
    private boolean onChangeViewModelShowGoalWeight(ir.aldefen.telranix.android.redesign.util.SingleLiveEvent<java.lang.Boolean> ViewModelShowGoalWeight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 feeds mask 0x60002, the only block that re-reads stepGoal and calls
     * cardStep.setStepGoal.
     */
    private boolean onChangeViewModelStepGoal(ir.aldefen.telranix.android.redesign.util.SingleLiveEvent<java.lang.Integer> ViewModelStepGoal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStepPercent(ir.aldefen.telranix.android.redesign.util.SingleLiveEvent<java.lang.Integer> ViewModelStepPercent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentWeight(ir.aldefen.telranix.android.redesign.util.SingleLiveEvent<java.lang.String> ViewModelCurrentWeight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x10 on a whole-object change from the activity card; changes the card reports under
     * other field ids are ignored here.
     */
    private boolean onChangeCardActivity(ir.aldefen.telranix.android.redesign.databinding.ViewProgressActivityBinding CardActivity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 feeds mask 0x60020, which re-reads goalWeight and reformats the text of
     * mboundView8.
     */
    private boolean onChangeViewModelGoalWeight(ir.aldefen.telranix.android.redesign.util.SingleLiveEvent<java.lang.String> ViewModelGoalWeight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWaterGoal(ir.aldefen.telranix.android.redesign.util.SingleLiveEvent<java.lang.Integer> ViewModelWaterGoal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActivityPercent(ir.aldefen.telranix.android.redesign.util.SingleLiveEvent<java.lang.Integer> ViewModelActivityPercent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWaterPercent(ir.aldefen.telranix.android.redesign.util.SingleLiveEvent<java.lang.Integer> ViewModelWaterPercent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 feeds mask 0x60200, so only cardActivity.setActivityCalorie is redone when this
     * value changes.
     */
    private boolean onChangeViewModelActivityCalorie(ir.aldefen.telranix.android.redesign.util.SingleLiveEvent<java.lang.Integer> ViewModelActivityCalorie, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActivityGoal(ir.aldefen.telranix.android.redesign.util.SingleLiveEvent<java.lang.Integer> ViewModelActivityGoal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x800 when the water card reports a whole-object change; hasPendingBindings then
     * reports true until the next pass clears it.
     */
    private boolean onChangeCardWater(ir.aldefen.telranix.android.redesign.databinding.ViewProgressWaterBinding CardWater, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStep(ir.aldefen.telranix.android.redesign.util.SingleLiveEvent<java.lang.Integer> ViewModelStep, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStartWeight(ir.aldefen.telranix.android.redesign.util.SingleLiveEvent<java.lang.String> ViewModelStartWeight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14 and bit 0x4000 follow the same rule as the others: bit equals 1 shifted left by the
     * slot number.
     */
    private boolean onChangeViewModelWaterGlassCount(ir.aldefen.telranix.android.redesign.util.SingleLiveEvent<java.lang.Integer> ViewModelWaterGlassCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardStep(ir.aldefen.telranix.android.redesign.databinding.ViewProgressStepBinding CardStep, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in one pass. The flags are copied and cleared under the lock, so a
     * change arriving during the pass sets a fresh bit and triggers another pass rather than being
     * lost. Values are then computed per mask, and views are written only where their mask
     * matched.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null, false or 0. A block whose mask does not match leaves them unset,
        // but every view write below uses the same mask as the block that computes its value, so a
        // default is never written by accident.
        java.lang.Integer viewModelActivityPercentGetValue = null;
        java.lang.Integer viewModelWaterPercentGetValue = null;
        ir.aldefen.telranix.android.redesign.util.SingleLiveEvent<java.lang.Integer> viewModelStepPercent = null;
        ir.aldefen.telranix.android.redesign.util.SingleLiveEvent<java.lang.Boolean> viewModelShowGoalWeight = null;
        java.lang.Integer viewModelWaterGoalGetValue = null;
        java.lang.String viewModelStartWeightGetValue = null;
        java.lang.String viewModelStartWeightGetValueAsWeightAmountHolder = null;
        // The listener and view model fields are each read once, so the whole pass uses one
        // consistent reference even if a setter runs meanwhile.
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        ir.aldefen.telranix.android.redesign.util.SingleLiveEvent<java.lang.Integer> viewModelWaterGoal = null;
        java.lang.String viewModelCurrentWeightGetValue = null;
        java.lang.String viewModelCurrentWeightGetValueAsWeightAmountHolder = null;
        java.lang.String viewModelGoalWeightGetValue = null;
        java.lang.String viewModelGoalWeightGetValueAsWeightAmountHolder = null;
        ir.aldefen.telranix.android.redesign.util.SingleLiveEvent<java.lang.Integer> viewModelStepGoal = null;
        ir.aldefen.telranix.android.redesign.util.SingleLiveEvent<java.lang.Integer> viewModelActivityPercent = null;
        ir.aldefen.telranix.android.redesign.util.SingleLiveEvent<java.lang.Integer> viewModelActivityCalorie = null;
        int viewModelShowGoalWeightGetValueViewVISIBLEViewGONE = 0;
        java.lang.Integer viewModelStepGetValue = null;
        ir.aldefen.telranix.android.redesign.util.SingleLiveEvent<java.lang.String> viewModelCurrentWeight = null;
        ir.aldefen.telranix.android.redesign.util.SingleLiveEvent<java.lang.String> viewModelGoalWeight = null;
        boolean viewModelShowGoalWeightGetValueUnboxed = false;
        ir.aldefen.telranix.android.redesign.util.SingleLiveEvent<java.lang.Integer> viewModelActivityGoal = null;
        java.lang.Boolean viewModelShowGoalWeightGetValue = null;
        java.lang.Integer viewModelStepGoalGetValue = null;
        java.lang.Integer viewModelStepPercentGetValue = null;
        ir.aldefen.telranix.android.redesign.util.SingleLiveEvent<java.lang.String> viewModelStartWeight = null;
        java.lang.Integer viewModelWaterGlassCountGetValue = null;
        ir.aldefen.telranix.android.redesign.util.SingleLiveEvent<java.lang.Integer> viewModelWaterPercent = null;
        java.lang.Integer viewModelActivityCalorieGetValue = null;
        java.lang.Integer viewModelActivityGoalGetValue = null;
        ir.aldefen.telranix.android.redesign.util.SingleLiveEvent<java.lang.Integer> viewModelWaterGlassCount = null;
        ir.aldefen.telranix.android.redesign.features.target.viewmodel.TargetViewModel viewModel = mViewModel;
        ir.aldefen.telranix.android.redesign.util.SingleLiveEvent<java.lang.Integer> viewModelStep = null;

        // Each mask is one LiveData bit plus 0x20000 (view model replaced) and 0x40000 (invalidate
        // all). If only showGoalWeight fires, only 0x1 is set, so just this block and the
        // visibility write run.
        if ((dirtyFlags & 0x60001L) != 0) {


                if (viewModel != null) {
                    // read viewModel.showGoalWeight
                    viewModelShowGoalWeight = viewModel.getShowGoalWeight();
                }
                // Re-points observer slot 0 at the current LiveData; with no view model it passes
                // null and observation on that slot stops.
                updateLiveDataRegistration(0, viewModelShowGoalWeight);


                // A null LiveData and a null value both unbox to false through safeUnbox, which
                // makes clIdealWeight GONE.
                if (viewModelShowGoalWeight != null) {
                    // read viewModel.showGoalWeight.getValue()
                    viewModelShowGoalWeightGetValue = viewModelShowGoalWeight.getValue();
                }


                // read safeUnbox(viewModel.showGoalWeight.getValue())
                viewModelShowGoalWeightGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowGoalWeightGetValue);
            if((dirtyFlags & 0x60001L) != 0) {
                if(viewModelShowGoalWeightGetValueUnboxed) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }


                // read safeUnbox(viewModel.showGoalWeight.getValue()) ? View.VISIBLE : View.GONE
                viewModelShowGoalWeightGetValueViewVISIBLEViewGONE = ((viewModelShowGoalWeightGetValueUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x60002L) != 0) {


                if (viewModel != null) {
                    // read viewModel.stepGoal
                    viewModelStepGoal = viewModel.getStepGoal();
                }
                // Slot 1 matches case 1 in onFieldChange and bit 0x2; slot numbers and dirty bits
                // must stay in step, with bit equal to 1 shifted left by the slot.
                updateLiveDataRegistration(1, viewModelStepGoal);


                if (viewModelStepGoal != null) {
                    // read viewModel.stepGoal.getValue()
                    viewModelStepGoalGetValue = viewModelStepGoal.getValue();
                }
        }
        if ((dirtyFlags & 0x60004L) != 0) {


                if (viewModel != null) {
                    // read viewModel.stepPercent
                    viewModelStepPercent = viewModel.getStepPercent();
                }
                updateLiveDataRegistration(2, viewModelStepPercent);


                if (viewModelStepPercent != null) {
                    // read viewModel.stepPercent.getValue()
                    viewModelStepPercentGetValue = viewModelStepPercent.getValue();
                }
        }
        // When currentWeight or its value is null, null is still passed as the format argument, so
        // the text is rewritten rather than the write being skipped.
        if ((dirtyFlags & 0x60008L) != 0) {


                if (viewModel != null) {
                    // read viewModel.currentWeight
                    viewModelCurrentWeight = viewModel.getCurrentWeight();
                }
                updateLiveDataRegistration(3, viewModelCurrentWeight);


                if (viewModelCurrentWeight != null) {
                    // read viewModel.currentWeight.getValue()
                    viewModelCurrentWeightGetValue = viewModelCurrentWeight.getValue();
                }


                // read @string/weight_amount_holder with viewModel.currentWeight.getValue()
                viewModelCurrentWeightGetValueAsWeightAmountHolder = mboundView6.getResources().getString(R.string.weight_amount_holder, viewModelCurrentWeightGetValue);
        }
        // The string is formatted with the resources of mboundView8, the same view that receives
        // it below.
        if ((dirtyFlags & 0x60020L) != 0) {


                if (viewModel != null) {
                    // read viewModel.goalWeight
                    viewModelGoalWeight = viewModel.getGoalWeight();
                }
                updateLiveDataRegistration(5, viewModelGoalWeight);


                if (viewModelGoalWeight != null) {
                    // read viewModel.goalWeight.getValue()
                    viewModelGoalWeightGetValue = viewModelGoalWeight.getValue();
                }


                // read @string/weight_amount_holder with viewModel.goalWeight.getValue()
                viewModelGoalWeightGetValueAsWeightAmountHolder = mboundView8.getResources().getString(R.string.weight_amount_holder, viewModelGoalWeightGetValue);
        }
        // waterGoal uses slot 6 and bit 0x40 and feeds only cardWater.setWaterGoal.
        if ((dirtyFlags & 0x60040L) != 0) {


                if (viewModel != null) {
                    // read viewModel.waterGoal
                    viewModelWaterGoal = viewModel.getWaterGoal();
                }
                updateLiveDataRegistration(6, viewModelWaterGoal);


                if (viewModelWaterGoal != null) {
                    // read viewModel.waterGoal.getValue()
                    viewModelWaterGoalGetValue = viewModelWaterGoal.getValue();
                }
        }
        if ((dirtyFlags & 0x60080L) != 0) {


                if (viewModel != null) {
                    // read viewModel.activityPercent
                    viewModelActivityPercent = viewModel.getActivityPercent();
                }
                updateLiveDataRegistration(7, viewModelActivityPercent);


                if (viewModelActivityPercent != null) {
                    // read viewModel.activityPercent.getValue()
                    viewModelActivityPercentGetValue = viewModelActivityPercent.getValue();
                }
        }
        // waterPercent uses slot 8 and bit 0x100 and is written to the water card under the same
        // mask.
        if ((dirtyFlags & 0x60100L) != 0) {


                if (viewModel != null) {
                    // read viewModel.waterPercent
                    viewModelWaterPercent = viewModel.getWaterPercent();
                }
                updateLiveDataRegistration(8, viewModelWaterPercent);


                if (viewModelWaterPercent != null) {
                    // read viewModel.waterPercent.getValue()
                    viewModelWaterPercentGetValue = viewModelWaterPercent.getValue();
                }
        }
        // activityCalorie uses slot 9 and bit 0x200; a null value is passed on to the card
        // unchanged.
        if ((dirtyFlags & 0x60200L) != 0) {


                if (viewModel != null) {
                    // read viewModel.activityCalorie
                    viewModelActivityCalorie = viewModel.getActivityCalorie();
                }
                updateLiveDataRegistration(9, viewModelActivityCalorie);


                if (viewModelActivityCalorie != null) {
                    // read viewModel.activityCalorie.getValue()
                    viewModelActivityCalorieGetValue = viewModelActivityCalorie.getValue();
                }
        }
        // activityGoal uses slot 10 and bit 0x400.
        if ((dirtyFlags & 0x60400L) != 0) {


                if (viewModel != null) {
                    // read viewModel.activityGoal
                    viewModelActivityGoal = viewModel.getActivityGoal();
                }
                updateLiveDataRegistration(10, viewModelActivityGoal);


                if (viewModelActivityGoal != null) {
                    // read viewModel.activityGoal.getValue()
                    viewModelActivityGoalGetValue = viewModelActivityGoal.getValue();
                }
        }
        // Slot 11 is not a LiveData because it belongs to cardWater; step uses slot 12 and bit
        // 0x1000.
        if ((dirtyFlags & 0x61000L) != 0) {


                if (viewModel != null) {
                    // read viewModel.step
                    viewModelStep = viewModel.getStep();
                }
                updateLiveDataRegistration(12, viewModelStep);


                if (viewModelStep != null) {
                    // read viewModel.step.getValue()
                    viewModelStepGetValue = viewModelStep.getValue();
                }
        }
        // startWeight uses slot 13 and bit 0x2000 and is formatted with the resources of
        // mboundView4.
        if ((dirtyFlags & 0x62000L) != 0) {


                if (viewModel != null) {
                    // read viewModel.startWeight
                    viewModelStartWeight = viewModel.getStartWeight();
                }
                updateLiveDataRegistration(13, viewModelStartWeight);


                if (viewModelStartWeight != null) {
                    // read viewModel.startWeight.getValue()
                    viewModelStartWeightGetValue = viewModelStartWeight.getValue();
                }


                // read @string/weight_amount_holder with viewModel.startWeight.getValue()
                viewModelStartWeightGetValueAsWeightAmountHolder = mboundView4.getResources().getString(R.string.weight_amount_holder, viewModelStartWeightGetValue);
        }
        // waterGlassCount uses slot 14 and bit 0x4000.
        if ((dirtyFlags & 0x64000L) != 0) {


                if (viewModel != null) {
                    // read viewModel.waterGlassCount
                    viewModelWaterGlassCount = viewModel.getWaterGlassCount();
                }
                updateLiveDataRegistration(14, viewModelWaterGlassCount);


                if (viewModelWaterGlassCount != null) {
                    // read viewModel.waterGlassCount.getValue()
                    viewModelWaterGlassCountGetValue = viewModelWaterGlassCount.getValue();
                }
        }
        // Writes start only after every value has been computed; the visibility is the int chosen
        // above, VISIBLE for true and GONE otherwise.
        if ((dirtyFlags & 0x60001L) != 0) {

            this.clIdealWeight.setVisibility(viewModelShowGoalWeightGetValueViewVISIBLEViewGONE);
        }
        // 0x50000 is the listener bit plus invalidate-all, so replacing only the view model leaves
        // the listeners untouched.
        if ((dirtyFlags & 0x50000L) != 0) {

            this.cardActivity.setListener(onClickListener);
            this.cardStep.setListener(onClickListener);
            this.cardWater.setListener(onClickListener);
            this.clWeightChart.setOnClickListener(onClickListener);
            this.imgWeightChart.setOnClickListener(onClickListener);
            this.llAddWeight.setOnClickListener(onClickListener);
        }
        // The nine card setters each use their value's own mask, so one LiveData change updates a
        // single card property.
        if ((dirtyFlags & 0x60200L) != 0) {

            this.cardActivity.setActivityCalorie(viewModelActivityCalorieGetValue);
        }
        if ((dirtyFlags & 0x60400L) != 0) {

            this.cardActivity.setActivityGoal(viewModelActivityGoalGetValue);
        }
        if ((dirtyFlags & 0x60080L) != 0) {

            this.cardActivity.setActivityPercent(viewModelActivityPercentGetValue);
        }
        if ((dirtyFlags & 0x60002L) != 0) {

            this.cardStep.setStepGoal(viewModelStepGoalGetValue);
        }
        if ((dirtyFlags & 0x60004L) != 0) {

            this.cardStep.setStepPercent(viewModelStepPercentGetValue);
        }
        if ((dirtyFlags & 0x61000L) != 0) {

            this.cardStep.setSteps(viewModelStepGetValue);
        }
        if ((dirtyFlags & 0x64000L) != 0) {

            this.cardWater.setWaterGlassCount(viewModelWaterGlassCountGetValue);
        }
        if ((dirtyFlags & 0x60040L) != 0) {

            this.cardWater.setWaterGoal(viewModelWaterGoalGetValue);
        }
        if ((dirtyFlags & 0x60100L) != 0) {

            this.cardWater.setWaterPercent(viewModelWaterPercentGetValue);
        }
        // Only invalidate-all sets this bit; the callbacks never need replacing because they look
        // up mOnClickListener at click time.
        if ((dirtyFlags & 0x40000L) != 0) {

            this.clIdealWeight.setOnClickListener(mCallback85);
            this.clWeightGoal.setOnClickListener(mCallback84);
        }
        // Each of the three weight texts is written under the same mask as its formatting block
        // above.
        if ((dirtyFlags & 0x62000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelStartWeightGetValueAsWeightAmountHolder);
        }
        if ((dirtyFlags & 0x60008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelCurrentWeightGetValueAsWeightAmountHolder);
        }
        if ((dirtyFlags & 0x60020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelGoalWeightGetValueAsWeightAmountHolder);
        }
        // Runs the cards' own pending bindings last, so values set on them earlier in this pass
        // show up in this same pass.
        executeBindingsOn(cardStep);
        executeBindingsOn(cardWater);
        executeBindingsOn(cardActivity);
    }
    /**
     * Receives clicks from the two callbacks: sourceId 1 comes from clWeightGoal and 2 from
     * clIdealWeight. The listener field is copied once so the null check and the call use the same
     * reference. With no listener the click is dropped, and an unknown sourceId does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onClickListener
        android.view.View.OnClickListener onClickListener = mOnClickListener;



        switch(sourceId) {
            case 1: {
                    // onClickListener != null
                    boolean onClickListenerJavaLangObjectNull = false;
                    // onClickListener != null
                    onClickListenerJavaLangObjectNull = (onClickListener) != (null);


                    if (onClickListenerJavaLangObjectNull) {


                        // The clicked view is passed through unchanged, so the shared listener can
                        // tell which view was tapped.
                        onClickListener.onClick(callbackArg_0);
                    }
                break;
            }
            // Same forwarding as case 1; only the view passed to the listener differs.
            case 2: {
                    // onClickListener != null
                    boolean onClickListenerJavaLangObjectNull = false;
                    // onClickListener != null
                    onClickListenerJavaLangObjectNull = (onClickListener) != (null);


                    if (onClickListenerJavaLangObjectNull) {


                        onClickListener.onClick(callbackArg_0);
                    }
                break;
            }
        }
    }
    // flag mapping
    //         flag 0 (0x1L): viewModel.showGoalWeight
    //         flag 1 (0x2L): viewModel.stepGoal
    //         flag 2 (0x4L): viewModel.stepPercent
    //         flag 3 (0x8L): viewModel.currentWeight
    //         flag 4 (0x10L): cardActivity
    //         flag 5 (0x20L): viewModel.goalWeight
    //         flag 6 (0x40L): viewModel.waterGoal
    //         flag 7 (0x80L): viewModel.activityPercent
    //         flag 8 (0x100L): viewModel.waterPercent
    //         flag 9 (0x200L): viewModel.activityCalorie
    //         flag 10 (0x400L): viewModel.activityGoal
    //         flag 11 (0x800L): cardWater
    //         flag 12 (0x1000L): viewModel.step
    //         flag 13 (0x2000L): viewModel.startWeight
    //         flag 14 (0x4000L): viewModel.waterGlassCount
    //         flag 15 (0x8000L): cardStep
    //         flag 16 (0x10000L): onClickListener
    //         flag 17 (0x20000L): viewModel
    //         flag 18 (0x40000L): null
    //         flag 19 (0x80000L): viewModel.showGoalWeight.getValue()?View.VISIBLE:View.GONE
    //         flag 20 (0x100000L): viewModel.showGoalWeight.getValue()?View.VISIBLE:View.GONE
    // flag mapping end
}
