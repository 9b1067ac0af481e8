/*
 * Binds a diet-description screen: it reads a DietTypeInfoModel and a selected DietMethod from a
 * DietGenerationShareViewModel as LiveData and writes the banner image, name, description, warning
 * block, subtitle and submit-button text into the views. The click listener goes to the included
 * back-button binding and, through a callback, to the submit button. Setters and LiveData change
 * notices only set bits in mDirtyFlags and request a rebind. executeBindings later snapshots and
 * clears those bits, derives extra branch bits from the current values, and updates only the views
 * whose inputs changed. The included back-button binding is invalidated, given the lifecycle
 * owner, and executed together with this one.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import ir.aldefen.telranix.android.domain.diet.model.DietMethod;
import ir.aldefen.telranix.android.domain.diet.model.type.DietTypeInfoModel;
import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.features.diet.generation.viewmodel.DietGenerationShareViewModel;
import ir.aldefen.telranix.android.redesign.util.SingleLiveEvent;

import app.helpers.ValueHelpers;

/**
 * Implements the click-callback listener interface so that the single submit callback, with source
 * id 1, arrives in _internalCallbackOnClick.
 */
public class FragmentDietDescriptionBindingImpl extends FragmentDietDescriptionBinding implements ir.aldefen.telranix.android.redesign.generated.callback.OnClickListener.Listener {

    /**
     * Describes the layouts pulled in by include: slot 9, the ConstraintLayout kept as
     * mboundView9, holds a view_back_button layout whose binding lands at index 11.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression; they map to indices 12 to 16 of the 17-slot
     * bindings array so the base class can still expose them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView2;
    /**
     * Click callback for the submit button, created once in the constructor with source id 1 and
     * attached only during a full bind (bit 0x20).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView7;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView9;

    // update flag
    private long mDirtyFlags = -1L;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(9, 
            new String[] {"view_back_button"},
            new int[] {11},
            new int[] {R.layout.view_back_button});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 12);
        sViewsWithIds.put(R.id.parent, 13);
        sViewsWithIds.put(R.id.toolbar, 14);
        sViewsWithIds.put(R.id.nestedScrollView, 15);
        sViewsWithIds.put(R.id.imgCalendar, 16);
    }

    /**
     * mapBindings walks the inflated root and fills a 17-slot array indexed by layout position,
     * which the private constructor then casts into fields.
     */
    public FragmentDietDescriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentDietDescriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed to the base is the number of observed local fields: slot 0 is the diet-type
        // LiveData, slot 1 the selected-method LiveData and slot 2 the included back-button
        // binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[12]
            , (ir.aldefen.telranix.android.redesign.databinding.ViewBackButtonBinding) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.ImageView) bindings[16]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[15]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Links the included back-button binding to this parent binding.
        setContainedBinding(this.backContainer);
        // Clearing the tags removes the markers mapBindings used to locate bound views.
        this.imgBanner.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.google.android.material.card.MaterialCardView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.mcvToolbar.setTag(null);
        this.submit.setTag(null);
        this.tvPersonalDietDays.setTag(null);
        this.tvToolbarTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback18 = new ir.aldefen.telranix.android.redesign.generated.callback.OnClickListener(this, 1);
        // Starts with the full-invalidate bit set so that the first executeBindings fills every
        // view and runs the one-time setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the catch-all bit: every mask tested on stored state in executeBindings
                // (0x33, 0x31, 0x28, 0x20) includes it, so a full invalidate recomputes all
                // outputs and the setup block.
                mDirtyFlags = 0x20L;
        }
        // The included binding is invalidated too, because its listener is rebound from here.
        backContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There is pending work if any own dirty bit is set or if the included binding still has
        // work of its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (backContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (146 == variableId) {
            setViewOnClick((View.OnClickListener) variable);
        }
        else if (145 == variableId) {
            setViewModel((DietGenerationShareViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewOnClick(@Nullable View.OnClickListener ViewOnClick) {
        this.mViewOnClick = ViewOnClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable DietGenerationShareViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        backContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDietTypeInfoModel((SingleLiveEvent<DietTypeInfoModel>) object, fieldId);
            case 1 :
                return onChangeViewModelSelectedMethod((SingleLiveEvent<DietMethod>) object, fieldId);
            case 2 :
                return onChangeBackContainer((ir.aldefen.telranix.android.redesign.databinding.ViewBackButtonBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, the whole-object change, marks bit 0x1; other field ids return false and
     * cause no rebind. The two handlers below follow the same rule for bits 0x2 and 0x4.
     */
    private boolean onChangeViewModelDietTypeInfoModel(SingleLiveEvent<DietTypeInfoModel> ViewModelDietTypeInfoModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedMethod(SingleLiveEvent<DietMethod> ViewModelSelectedMethod, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBackContainer(ir.aldefen.telranix.android.redesign.databinding.ViewBackButtonBinding BackContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock so that a setter running at the same time
        // sets bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener viewOnClick = mViewOnClick;
        DietGenerationShareViewModel viewModel = mViewModel;
        LiveData<DietTypeInfoModel> viewModelDietTypeInfoModel = null;
        DietTypeInfoModel viewModelDietTypeInfoModelGetValue = null;
        boolean viewModelDietTypeInfoModelPersonal = false;
        boolean viewModelDietTypeInfoModelWarningNull = false;
        java.lang.String viewModelDietTypeInfoModelWarning = null;
        java.lang.String viewModelDietTypeInfoModelImage = null;
        java.lang.String viewModelDietTypeInfoModelDescription = null;
        java.lang.String viewModelDietTypeInfoModelName = null;
        boolean viewModelDietTypeInfoModelWarningEqualsEmpty = false;
        boolean viewModelDietTypeInfoModelTypeNull = false;
        LiveData<DietMethod> viewModelSelectedMethod = null;
        boolean viewModelSelectedMethodGetValueIsDietMethod = false;
        java.lang.String selectedMethodLabel = null;
        int viewModelDietTypeInfoModelWarningVISIBLEViewGONE = 0;
        java.lang.String personalSubmitText = null;
        java.lang.String dietPlanSubmitText = null;
        java.lang.String subtitleText = null;
        java.lang.String fastingPlanName = null;
        java.lang.String methodPlanSubmitText = null;
        java.lang.String methodUnitText = null;
        java.lang.String submitText = null;

        // Bit layout: 0x1 diet-type LiveData, 0x2 selected method, 0x4 back container, 0x8
        // listener, 0x10 view model, 0x20 full invalidate. The higher bits are derived below to
        // remember which branch of each condition the texts need.
        if ((dirtyFlags & 0x33L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getDietTypeInfoModel()
                    viewModelDietTypeInfoModel = viewModel.getDietTypeInfoModel();
                }
            // Registers slot 0 with the current LiveData so that a later value change reaches
            // onFieldChange with id 0.
            updateLiveDataRegistration(0, viewModelDietTypeInfoModel);

                if (viewModelDietTypeInfoModel != null) {
                    // read viewModel.getDietTypeInfoModel().getValue()
                    viewModelDietTypeInfoModelGetValue = viewModelDietTypeInfoModel.getValue();
                }

                if (viewModelDietTypeInfoModelGetValue != null) {
                    // read viewModel.getDietTypeInfoModel().getValue().isPersonal()
                    viewModelDietTypeInfoModelPersonal = viewModelDietTypeInfoModelGetValue.isPersonal();
                }
            // The personal flag picks the text branch: personal sets 0x20000 and 0x200, otherwise
            // 0x10000 and 0x100 are set. With no view model or no value the flag stays false, so
            // the non-personal branch is taken.
            if((dirtyFlags & 0x33L) != 0) {
                if(viewModelDietTypeInfoModelPersonal) {
                        dirtyFlags |= 0x20200L;
                }
                else {
                        dirtyFlags |= 0x10100L;
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModelDietTypeInfoModelGetValue != null) {
                    viewModelDietTypeInfoModelWarning = viewModelDietTypeInfoModelGetValue.getWarning();
                    viewModelDietTypeInfoModelImage = viewModelDietTypeInfoModelGetValue.getImage();
                    viewModelDietTypeInfoModelDescription = viewModelDietTypeInfoModelGetValue.getDescription();
                    viewModelDietTypeInfoModelName = viewModelDietTypeInfoModelGetValue.getName();
                }

                // read viewModel.getDietTypeInfoModel().getValue().getWarning() == null
                viewModelDietTypeInfoModelWarningNull = viewModelDietTypeInfoModelWarning == null;
                // Records whether the warning is null (0x800) or present (0x400), so the
                // empty-string test below runs only on a non-null warning.
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelDietTypeInfoModelWarningNull) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
        }
        // equalsIgnoreCase against an empty string is true only for a zero-length warning, so a
        // warning of a single space still counts as non-empty.
        if ((dirtyFlags & 0x400L) != 0 && viewModelDietTypeInfoModelWarning != null) {
            // read viewModel.getDietTypeInfoModel().getValue().getWarning().equalsIgnoreCase("")
            viewModelDietTypeInfoModelWarningEqualsEmpty = viewModelDietTypeInfoModelWarning.equalsIgnoreCase("");
        }
        // Both the non-personal work (0x10100) and the personal work (0x20200) need the selected
        // method.
        if ((dirtyFlags & 0x30300L) != 0) {
            // In the non-personal branch the type decides how the plan name is built: a null type
            // sets 0x200000 and a present type sets 0x100000.
            if ((dirtyFlags & 0x10100L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getDietTypeInfoModel()
                    viewModelDietTypeInfoModel = viewModel.getDietTypeInfoModel();
                }
                updateLiveDataRegistration(0, viewModelDietTypeInfoModel);

                if (viewModelDietTypeInfoModel != null) {
                    // read viewModel.getDietTypeInfoModel().getValue()
                    viewModelDietTypeInfoModelGetValue = viewModelDietTypeInfoModel.getValue();
                }

                // read (viewModel.getDietTypeInfoModel().getValue().getType() == null)
                viewModelDietTypeInfoModelTypeNull = (viewModelDietTypeInfoModelGetValue != null ? viewModelDietTypeInfoModelGetValue.getType() : null) == null;
                if((dirtyFlags & 0x10100L) != 0) {
                    if(viewModelDietTypeInfoModelTypeNull) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
            }

                if (viewModel != null) {
                    // read viewModel.getSelectedMethod()
                    viewModelSelectedMethod = viewModel.getSelectedMethod();
                }
            // Slot 1 observes the selected-method LiveData, so changing the method alone (bit 0x2)
            // reruns the text steps.
            updateLiveDataRegistration(1, viewModelSelectedMethod);

                // read ((viewModel.getSelectedMethod().getValue()) == (DietMethod.DIET))
                viewModelSelectedMethodGetValueIsDietMethod = (viewModelSelectedMethod != null ? viewModelSelectedMethod.getValue() : null) == DietMethod.DIET;
            if((dirtyFlags & 0x10100L) != 0) {
                if(viewModelSelectedMethodGetValueIsDietMethod) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // In the personal branch the method picks the subtitle: 0x2000 for DIET, 0x1000
            // otherwise.
            if((dirtyFlags & 0x20000L) != 0) {
                if(viewModelSelectedMethodGetValueIsDietMethod) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            // In the personal branch the method picks the submit text: 0x8000 for DIET, 0x4000
            // otherwise.
            if((dirtyFlags & 0x200L) != 0) {
                if(viewModelSelectedMethodGetValueIsDietMethod) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            // The non-personal branch chooses one of two fixed labels by method, and that label
            // feeds both the submit text and the subtitle text.
            if((dirtyFlags & 0x10100L) != 0) {
                if(viewModelSelectedMethodGetValueIsDietMethod) {
                        selectedMethodLabel = "\u0631\u0698\u06cc\u0645";
                }
                else {
                        selectedMethodLabel = "\u06a9\u0627\u0644\u0631\u06cc";
                }
            }
        }
        // Maps the warning to the visibility of mboundView7: null or empty gives GONE, and any
        // other text gives VISIBLE. For example, a warning of " " shows the block.
        if ((dirtyFlags & 0x31L) != 0) {

                // a missing warning counts as empty
                if (viewModelDietTypeInfoModelWarningNull) {
                        viewModelDietTypeInfoModelWarningEqualsEmpty = true;
                }
            if((dirtyFlags & 0x31L) != 0) {
                if(viewModelDietTypeInfoModelWarningEqualsEmpty) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }

                    // read (viewModelDietTypeInfoModelWarningEqualsEmpty) ? (View.GONE) : (View.VISIBLE)
                    viewModelDietTypeInfoModelWarningVISIBLEViewGONE = ((viewModelDietTypeInfoModelWarningEqualsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Every branch that formats the name re-reads the value here, because a change to the
        // selected method alone (bit 0x2) skips the 0x31 block that read the name earlier.
        if ((dirtyFlags & 0x30f000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getDietTypeInfoModel()
                    viewModelDietTypeInfoModel = viewModel.getDietTypeInfoModel();
                }
            updateLiveDataRegistration(0, viewModelDietTypeInfoModel);

                if (viewModelDietTypeInfoModel != null) {
                    // read viewModel.getDietTypeInfoModel().getValue()
                    viewModelDietTypeInfoModelGetValue = viewModelDietTypeInfoModel.getValue();
                }

                if (viewModelDietTypeInfoModelGetValue != null) {
                    // read viewModel.getDietTypeInfoModel().getValue().getName()
                    viewModelDietTypeInfoModelName = viewModelDietTypeInfoModelGetValue.getName();
                }

                if ((dirtyFlags & 0x4000L) != 0) {
                    // Personal, non-DIET submit text: the give_plan_name resource filled with a
                    // fixed label and the plan name.
                    personalSubmitText = submit.getResources().getString(R.string.give_plan_name, "\u06a9\u0627\u0644\u0631\u06cc", viewModelDietTypeInfoModelName);
                }
                if ((dirtyFlags & 0x8000L) != 0) {
                    // Personal DIET submit text: the give_plan_name_ resource filled with the name
                    // only.
                    dietPlanSubmitText = submit.getResources().getString(R.string.give_plan_name_, viewModelDietTypeInfoModelName);
                }
                if ((dirtyFlags & 0x1000L) != 0) {
                    subtitleText = mboundView5.getResources().getString(R.string.unitWithAmount, "\u06a9\u0627\u0644\u0631\u06cc", viewModelDietTypeInfoModelName);
                }
                if ((dirtyFlags & 0x100000L) != 0) {
                    // When a type is present, a fixed prefix is joined to the name through
                    // ValueHelpers.concatTwoStrings.
                    fastingPlanName = ValueHelpers.concatTwoStrings("\u0641\u0633\u062a\u06cc\u0646\u06af ", viewModelDietTypeInfoModelName);
                }
        }
        // Personal subtitle: DIET shows the bare name, otherwise the unitWithAmount text from
        // above is kept. Outside the personal branch the subtitle is cleared here and set again
        // further down.
        if ((dirtyFlags & 0x20000L) != 0) {

                if (viewModelSelectedMethodGetValueIsDietMethod) {
                        subtitleText = viewModelDietTypeInfoModelName;
                }
        }
        else {
                subtitleText = null;
        }
        // Personal submit text: DIET takes the give_plan_name_ text, otherwise the give_plan_name
        // text from above is kept. Outside the personal branch it is cleared.
        if ((dirtyFlags & 0x200L) != 0) {

                if (viewModelSelectedMethodGetValueIsDietMethod) {
                        personalSubmitText = dietPlanSubmitText;
                }
        }
        else {
                personalSubmitText = null;
        }
        // Non-personal branch: with a null type the plain name replaces the prefixed one, and both
        // texts are then formatted from the method label and that name.
        if ((dirtyFlags & 0x10100L) != 0) {

                if (viewModelDietTypeInfoModelTypeNull) {
                        fastingPlanName = viewModelDietTypeInfoModelName;
                }
                if ((dirtyFlags & 0x100L) != 0) {
                        methodPlanSubmitText = submit.getResources().getString(R.string.give_plan_name, selectedMethodLabel, fastingPlanName);
                }
                if ((dirtyFlags & 0x10000L) != 0) {
                        methodUnitText = mboundView5.getResources().getString(R.string.unitWithAmount, selectedMethodLabel, fastingPlanName);
                }
        }
        // Chooses the final pair of texts. For example, personal with method DIET gives submit
        // give_plan_name_(name) and subtitle name, while non-personal gives give_plan_name and
        // unitWithAmount built from the label and plan name.
        if ((dirtyFlags & 0x33L) != 0) {

                    submitText = viewModelDietTypeInfoModelPersonal ? personalSubmitText : methodPlanSubmitText;
                    if (!viewModelDietTypeInfoModelPersonal) {
                            subtitleText = methodUnitText;
                    }
        }
        else {
                subtitleText = null;
        }
        // The back-button listener is rebound only when the listener changed or everything was
        // invalidated.
        if ((dirtyFlags & 0x28L) != 0) {

            this.backContainer.setListener(viewOnClick);
        }
        // These views depend only on the diet-type value. The banner is loaded from the image
        // string, with a gray rounded drawable passed alongside it.
        if ((dirtyFlags & 0x31L) != 0) {

            ir.aldefen.telranix.android.redesign.util.bindingAdapter.ImageViewBindingAdpterKt.LoadImageUrl(this.imgBanner, viewModelDietTypeInfoModelImage, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imgBanner.getContext(), R.drawable.background_gray_radius4));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelDietTypeInfoModelDescription);
            this.mboundView7.setVisibility(viewModelDietTypeInfoModelWarningVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPersonalDietDays, viewModelDietTypeInfoModelWarning);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvToolbarTitle, viewModelDietTypeInfoModelName);
        }
        // One-time setup on a full invalidate: the two cards get corner radii from the same two
        // dimens in opposite order, and the submit button gets mCallback18 and is set active.
        if ((dirtyFlags & 0x20L) != 0) {

            ir.aldefen.telranix.android.redesign.util.bindingAdapter.MaterialCardViewBindingAdapterKt.setBottomCornersRound(this.mboundView2, this.mboundView2.getResources().getDimension(R.dimen.dimen_0), this.mboundView2.getResources().getDimension(R.dimen.dimen_0), this.mboundView2.getResources().getDimension(R.dimen.margin_24), this.mboundView2.getResources().getDimension(R.dimen.margin_24), null, null);
            ir.aldefen.telranix.android.redesign.util.bindingAdapter.MaterialCardViewBindingAdapterKt.setBottomCornersRound(this.mcvToolbar, this.mcvToolbar.getResources().getDimension(R.dimen.margin_24), this.mcvToolbar.getResources().getDimension(R.dimen.margin_24), this.mcvToolbar.getResources().getDimension(R.dimen.dimen_0), this.mcvToolbar.getResources().getDimension(R.dimen.dimen_0), null, null);
            this.submit.setOnClickListener(mCallback18);
            ir.aldefen.telranix.android.redesign.util.bindingAdapter.ButtonBindingAdapterKt.changeActiveStatus(this.submit, true);
        }
        // Subtitle and submit texts depend on both LiveData values, so they use the wider 0x33
        // mask.
        if ((dirtyFlags & 0x33L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, subtitleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.submit, submitText);
        }
        // Runs the included binding's pending work after this binding has set its listener.
        executeBindingsOn(backContainer);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewOnClick != null
        boolean viewOnClickJavaLangObjectNull = false;
        // viewOnClick
        android.view.View.OnClickListener viewOnClick = mViewOnClick;



        // Reads mViewOnClick once into a local so the null check and the call see the same
        // listener. A click with no listener set is ignored, and sourceId is not consulted.
        viewOnClickJavaLangObjectNull = (viewOnClick) != (null);
        if (viewOnClickJavaLangObjectNull) {
            viewOnClick.onClick(callbackArg_0);
        }
    }
}
