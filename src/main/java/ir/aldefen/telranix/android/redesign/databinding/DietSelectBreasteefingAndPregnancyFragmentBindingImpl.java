/*
 * Binds the pregnancy and breastfeeding date screen to a view model. The two arrow images get
 * click listeners from it, the toolbar gets a title string resource, and a text view shows the
 * selected month name; the title and month name are read from LiveData. setViewModel and the two
 * LiveData change callbacks each set a distinct bit in mDirtyFlags. executeBindings snapshots
 * those bits, reads only the view-model values they call for, re-registers the LiveData observers,
 * then pushes the values to the views.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DietSelectBreasteefingAndPregnancyFragmentBindingImpl extends DietSelectBreasteefingAndPregnancyFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts. Slots 5 to 8 are found by id, while slots 0 to 4 are the tagged
        // views whose tags the constructor clears.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ir.aldefen.telranix.android.redesign.R.id.containerNavigator, 5);
        sViewsWithIds.put(ir.aldefen.telranix.android.redesign.R.id.weekDayContainer, 6);
        sViewsWithIds.put(ir.aldefen.telranix.android.redesign.R.id.recyclerView, 7);
        sViewsWithIds.put(ir.aldefen.telranix.android.redesign.R.id.submit, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DietSelectBreasteefingAndPregnancyFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DietSelectBreasteefingAndPregnancyFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two locally tracked fields: 0 for the title LiveData and 1 for the month-name LiveData,
        // matching the updateLiveDataRegistration calls in executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (ir.aldefen.telranix.android.redesign.widget.components.toolbar.ToggleButtonToolbarComponent) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (ir.aldefen.telranix.android.redesign.widget.components.button.FloatingActionButtonExpandable) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            );
        this.arrowLeft.setTag(null);
        this.arrowRight.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pregnancyToolbar.setTag(null);
        this.tvRowArrowText.setTag(null);
        setRootTag(root);
        // Sets bit 0x8, which lies inside every mask in executeBindings, so the first pass reads
        // all values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Only id 145 is handled, and it is routed to setViewModel; any other id returns false.
        if (145 == variableId) {
            setViewModel((ir.aldefen.telranix.android.redesign.features.diet.generation.viewmodel.DietSelectPregnancyAndBreastfeedingDateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ir.aldefen.telranix.android.redesign.features.diet.generation.viewmodel.DietSelectPregnancyAndBreastfeedingDateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is part of masks 0xc, 0xd and 0xe, so a new view model causes listeners,
            // title and month name all to be re-read from it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the index given to updateLiveDataRegistration: 0 is the title and 1
        // is the month name.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((ir.aldefen.telranix.android.redesign.util.SingleLiveEvent<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelSelectedMonthName((ir.aldefen.telranix.android.redesign.util.SingleLiveEvent<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ir.aldefen.telranix.android.redesign.util.SingleLiveEvent<java.lang.Integer> ViewModelTitle, int fieldId) {
        // A title change sets only 0x1. In executeBindings that bit matches only mask 0xd, so just
        // the toolbar title is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedMonthName(ir.aldefen.telranix.android.redesign.util.SingleLiveEvent<java.lang.String> ViewModelSelectedMonthName, int fieldId) {
        // Likewise, 0x2 matches only mask 0xe, so just the month-name text is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        // Every local starts as null. With no view model, the views receive null listeners, a null
        // title and null text.
        java.lang.String viewModelSelectedMonthNameGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelTitle = null;
        android.view.View.OnClickListener viewModelOnClickNextButton = null;
        android.view.View.OnClickListener viewModelOnClickPreviousButton = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSelectedMonthName = null;
        java.lang.Integer viewModelTitleGetValue = null;
        ir.aldefen.telranix.android.redesign.features.diet.generation.viewmodel.DietSelectPregnancyAndBreastfeedingDateViewModel viewModel = mViewModel;

        // 0xf covers every bit, so the read phase is skipped only when nothing is dirty.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xc means the view model changed (0x4) or everything was invalidated (0x8). The
            // listeners are plain getters, not LiveData, so they are re-read only in those cases.
            if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.onClickNextButton
                        viewModelOnClickNextButton = viewModel.getOnClickNextButton();
                        // read viewModel.onClickPreviousButton
                        viewModelOnClickPreviousButton = viewModel.getOnClickPreviousButton();
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    // Observes, under field 0, the LiveData the view model now holds, replacing
                    // any earlier one; with null, nothing is observed. LiveData updates reach the
                    // binding only while a LifecycleOwner is set on it.
                    updateLiveDataRegistration(0, viewModelTitle);


                    // getValue returns null while the LiveData has no value, and that null is
                    // passed on to the toolbar adapter.
                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        viewModelTitleGetValue = viewModelTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedMonthName
                        viewModelSelectedMonthName = viewModel.getSelectedMonthName();
                    }
                    // Same registration as the title, but under field 1, so its changes arrive as
                    // localFieldId 1.
                    updateLiveDataRegistration(1, viewModelSelectedMonthName);


                    if (viewModelSelectedMonthName != null) {
                        // read viewModel.selectedMonthName.getValue()
                        viewModelSelectedMonthNameGetValue = viewModelSelectedMonthName.getValue();
                    }
            }
        }
        // All view writes come after all reads, and each is guarded by the same mask as its read,
        // so a view is touched only when its source changed.
        if ((dirtyFlags & 0xcL) != 0) {

            this.arrowLeft.setOnClickListener(viewModelOnClickNextButton);
            this.arrowRight.setOnClickListener(viewModelOnClickPreviousButton);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // viewModelTitleGetValue may be null here, when there is no view model or the LiveData
            // has no value.
            ir.aldefen.telranix.android.redesign.util.bindingAdapter.ToggleToolbarBindingAdapterKt.setTitleStringResource(this.pregnancyToolbar, viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Receives null when the view model or its month-name value is absent.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRowArrowText, viewModelSelectedMonthNameGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.selectedMonthName
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
