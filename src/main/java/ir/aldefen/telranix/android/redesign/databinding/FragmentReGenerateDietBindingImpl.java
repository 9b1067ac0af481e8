/*
 * Connects a diet re-generation form layout to a DietGenerationShareViewModel, moving data both
 * ways between the view model's live data and the views. Setting the view model or click listener
 * marks bits in mDirtyFlags and requests a rebind; changes to any of the eight observed live data
 * values do the same through onFieldChange. executeBindings then takes and clears the flags,
 * re-reads only the sections whose bits are set, and pushes the results into the weight fields,
 * gender-dependent frames, switches, submit button and two included item bindings. Edits typed
 * into the two weight fields flow back to the view model through inverse binding listeners.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import ir.aldefen.telranix.android.domain.food.specialtype.model.SpecialTypeModel;
import ir.aldefen.telranix.android.domain.user.userlog.model.Sex;
import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.features.diet.generation.viewmodel.DietGenerationShareViewModel;
import ir.aldefen.telranix.android.redesign.features.diet.model.DietActivityModel;
import ir.aldefen.telranix.android.redesign.util.SingleLiveEvent;
import ir.aldefen.telranix.android.redesign.util.bindingAdapter.ButtonBindingAdapterKt;

/**
 * Both included item bindings are forwarded invalidation, pending-binding checks, lifecycle owner
 * and execution, so they stay in step with this binding.
 */
public class FragmentReGenerateDietBindingImpl extends FragmentReGenerateDietBinding {

    /**
     * Describes which child layouts are included inside which views of the inflated hierarchy, so
     * mapBindings can place their bindings in the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry an android id but no binding tag; mapBindings finds them by id and stores
     * each at the slot number paired with it here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The 20 matches the bindings array size passed to mapBindings, covering slots 0 through
        // 19.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        // The view at slot 4, flActivityLevel, includes item_re_generate_diet, whose binding is
        // stored at slot 13; the next line does the same for slot 5, flSpecialType, with slot 14.
        sIncludes.setIncludes(4, new String[]{"item_re_generate_diet"}, new int[]{13}, new int[]{R.layout.item_re_generate_diet});
        sIncludes.setIncludes(5, new String[]{"item_re_generate_diet"}, new int[]{14}, new int[]{R.layout.item_re_generate_diet});
        // These ids take slots 15 to 19, after the tagged views at 0 to 12 and the two included
        // bindings at 13 and 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.outlinedTextFieldCurrentWeight, 15);
        sViewsWithIds.put(R.id.outlinedTextFieldWeightGoal, 16);
        sViewsWithIds.put(R.id.tvTitle, 17);
        sViewsWithIds.put(R.id.tvTitle2, 18);
        sViewsWithIds.put(R.id.lockView, 19);
    }

    // views
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView2;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView3;
    /**
     * Included item showing the activity level; its title, content and content color are set from
     * executeBindings.
     */
    @NonNull
    private final ir.aldefen.telranix.android.redesign.databinding.ItemReGenerateDietBinding mboundView4;
    /**
     * Included item showing the special diet type, filled the same way as mboundView4 but with
     * string content.
     */
    @NonNull
    private final ir.aldefen.telranix.android.redesign.databinding.ItemReGenerateDietBinding mboundView5;
    // listeners
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to viewModel.selectedWeight
            String textString = TextViewBindingAdapter.getTextString(mboundView2);
            // The view model is read when the edit happens, not when the listener is created; if
            // it or its selectedWeight event is still null, the typed text is dropped.
            DietGenerationShareViewModel viewModel = mViewModel;
            if (viewModel != null) {
                SingleLiveEvent<String> viewModelSelectedWeight = viewModel.getSelectedWeight();
                if (viewModelSelectedWeight != null) {
                    // Setting the value notifies the observer registered in slot 1, which marks
                    // bit 0x2 and rebinds; the text is then written back to the same field, where
                    // TextViewBindingAdapter.setText skips an unchanged value, so no endless loop
                    // arises.
                    viewModelSelectedWeight.setValue(textString);
                }
            }
        }
    };
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        // Same write-back path as the current weight listener, but for the weight goal field and
        // the selectedWeightGoal event, observed in slot 3.
        @Override
        public void onChange() {
            // writes the edited text back to viewModel.selectedWeightGoal
            String textString = TextViewBindingAdapter.getTextString(mboundView3);
            DietGenerationShareViewModel viewModel = mViewModel;
            if (viewModel != null) {
                SingleLiveEvent<String> viewModelSelectedWeightGoal = viewModel.getSelectedWeightGoal();
                if (viewModelSelectedWeightGoal != null) {
                    viewModelSelectedWeightGoal.setValue(textString);
                }
            }
        }
    };

    /**
     * Inflation entry point: mapBindings walks the root hierarchy once and returns the 20-slot
     * array that the private constructor casts into typed fields.
     */
    public FragmentReGenerateDietBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    /**
     * The array slot each view is cast from must agree with the slot numbers in sIncludes and
     * sViewsWithIds and with the tags in the layout; a mismatch gives a ClassCastException or the
     * wrong view.
     */
    private FragmentReGenerateDietBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable slots, matching cases 0 through 7 in onFieldChange and
        // the slots passed to updateLiveDataRegistration.
        super(bindingComponent, root, 8
                , (android.widget.FrameLayout) bindings[4], (android.widget.FrameLayout) bindings[5]
                , (android.widget.ImageView) bindings[1], (androidx.cardview.widget.CardView) bindings[6]
                , (androidx.cardview.widget.CardView) bindings[9], (android.view.View) bindings[19]
                , (com.google.android.material.textfield.TextInputLayout) bindings[15], (com.google.android.material.textfield.TextInputLayout) bindings[16]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (ir.aldefen.telranix.android.redesign.widget.components.button.ProgressiveButtonComponent) bindings[12]
                , (androidx.appcompat.widget.SwitchCompat) bindings[8], (androidx.appcompat.widget.SwitchCompat) bindings[11]
                , (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[17], (android.widget.TextView) bindings[18]
        );
        // Clearing the tags left by the layout for mapBindings frees each view's tag once its view
        // has been stored in a field.
        this.flActivityLevel.setTag(null);
        this.flSpecialType.setTag(null);
        this.imgClose.setTag(null);
        this.includedBreastfeedingFrame.setTag(null);
        this.includedPregnancyFrame.setTag(null);
        // The two text fields have no public field in the base binding, so they are kept here for
        // the text setters and inverse listeners.
        this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.textfield.TextInputEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ir.aldefen.telranix.android.redesign.databinding.ItemReGenerateDietBinding) bindings[13];
        // Registering the included bindings as contained ties them to this binding's lifecycle.
        setContainedBinding(this.mboundView4);
        this.mboundView5 = (ir.aldefen.telranix.android.redesign.databinding.ItemReGenerateDietBinding) bindings[14];
        setContainedBinding(this.mboundView5);
        this.parent.setTag(null);
        this.submit.setTag(null);
        this.switchCompatBreastfeeding.setTag(null);
        this.switchCompatPregnancy.setTag(null);
        this.tvContent.setTag(null);
        this.tvContent2.setTag(null);
        // After the tags are cleared, the root is tagged with this binding so it can be found
        // again from the view.
        setRootTag(root);
        // Marks a full rebind so the first executeBindings sets everything, including the one-time
        // text watchers and item titles.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs the flags: only 0x1000 is set, and every section mask
            // tested in executeBindings includes 0x1000, so all sections run.
            mDirtyFlags = 0x1000L;
        }
        // The included bindings are invalidated too, or their own values would not be redrawn on
        // the next pass.
        mboundView4.invalidateAll();
        mboundView5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work here or in either included binding counts; each is checked in turn and
            // the first hit returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Maps binding variable ids to setters; the ids 100 and 145 are the same ones passed to
        // notifyPropertyChanged below. Any other id returns false, so a caller can tell the
        // variable does not belong to this layout.
        if (86 == variableId) {
            setMDietHelper((ir.aldefen.telranix.android.redesign.helper.DietHelper.Companion) variable);
        } else if (100 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        } else if (145 == variableId) {
            setViewModel((ir.aldefen.telranix.android.redesign.features.diet.generation.viewmodel.DietGenerationShareViewModel) variable);
        } else if (54 == variableId) {
            setForEdit((java.lang.Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMDietHelper(@Nullable ir.aldefen.telranix.android.redesign.helper.DietHelper.Companion mDietHelper) {
        // Only stores the value; no dirty bit is set and no rebind is requested, and
        // executeBindings never reads mMDietHelper.
        this.mMDietHelper = mDietHelper;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized (this) {
            // Bit 0x200 is in mask 0x1200, which reattaches the listener to every clickable view.
            mDirtyFlags |= 0x200L;
        }
        // Notifies property observers of this binding, then schedules executeBindings for a later
        // frame instead of running it now.
        notifyPropertyChanged(100);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ir.aldefen.telranix.android.redesign.features.diet.generation.viewmodel.DietGenerationShareViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x400 is in every per-field mask, such as 0x1401, so a new view model re-reads
            // all eight live data values and re-registers their observers.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }

    public void setForEdit(@Nullable Boolean ForEdit) {
        // Like setMDietHelper, it only stores the value; nothing in executeBindings reads
        // mForEdit.
        this.mForEdit = ForEdit;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The live data slots are observed through this owner, and data binding does not observe
        // LiveData without one; passing it to both included bindings lets their own live data
        // follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);

    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings, so slot
        // 0 is gender through slot 7 the breastfeeding date; an unknown slot returns false and
        // causes no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelGender((SingleLiveEvent<Sex>) object, fieldId);
            case 1:
                return onChangeViewModelSelectedWeight((SingleLiveEvent<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelReGenerateButtonIsEnable((SingleLiveEvent<Boolean>) object, fieldId);
            case 3:
                return onChangeViewModelSelectedWeightGoal((SingleLiveEvent<java.lang.String>) object, fieldId);
            case 4:
                return onChangeViewModelSelectedActivityLevel((SingleLiveEvent<DietActivityModel>) object, fieldId);
            case 5:
                return onChangeViewModelSelectedSpecialType((SingleLiveEvent<SpecialTypeModel>) object, fieldId);
            case 6:
                return onChangeViewModelSelectedPregnancyDate((SingleLiveEvent<java.lang.Long>) object, fieldId);
            case 7:
                return onChangeViewModelSelectedBreastfeedingDate((SingleLiveEvent<java.lang.Long>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelGender(SingleLiveEvent<Sex> ViewModelGender, int fieldId) {
        // A fieldId of 0 means the whole observable changed; only then is its bit set and true
        // returned, which lets the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSelectedWeight(SingleLiveEvent<java.lang.String> ViewModelSelectedWeight, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelReGenerateButtonIsEnable(SingleLiveEvent<Boolean> ViewModelReGenerateButtonIsEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSelectedWeightGoal(SingleLiveEvent<java.lang.String> ViewModelSelectedWeightGoal, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSelectedActivityLevel(SingleLiveEvent<DietActivityModel> ViewModelSelectedActivityLevel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSelectedSpecialType(SingleLiveEvent<SpecialTypeModel> ViewModelSelectedSpecialType, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSelectedPregnancyDate(SingleLiveEvent<java.lang.Long> ViewModelSelectedPregnancyDate, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSelectedBreastfeedingDate(SingleLiveEvent<java.lang.Long> ViewModelSelectedBreastfeedingDate, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags under the lock means a change arriving during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        DietGenerationShareViewModel viewModel = mViewModel;
        int activityLevelTitle = 0;
        int dietTypeTitle = 0;
        // The item titles depend on nothing observable, so they are only set on a full rebind.
        if ((dirtyFlags & 0x1000L) != 0) {
            activityLevelTitle = R.string.activityLevel;
            dietTypeTitle = R.string.diet_type;
        }
        java.lang.String viewModelSelectedWeight = null;
        boolean viewModelReGenerateButtonIsEnable = false;
        java.lang.String viewModelSelectedWeightGoal = null;
        DietActivityModel viewModelSelectedActivityLevelValue = null;
        boolean viewModelSelectedActivityLevelNull = false;
        int activityLevelTextColor = 0;
        SpecialTypeModel viewModelSelectedSpecialTypeValue = null;
        boolean viewModelSelectedSpecialTypeNull = false;
        int specialTypeTextColor = 0;
        int femaleFramesVisibility = 0;
        boolean pregnancyChecked = false;
        java.lang.String pregnancyStatusText = null;
        boolean breastfeedingChecked = false;
        java.lang.String breastfeedingStatusText = null;

        // 0x14ff is the full-rebind, view model and eight live data bits combined; with none of
        // them set, all reads are skipped and the locals keep their defaults.
        if ((dirtyFlags & 0x14ffL) != 0) {
            if ((dirtyFlags & 0x1401L) != 0) {
                LiveData<Sex> viewModelGender = null;
                if (viewModel != null) {
                    // read viewModel.gender
                    viewModelGender = viewModel.getGender();
                }
                // Registers this binding as observer of the event in slot 0, replacing any earlier
                // registration there; with a null view model, null is passed and the slot stops
                // observing.
                updateLiveDataRegistration(0, viewModelGender);

                // read viewModel.gender.getValue() == Sex.FEMALE
                boolean viewModelGenderFemale = (viewModelGender != null ? viewModelGender.getValue() : null) == Sex.FEMALE;
                if ((dirtyFlags & 0x1401L) != 0) {
                    if (viewModelGenderFemale) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }

                // GONE rather than INVISIBLE lets the pregnancy and breastfeeding frames give up
                // their space when hidden.
                femaleFramesVisibility = viewModelGenderFemale ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1402L) != 0) {
                LiveData<java.lang.String> viewModelSelectedWeightEvent = null;
                if (viewModel != null) {
                    // read viewModel.selectedWeight
                    viewModelSelectedWeightEvent = viewModel.getSelectedWeight();
                }
                updateLiveDataRegistration(1, viewModelSelectedWeightEvent);

                if (viewModelSelectedWeightEvent != null) {
                    viewModelSelectedWeight = viewModelSelectedWeightEvent.getValue();
                }
            }
            if ((dirtyFlags & 0x1404L) != 0) {
                LiveData<Boolean> viewModelReGenerateButtonIsEnableEvent = null;
                if (viewModel != null) {
                    // read viewModel.reGenerateButtonIsEnable
                    viewModelReGenerateButtonIsEnableEvent = viewModel.getReGenerateButtonIsEnable();
                }
                updateLiveDataRegistration(2, viewModelReGenerateButtonIsEnableEvent);

                // safeUnbox turns a missing event or a null value into false, so the submit button
                // starts inactive.
                viewModelReGenerateButtonIsEnable = safeUnbox(viewModelReGenerateButtonIsEnableEvent != null
                        ? viewModelReGenerateButtonIsEnableEvent.getValue() : null);
            }
            if ((dirtyFlags & 0x1408L) != 0) {
                LiveData<java.lang.String> viewModelSelectedWeightGoalEvent = null;
                if (viewModel != null) {
                    // read viewModel.selectedWeightGoal
                    viewModelSelectedWeightGoalEvent = viewModel.getSelectedWeightGoal();
                }
                updateLiveDataRegistration(3, viewModelSelectedWeightGoalEvent);

                if (viewModelSelectedWeightGoalEvent != null) {
                    viewModelSelectedWeightGoal = viewModelSelectedWeightGoalEvent.getValue();
                }
            }
            if ((dirtyFlags & 0x1410L) != 0) {
                LiveData<DietActivityModel> viewModelSelectedActivityLevel = null;
                if (viewModel != null) {
                    // read viewModel.selectedActivityLevel
                    viewModelSelectedActivityLevel = viewModel.getSelectedActivityLevel();
                }
                updateLiveDataRegistration(4, viewModelSelectedActivityLevel);

                if (viewModelSelectedActivityLevel != null) {
                    // read viewModel.selectedActivityLevel.value
                    viewModelSelectedActivityLevelValue = viewModelSelectedActivityLevel.getValue();
                }

                // This null check drives both the text color and whether the content shows the
                // title or the select prompt.
                viewModelSelectedActivityLevelNull = viewModelSelectedActivityLevelValue == null;
                if ((dirtyFlags & 0x1410L) != 0) {
                    if (viewModelSelectedActivityLevelNull) {
                        // 0x4400000 includes bit 0x4000000, read below to pick the select prompt;
                        // 0x2200000 includes 0x2000000, read below to fetch the model's title.
                        dirtyFlags |= 0x4400000L;
                    } else {
                        dirtyFlags |= 0x2200000L;
                    }
                }

                // read viewModel.selectedActivityLevel.value == null ? @color/dark_error : @color/secondary_label
                activityLevelTextColor = getColorFromResource(getRoot(), viewModelSelectedActivityLevelNull ? R.color.dark_error : R.color.secondary_label);
            }
            if ((dirtyFlags & 0x1420L) != 0) {
                LiveData<SpecialTypeModel> viewModelSelectedSpecialType = null;
                if (viewModel != null) {
                    // read viewModel.selectedSpecialType
                    viewModelSelectedSpecialType = viewModel.getSelectedSpecialType();
                }
                updateLiveDataRegistration(5, viewModelSelectedSpecialType);

                if (viewModelSelectedSpecialType != null) {
                    // read viewModel.selectedSpecialType.value
                    viewModelSelectedSpecialTypeValue = viewModelSelectedSpecialType.getValue();
                }

                viewModelSelectedSpecialTypeNull = viewModelSelectedSpecialTypeValue == null;
                if ((dirtyFlags & 0x1420L) != 0) {
                    if (viewModelSelectedSpecialTypeNull) {
                        // 0x44000 and 0x22000 work as for the activity level; only bit 0x2000 is
                        // read later, to fetch the model's name.
                        dirtyFlags |= 0x44000L;
                    } else {
                        dirtyFlags |= 0x22000L;
                    }
                }

                // read viewModel.selectedSpecialType.value == null ? @color/dark_error : @color/secondary_label
                specialTypeTextColor = getColorFromResource(getRoot(), viewModelSelectedSpecialTypeNull ? R.color.dark_error : R.color.secondary_label);
            }
            if ((dirtyFlags & 0x1440L) != 0) {
                LiveData<java.lang.Long> viewModelSelectedPregnancyDate = null;
                if (viewModel != null) {
                    // read viewModel.selectedPregnancyDate
                    viewModelSelectedPregnancyDate = viewModel.getSelectedPregnancyDate();
                }
                updateLiveDataRegistration(6, viewModelSelectedPregnancyDate);

                java.lang.Long viewModelSelectedPregnancyDateValue = null;
                if (viewModelSelectedPregnancyDate != null) {
                    // read viewModel.selectedPregnancyDate.value
                    viewModelSelectedPregnancyDateValue = viewModelSelectedPregnancyDate.getValue();
                }

                // Any non-null date, including 0, turns the pregnancy switch on; only null turns
                // it off.
                pregnancyChecked = viewModelSelectedPregnancyDateValue != null;
                boolean viewModelSelectedPregnancyDateNull = viewModelSelectedPregnancyDateValue == null;
                if ((dirtyFlags & 0x1440L) != 0) {
                    if (viewModelSelectedPregnancyDateNull) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }

                // read viewModel.selectedPregnancyDate.value == null ? @string/disable : @string/enable
                pregnancyStatusText = tvContent2.getResources().getString(viewModelSelectedPregnancyDateNull ? R.string.disable : R.string.enable);
            }
            if ((dirtyFlags & 0x1480L) != 0) {
                LiveData<java.lang.Long> viewModelSelectedBreastfeedingDate = null;
                if (viewModel != null) {
                    // read viewModel.selectedBreastfeedingDate
                    viewModelSelectedBreastfeedingDate = viewModel.getSelectedBreastfeedingDate();
                }
                updateLiveDataRegistration(7, viewModelSelectedBreastfeedingDate);

                java.lang.Long viewModelSelectedBreastfeedingDateValue = null;
                if (viewModelSelectedBreastfeedingDate != null) {
                    // read viewModel.selectedBreastfeedingDate.value
                    viewModelSelectedBreastfeedingDateValue = viewModelSelectedBreastfeedingDate.getValue();
                }

                boolean viewModelSelectedBreastfeedingDateNull = viewModelSelectedBreastfeedingDateValue == null;
                // Same rule as pregnancy: the switch is checked and the label reads the enable
                // string for any non-null breastfeeding date.
                breastfeedingChecked = viewModelSelectedBreastfeedingDateValue != null;
                if ((dirtyFlags & 0x1480L) != 0) {
                    if (viewModelSelectedBreastfeedingDateNull) {
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                    }
                }

                // read viewModel.selectedBreastfeedingDate.value == null ? @string/disable : @string/enable
                breastfeedingStatusText = tvContent.getResources().getString(viewModelSelectedBreastfeedingDateNull ? R.string.disable : R.string.enable);
            }
        }

        // Worked case: with no activity level selected, bit 0x4000000 is set above, so selectTitle
        // is R.string.select; with no 0x1410 section run this pass, it stays 0.
        int selectTitle = (dirtyFlags & 0x4000000L) != 0 ? R.string.select : 0;
        // With a selected model, bit 0x2000000 is set and the model's title, an int passed to
        // setContentInteger, is used; the null check repeats the guard.
        int viewModelSelectedActivityLevelTitle = (dirtyFlags & 0x2000000L) != 0 && viewModelSelectedActivityLevelValue != null
                ? viewModelSelectedActivityLevelValue.getTitle() : 0;
        java.lang.String viewModelSelectedSpecialTypeName = (dirtyFlags & 0x2000L) != 0 && viewModelSelectedSpecialTypeValue != null
                ? viewModelSelectedSpecialTypeValue.getName() : null;

        // read viewModel.selectedSpecialType.value != null ? viewModel.selectedSpecialType.value.name : @string/select
        java.lang.String specialTypeContent = null;
        if ((dirtyFlags & 0x1420L) != 0) {
            // Special type content is a String: the model's name when one is selected, else the
            // select text looked up from the root's resources.
            specialTypeContent = viewModelSelectedSpecialTypeNull
                    ? getRoot().getResources().getString(R.string.select) : viewModelSelectedSpecialTypeName;
        }
        // read viewModel.selectedActivityLevel.value != null ? viewModel.selectedActivityLevel.value.title : @string/select
        int activityLevelContent = 0;
        if ((dirtyFlags & 0x1410L) != 0) {
            // Activity level content is an int given to setContentInteger, either R.string.select
            // or the model's title.
            activityLevelContent = viewModelSelectedActivityLevelNull ? selectTitle : viewModelSelectedActivityLevelTitle;
        }

        // Runs on a full rebind or a new listener; the single listener is shared, so it must tell
        // views apart itself, and a null listener detaches clicks from all of them.
        if ((dirtyFlags & 0x1200L) != 0) {
            flActivityLevel.setOnClickListener(onClickListener);
            flSpecialType.setOnClickListener(onClickListener);
            imgClose.setOnClickListener(onClickListener);
            includedBreastfeedingFrame.setOnClickListener(onClickListener);
            includedPregnancyFrame.setOnClickListener(onClickListener);
            // The submit button is a ProgressiveButtonComponent, so it takes the listener through
            // the project's button binding adapter.
            ButtonBindingAdapterKt.setClickListener(submit, onClickListener);
            switchCompatBreastfeeding.setOnClickListener(onClickListener);
            switchCompatPregnancy.setOnClickListener(onClickListener);
        }
        // Both female-only frames share one visibility value, so they always show or hide
        // together.
        if ((dirtyFlags & 0x1401L) != 0) {
            includedBreastfeedingFrame.setVisibility(femaleFramesVisibility);
            includedPregnancyFrame.setVisibility(femaleFramesVisibility);
        }
        if ((dirtyFlags & 0x1402L) != 0) {
            // Writes the weight text only when slot 1 or the view model changed, or on a full
            // rebind.
            TextViewBindingAdapter.setText(this.mboundView2, viewModelSelectedWeight);
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            // Text watchers are attached once, on a full rebind; each forwards edits to its
            // inverse listener, which updates the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, mboundView3androidTextAttrChanged);
            // Each included item uses one content type: the activity level item clears its string
            // content and the special type item clears its integer content, so the unused slot
            // stays empty.
            this.mboundView4.setContentString(null);
            this.mboundView4.setTitle(activityLevelTitle);
            this.mboundView5.setContentInteger(null);
            this.mboundView5.setTitle(dietTypeTitle);
        }
        if ((dirtyFlags & 0x1408L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModelSelectedWeightGoal);
        }
        if ((dirtyFlags & 0x1410L) != 0) {
            // The int content and color for the activity level item come from the 0x1410 section
            // above.
            this.mboundView4.setContentInteger(activityLevelContent);
            this.mboundView4.setContentTextColor(activityLevelTextColor);
        }
        if ((dirtyFlags & 0x1420L) != 0) {
            this.mboundView5.setContentString(specialTypeContent);
            this.mboundView5.setContentTextColor(specialTypeTextColor);
        }
        if ((dirtyFlags & 0x1404L) != 0) {
            // The submit button's active state follows reGenerateButtonIsEnable, with a null value
            // counting as inactive.
            ButtonBindingAdapterKt.changeActiveStatus(submit, viewModelReGenerateButtonIsEnable);
        }
        if ((dirtyFlags & 0x1480L) != 0) {
            // Switch state and status label are updated together from the same null check, so they
            // always agree.
            CompoundButtonBindingAdapter.setChecked(this.switchCompatBreastfeeding, breastfeedingChecked);
            TextViewBindingAdapter.setText(this.tvContent, breastfeedingStatusText);
        }
        if ((dirtyFlags & 0x1440L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.switchCompatPregnancy, pregnancyChecked);
            TextViewBindingAdapter.setText(this.tvContent2, pregnancyStatusText);
        }
        // Runs the included bindings after their variables were set here, so they draw the new
        // title, content and color in this same pass.
        executeBindingsOn(mboundView4);
        executeBindingsOn(mboundView5);
    }
    // dirty flag: bits 0-7 track the view model's live data, 0x200 the click listener,
    // 0x400 the view model and 0x1000 a full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
