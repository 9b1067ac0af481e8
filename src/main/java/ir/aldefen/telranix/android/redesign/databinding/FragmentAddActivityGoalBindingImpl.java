/*
 * Implements the add-activity-goal binding as a two-way link between the goal edit text and
 * viewModel.activityGoalLiveData. In the forward direction, executeBindings observes that
 * LiveData, writes its value into the edit text and tells resetError whether the text is
 * non-empty. In the reverse direction, a text watcher pushes each edit back into the LiveData. The
 * LiveData is observed as local field 0, so each new value arrives through onFieldChange and
 * schedules another pass. A new view model sets its own bit, so the observation moves to the new
 * LiveData.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.aldefen.telranix.android.redesign.R;

public class FragmentAddActivityGoalBindingImpl extends FragmentAddActivityGoalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 and 2, the input layout and its edit text, have no entries here because they are
        // found by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.activityGoalToolbar, 3);
        sViewsWithIds.put(R.id.text_view_add_water_goal_detail, 4);
        sViewsWithIds.put(R.id.button_submit_water_goal, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView2;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.activityGoalLiveData.getValue()
            //         is viewModel.activityGoalLiveData.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel
            ir.aldefen.telranix.android.redesign.features.exercise.goalactivity.ActivityGoalViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.activityGoalLiveData
            ir.aldefen.telranix.android.redesign.util.SingleLiveEvent<java.lang.String> viewModelActivityGoalLiveData = null;
            // viewModel.activityGoalLiveData != null
            boolean viewModelActivityGoalLiveDataSetValueCallbackArg0Int0 = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelActivityGoalLiveData = viewModel.getActivityGoalLiveData();

                viewModelActivityGoalLiveDataSetValueCallbackArg0Int0 = (viewModelActivityGoalLiveData) != (null);
                if (viewModelActivityGoalLiveDataSetValueCallbackArg0Int0) {
                    viewModelActivityGoalLiveData.setValue((java.lang.String)((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    public FragmentAddActivityGoalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0, the input layout at 1, the edit text at 2 and the three ids
        // listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentAddActivityGoalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the observed LiveData.
        super(bindingComponent, root, 1
            , (ir.aldefen.telranix.android.redesign.widget.components.toolbar.ToggleButtonToolbarComponent) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.textInputGoal.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x7 mask, so a full pass sets the text and the error state.
                // It is also the only bit that attaches the text watcher.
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
        if (145 == variableId) {
            setViewModel((ir.aldefen.telranix.android.redesign.features.exercise.goalactivity.ActivityGoalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ir.aldefen.telranix.android.redesign.features.exercise.goalactivity.ActivityGoalViewModel ViewModel) {
        // Sets 0x2, so the next pass re-reads the new view model's LiveData and moves the
        // observation to it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelActivityGoalLiveData((ir.aldefen.telranix.android.redesign.util.SingleLiveEvent<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelActivityGoalLiveData(ir.aldefen.telranix.android.redesign.util.SingleLiveEvent<java.lang.String> ViewModelActivityGoalLiveData, int fieldId) {
        // A value change on the observed LiveData, reported as field id 0, sets 0x1 and returns
        // true to schedule a rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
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
        // localize variables for thread safety
        // viewModel
        ir.aldefen.telranix.android.redesign.features.exercise.goalactivity.ActivityGoalViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // Stays null when the view model or its LiveData is null, and the edit text is then given
        // null text.
        java.lang.String viewModelActivityGoalLiveDataValue = null;
        // viewModel.activityGoalLiveData.getValue().length()
        int viewModelActivityGoalLiveDataValueLength = 0;
        boolean ViewModelActivityGoalLiveDataValueLengthInt0 = false;
        // viewModel.activityGoalLiveData
        ir.aldefen.telranix.android.redesign.util.SingleLiveEvent<java.lang.String> viewModelActivityGoalLiveData = null;

        // Any of the LiveData value (0x1), the view model (0x2) or a full invalidation (0x4)
        // recomputes the text and the error state.
        if ((dirtyFlags & 0x7L) != 0) {



                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelActivityGoalLiveData = viewModel.getActivityGoalLiveData();
                }
            // Switches the observation of field 0 to the current LiveData. With a null view model
            // it passes null, which stops observing the old one.
            updateLiveDataRegistration(0, viewModelActivityGoalLiveData);


            if (viewModelActivityGoalLiveData != null) {
                // read viewModel.activityGoalLiveData.getValue()
                viewModelActivityGoalLiveDataValue = viewModelActivityGoalLiveData.getValue();
            }


                // A null value keeps the length at 0. Example: null or an empty string gives
                // false, while "30" gives length 2 and true.
                if (viewModelActivityGoalLiveDataValue != null) {
                    // read viewModel.activityGoalLiveData.getValue().length()
                    viewModelActivityGoalLiveDataValueLength = viewModelActivityGoalLiveDataValue.length();
                }
            ViewModelActivityGoalLiveDataValueLengthInt0 = viewModelActivityGoalLiveDataValueLength != 0;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelActivityGoalLiveDataValue);
            ir.aldefen.telranix.android.redesign.util.bindingAdapter.TextInputLayoutBindingAdapterKt.resetError(this.textInputGoal, ViewModelActivityGoalLiveDataValueLengthInt0);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The watcher object never changes, so it is attached only on a full pass. Only the
            // after-change inverse listener is set; the three plain callbacks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.activityGoalLiveData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
