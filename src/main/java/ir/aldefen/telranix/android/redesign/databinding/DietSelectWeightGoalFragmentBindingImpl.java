/*
 * Binds the weight-goal selection screen's views to a shared diet view model, three plain
 * variables and an included back-button binding. Each setter stores its value, sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits and updates
 * only the views whose inputs changed. The edit field is two-way: typed text flows through
 * mboundView3androidTextAttrChanged into the view model's selectedWeightGoal, and a change to that
 * observed value sets bit 0x1 via onFieldChange, which re-runs the text, button and color updates.
 * Clicks on the next-step button reach _internalCallbackOnClick through mCallback43 and go to the
 * listener last set.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.R;

/**
 * Implements the callback Listener so the OnClickListener built with source id 1 in the
 * constructor can call back into _internalCallbackOnClick.
 */
public class DietSelectWeightGoalFragmentBindingImpl extends DietSelectWeightGoalFragmentBinding implements ir.aldefen.telranix.android.redesign.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen binding slots, indexes 0 to 13; slot 5 hosts an included layout whose binding
        // is placed in slot 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(5, 
            new String[] {"view_back_button"},
            new int[] {7},
            new int[] {R.layout.view_back_button});
        // Views that have ids but no binding expression get fixed slots 8 to 13 so the constructor
        // can hand them to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bmi, 8);
        sViewsWithIds.put(R.id.llTitles, 9);
        sViewsWithIds.put(R.id.llSteps, 10);
        sViewsWithIds.put(R.id.seekbar, 11);
        sViewsWithIds.put(R.id.tvTitle, 12);
        sViewsWithIds.put(R.id.outlinedTextField, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    // dirty flag, one bit per variable or observed field
    private long mDirtyFlags = -1L;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Writes the field's current text into selectedWeightGoal; if the view model or its event
        // is null, the typed text is dropped without error.
        @Override
        public void onChange() {
            // Inverse of viewModel.selectedWeightGoal.getValue()
            //         is viewModel.selectedWeightGoal.setValue((java.lang.String) textString)
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // viewModel
            ir.aldefen.telranix.android.redesign.features.diet.generation.viewmodel.DietGenerationShareViewModel viewModel = mViewModel;

            if (viewModel != null) {
                // viewModel.selectedWeightGoal
                ir.aldefen.telranix.android.redesign.util.SingleLiveEvent<java.lang.String> viewModelSelectedWeightGoal = viewModel.getSelectedWeightGoal();

                if (viewModelSelectedWeightGoal != null) {
                    viewModelSelectedWeightGoal.setValue(((java.lang.String) (textString)));
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated tree into a 14-element array, which the private constructor
     * then splits into fields.
     */
    public DietSelectWeightGoalFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DietSelectWeightGoalFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: slot 0 is selectedWeightGoal and slot 1 is
        // the included back-button binding, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (ir.aldefen.telranix.android.redesign.databinding.ViewBackButtonBinding) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (android.widget.SeekBar) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        // Registers the included binding so this binding drives its rebinds and lifecycle.
        setContainedBinding(this.backContainer);
        // Clears the tag that mapBindings used to locate each view.
        this.buttonAddWeightGoalNextStep.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.textfield.TextInputEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root so it can be found from the view later.
        setRootTag(root);
        // listeners
        mCallback43 = new ir.aldefen.telranix.android.redesign.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings writes all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x40 is set, but every mask tested in executeBindings contains 0x40, so
                // a full refresh runs each branch.
                mDirtyFlags = 0x40L;
        }
        backContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work counts if this binding has any dirty bit or the included back-button
        // binding reports its own.
        if (backContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by numeric variable id to the matching setter and returns false for an id this
     * layout does not declare. A value of the wrong type throws ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (100 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (139 == variableId) {
            setToWeight((java.lang.String) variable);
        }
        else if (56 == variableId) {
            setFromWeight((java.lang.String) variable);
        }
        else if (145 == variableId) {
            setViewModel((ir.aldefen.telranix.android.redesign.features.diet.generation.viewmodel.DietGenerationShareViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 drives only backContainer.setListener. The next-step button keeps mCallback43, which
     * reads mOnClickListener at click time.
     */
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }
    /**
     * Bit 0x8 falls in mask 0x48, which reformats mboundView1's text.
     */
    @Override
    public void setToWeight(@Nullable java.lang.String ToWeight) {
        this.mToWeight = ToWeight;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }
    /**
     * Bit 0x10 falls in mask 0x50, which reformats mboundView2's text.
     */
    @Override
    public void setFromWeight(@Nullable java.lang.String FromWeight) {
        this.mFromWeight = FromWeight;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    /**
     * Bit 0x20 is part of mask 0x61, so a new view model re-reads selectedWeightGoal and moves the
     * observer registration to it.
     */
    @Override
    public void setViewModel(@Nullable ir.aldefen.telranix.android.redesign.features.diet.generation.viewmodel.DietGenerationShareViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }

    /**
     * localFieldId is the registration slot: 0 for the LiveData registered in executeBindings, 1
     * for the included binding. Returning true asks for a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedWeightGoal((ir.aldefen.telranix.android.redesign.util.SingleLiveEvent<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeBackContainer((ir.aldefen.telranix.android.redesign.databinding.ViewBackButtonBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts; it sets bit 0x1, which falls in mask 0x61.
     */
    private boolean onChangeViewModelSelectedWeightGoal(ir.aldefen.telranix.android.redesign.util.SingleLiveEvent<java.lang.String> ViewModelSelectedWeightGoal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2 and returns true, which requests a rebind of this binding.
     */
    private boolean onChangeBackContainer(ir.aldefen.telranix.android.redesign.databinding.ViewBackButtonBinding BackContainer, int fieldId) {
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
        // Flags are copied and cleared under the lock, so a setter running during this pass marks
        // fresh bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        java.lang.String toWeight = mToWeight;
        java.lang.String fromWeight = mFromWeight;
        ir.aldefen.telranix.android.redesign.features.diet.generation.viewmodel.DietGenerationShareViewModel viewModel = mViewModel;
        java.lang.String viewModelSelectedWeightGoalDataString = null;
        java.lang.String mboundView1AndroidStringWeightAmountStringHolderToWeight = null;
        java.lang.String mboundView2AndroidStringWeightAmountStringHolderFromWeight = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSelectedWeightGoal = null;
        boolean viewModelSelectedWeightGoalDataJavaLangObjectNull = false;
        int viewModelSelectedWeightGoalDataBooleanViewMboundView4AndroidColorTextBrandPrimaryMboundView4AndroidColorTextPlaceholder = 0;

        // Example: after setToWeight("70") dirtyFlags is 0x8; 0x8 & 0x48 is nonzero, so
        // mboundView1 gets the string resource formatted with "70", while 0x8 & 0x50 is 0 and
        // mboundView2 is left alone.
        if ((dirtyFlags & 0x48L) != 0) {
                // read mboundView1.getResources().getString(R.string.weight_amount_string_holder, toWeight)
                mboundView1AndroidStringWeightAmountStringHolderToWeight = mboundView1.getResources().getString(R.string.weight_amount_string_holder, toWeight);
        }
        if ((dirtyFlags & 0x50L) != 0) {
                // read mboundView2.getResources().getString(R.string.weight_amount_string_holder, fromWeight)
                mboundView2AndroidStringWeightAmountStringHolderFromWeight = mboundView2.getResources().getString(R.string.weight_amount_string_holder, fromWeight);
        }
        // Runs when selectedWeightGoal changed (0x1), the view model was replaced (0x20) or on a
        // full refresh (0x40).
        if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.selectedWeightGoal
                    viewModelSelectedWeightGoal = viewModel.getSelectedWeightGoal();
                }

                // Points slot 0 at whichever LiveData is current, or at null when there is no view
                // model, so later value changes reach onFieldChange.
                updateLiveDataRegistration(0, viewModelSelectedWeightGoal);

                if (viewModelSelectedWeightGoal != null) {
                    // read viewModel.selectedWeightGoal.getValue()
                    viewModelSelectedWeightGoalDataString = viewModelSelectedWeightGoal.getValue();
                }

                // read viewModel.selectedWeightGoal.getValue() != null
                viewModelSelectedWeightGoalDataJavaLangObjectNull = (viewModelSelectedWeightGoalDataString) != (null);
            // A non-null goal selects text_brand_primary for mboundView4; a null goal, including
            // the no-view-model case, selects text_placeholder.
            if((dirtyFlags & 0x61L) != 0) {
                if(viewModelSelectedWeightGoalDataJavaLangObjectNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // read viewModel.selectedWeightGoal.getValue() != null ? @color/text_brand_primary : @color/text_placeholder
            viewModelSelectedWeightGoalDataBooleanViewMboundView4AndroidColorTextBrandPrimaryMboundView4AndroidColorTextPlaceholder = getColorFromResource(mboundView4, ((viewModelSelectedWeightGoalDataJavaLangObjectNull) ? (R.color.text_brand_primary) : (R.color.text_placeholder)));
        }
        // Mask 0x44: only a new listener or a full refresh passes it to the included back button.
        if ((dirtyFlags & 0x44L) != 0) {
            this.backContainer.setListener(onClickListener);
        }
        // Only on a full refresh: the click callback and the inverse text watcher are attached
        // once, not on every data change.
        if ((dirtyFlags & 0x40L) != 0) {
            this.buttonAddWeightGoalNextStep.setOnClickListener(mCallback43);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener) mboundView3androidTextAttrChanged);
        }
        // The next-step button is active only while the goal is non-null. The edit field shows the
        // same value, and setText leaves it untouched when the text already matches, so the
        // two-way update does not loop.
        if ((dirtyFlags & 0x61L) != 0) {
            ir.aldefen.telranix.android.redesign.util.bindingAdapter.ButtonBindingAdapterKt.changeActiveStatus(this.buttonAddWeightGoalNextStep, viewModelSelectedWeightGoalDataJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelSelectedWeightGoalDataString);
            this.mboundView4.setTextColor(viewModelSelectedWeightGoalDataBooleanViewMboundView4AndroidColorTextBrandPrimaryMboundView4AndroidColorTextPlaceholder);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mboundView1AndroidStringWeightAmountStringHolderToWeight);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mboundView2AndroidStringWeightAmountStringHolderFromWeight);
        }
        // Runs the included binding's pending updates after this binding's own.
        executeBindingsOn(backContainer);
    }

    /**
     * sourceId is not checked because mCallback43 is the only callback; a null listener makes the
     * click do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // onClickListener
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // onClickListener != null
        boolean onClickListenerJavaLangObjectNull = (onClickListener) != (null);
        if (onClickListenerJavaLangObjectNull) {
            onClickListener.onClick(view);
        }
    }

    /**
     * Passes the owner on so the included binding's observers follow the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        backContainer.setLifecycleOwner(lifecycleOwner);
    }
}
