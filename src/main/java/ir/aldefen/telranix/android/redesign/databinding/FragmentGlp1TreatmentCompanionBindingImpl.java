/*
 * Binds the GLP-1 treatment companion layout and keeps the error and loading views in step with
 * the view model's state LiveData. Three dirty bits record why a rebind is due: 0x1 when the
 * observed state changes, 0x2 when a new view model is set, and 0x4 on full invalidation.
 * executeBindings takes and clears those bits under a lock, reads the current state value, and
 * sets each of the two views to VISIBLE or GONE. The state LiveData is observed in local field
 * slot 0, and that observation moves whenever the view model changes.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.features.glp1.Glp1TreatmentUiState;
import ir.aldefen.telranix.android.redesign.features.glp1.Glp1TreatmentViewModel;

public class FragmentGlp1TreatmentCompanionBindingImpl extends FragmentGlp1TreatmentCompanionBinding  {

    /**
     * The card and skeleton includes are not listed here. They are found through the id table and
     * bound with their own bind calls in the constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These ids take slots 4 to 33. Slots 0 to 3 hold the tagged views: the root, an inner
        // LinearLayout, the error text and the loading bar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.companionCard, 4);
        sViewsWithIds.put(R.id.skeleton, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.back, 7);
        sViewsWithIds.put(R.id.menu, 8);
        sViewsWithIds.put(R.id.trialBanner, 9);
        sViewsWithIds.put(R.id.trialCountdown, 10);
        sViewsWithIds.put(R.id.trialSubscribe, 11);
        sViewsWithIds.put(R.id.doseTiles, 12);
        sViewsWithIds.put(R.id.dose, 13);
        sViewsWithIds.put(R.id.doseStep, 14);
        sViewsWithIds.put(R.id.chartCard, 15);
        sViewsWithIds.put(R.id.chartInfo, 16);
        sViewsWithIds.put(R.id.weightChart, 17);
        sViewsWithIds.put(R.id.addWeightLogDivider, 18);
        sViewsWithIds.put(R.id.addWeightLog, 19);
        sViewsWithIds.put(R.id.journeySummaryCard, 20);
        sViewsWithIds.put(R.id.countLabel, 21);
        sViewsWithIds.put(R.id.count, 22);
        sViewsWithIds.put(R.id.totalDoseLabel, 23);
        sViewsWithIds.put(R.id.totalDose, 24);
        sViewsWithIds.put(R.id.weekLabel, 25);
        sViewsWithIds.put(R.id.week, 26);
        sViewsWithIds.put(R.id.history, 27);
        sViewsWithIds.put(R.id.historyEmpty, 28);
        sViewsWithIds.put(R.id.historyMore, 29);
        sViewsWithIds.put(R.id.archive, 30);
        sViewsWithIds.put(R.id.archiveEmpty, 31);
        sViewsWithIds.put(R.id.archiveMore, 32);
        sViewsWithIds.put(R.id.log, 33);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * This inner view is kept only so its tag can be cleared. No expression writes to it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentGlp1TreatmentCompanionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 34 slots are indices 0 to 33.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private FragmentGlp1TreatmentCompanionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved, for the state LiveData. A nested binding is built only
        // when its slot was found; otherwise null is passed.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[19]
            , (android.view.View) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (bindings[4] != null) ? ir.aldefen.telranix.android.redesign.databinding.ViewGlp1CompanionCardBinding.bind((android.view.View) bindings[4]) : null
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[33]
            , (android.widget.ImageButton) bindings[8]
            , (bindings[5] != null) ? ir.aldefen.telranix.android.redesign.databinding.ViewGlp1CompanionSkeletonBinding.bind((android.view.View) bindings[5]) : null
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (ir.aldefen.telranix.android.redesign.features.glp1.Glp1WeightChart) bindings[17]
            );
        // These views were located by their layout tags, which are cleared once the views are
        // held.
        this.error.setTag(null);
        this.loading.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x7 mask, so the next pass recomputes both visibilities.
                mDirtyFlags = 0x4L;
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
        // Only 145 is accepted, as the view model. Other ids return false.
        if (145 == variableId) {
            setViewModel((Glp1TreatmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable Glp1TreatmentViewModel ViewModel) {
        // Setting 0x2 makes the next pass read getState from the new model and move the
        // observation to it. notifyPropertyChanged informs property listeners, and requestRebind
        // schedules the pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot in use, so any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((androidx.lifecycle.MutableLiveData<ir.aldefen.telranix.android.redesign.features.glp1.Glp1TreatmentUiState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.MutableLiveData<ir.aldefen.telranix.android.redesign.features.glp1.Glp1TreatmentUiState> ViewModelState, int fieldId) {
        // fieldId 0 means the observed value as a whole changed. Setting 0x1 and returning true
        // lets the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    @MainThread
    public void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change that arrives mid-pass sets
        // fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Glp1TreatmentViewModel viewModel = mViewModel;
        LiveData<Glp1TreatmentUiState> viewModelState = null;
        Glp1TreatmentUiState viewModelStateGetValue = null;
        boolean viewModelStateError = false;
        boolean viewModelStateLoading = false;
        int viewModelStateErrorViewVISIBLEViewGONE = 0;
        int viewModelStateLoadingViewVISIBLEViewGONE = 0;

        // This runs if any of the three reasons is set: a state change, a new view model or an
        // invalidation.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.getState();
                }
                // This moves the LiveData observer to the current state, or drops it when the view
                // model is null. LiveData is only observed once the binding has a lifecycle owner.
                updateLiveDataRegistration(0, viewModelState);

                // With no view model or no value, both flags stay false, so both views end up
                // GONE.
                if (viewModelState != null) {
                    // read viewModel.state.getValue()
                    viewModelStateGetValue = viewModelState.getValue();
                }

                if (viewModelStateGetValue != null) {
                    // read viewModel.state.getValue().error
                    viewModelStateError = viewModelStateGetValue.getError();
                    // read viewModel.state.getValue().loading
                    viewModelStateLoading = viewModelStateGetValue.getLoading();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelStateError) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelStateLoading) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read viewModel.state.getValue().error ? View.VISIBLE : View.GONE
                viewModelStateErrorViewVISIBLEViewGONE = ((viewModelStateError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.state.getValue().loading ? View.VISIBLE : View.GONE
                viewModelStateLoadingViewVISIBLEViewGONE = ((viewModelStateLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // For example, a state with error true and loading false makes the error view VISIBLE and
        // the loading bar GONE.
        if ((dirtyFlags & 0x7L) != 0) {
            this.error.setVisibility(viewModelStateErrorViewVISIBLEViewGONE);
            this.loading.setVisibility(viewModelStateLoadingViewVISIBLEViewGONE);
        }
    }
}
