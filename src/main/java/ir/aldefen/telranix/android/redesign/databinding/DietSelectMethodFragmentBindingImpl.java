/*
 * Keeps the diet-method selection screen in step with a DietSelectMethodViewModel, a click
 * listener and a toolbar flag. Setters and LiveData change handlers only OR bits into mDirtyFlags
 * and ask for a rebind. executeBindings later snapshots and clears those bits, derives texts,
 * colours and visibilities only for the parts whose bits are set, writes them to the views, and
 * then runs the two included bindings. Bit meanings: 0x1 selected method, 0x2 error view, 0x4
 * show-error, 0x8 progress, 0x10 back container, 0x20 error message, 0x40 personal diet, 0x80
 * toolbar flag, 0x100 listener, 0x200 view model, 0x400 full refresh.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;

import ir.aldefen.telranix.android.domain.diet.model.DietMethod;
import ir.aldefen.telranix.android.domain.diet.model.type.DietTypeInfoModel;
import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.features.diet.generation.viewmodel.DietSelectMethodViewModel;
import ir.aldefen.telranix.android.redesign.generated.callback.OnClickListener;
import ir.aldefen.telranix.android.redesign.util.bindingAdapter.ImageViewBindingAdpterKt;
import ir.aldefen.telranix.android.redesign.util.bindingAdapter.ShapableImageViewBindingAdpterKt;
import ir.aldefen.telranix.android.redesign.util.bindingAdapter.ViewBindingAdapterKt;

/**
 * Implements OnClickListener.Listener so that the two callback objects built in the constructor
 * can report taps to _internalCallbackOnClick, each with its own source id.
 */
public class DietSelectMethodFragmentBindingImpl extends DietSelectMethodFragmentBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to 26 so it matches the slot count of the bindings array that mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        // The container in slot 12 hosts the error_view layout, and that layout's binding object
        // lands in slot 15.
        sIncludes.setIncludes(12, 
            new String[] {"error_view"},
            new int[] {15},
            new int[] {R.layout.error_view});
        // The container in slot 14 hosts view_back_button, and that layout's binding lands in slot
        // 16.
        sIncludes.setIncludes(14, 
            new String[] {"view_back_button"},
            new int[] {16},
            new int[] {R.layout.view_back_button});
        // Views looked up by id get fixed slots 17 to 25, which the constructor passes to the base
        // class in that order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 17);
        sViewsWithIds.put(R.id.tvHint, 18);
        sViewsWithIds.put(R.id.rlTabs, 19);
        sViewsWithIds.put(R.id.vIndicator, 20);
        sViewsWithIds.put(R.id.tabLayout, 21);
        sViewsWithIds.put(R.id.viewPager, 22);
        sViewsWithIds.put(R.id.divider, 23);
        sViewsWithIds.put(R.id.imgCalendar, 24);
        sViewsWithIds.put(R.id.recyclerView, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView12;
    @NonNull
    private final android.view.View mboundView13;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final com.google.android.material.imageview.ShapeableImageView mboundView8;
    // OnClick Listeners
    private final android.view.View.OnClickListener mCallback23;
    /**
     * mCallback23 (source id 1) and this callback (source id 2) are created once, and are attached
     * to their views only during a full refresh.
     */
    private final android.view.View.OnClickListener mCallback24;
    // StateFields
    private long mDirtyFlags = -1L;

    public DietSelectMethodFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 26-slot array, using sIncludes
        // and sViewsWithIds to decide which view or included binding goes in each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private DietSelectMethodFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observed field slots, and it matches ids 0 to 6 handled in
        // onFieldChange.
        super(bindingComponent, root, 7
            , (ViewBackButtonBinding) bindings[16]
            , (ConstraintLayout) bindings[14]
            , (ConstraintLayout) bindings[6]
            , (ConstraintLayout) bindings[1]
            , (View) bindings[23]
            , (ErrorViewBinding) bindings[15]
            , (ShapeableImageView) bindings[7]
            , (ImageView) bindings[24]
            , (ImageView) bindings[2]
            , (RecyclerView) bindings[25]
            , (RelativeLayout) bindings[19]
            , (TabLayout) bindings[21]
            , (TextView) bindings[18]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[17]
            , (View) bindings[20]
            , (ViewPager2) bindings[22]
            );
        setContainedBinding(this.backContainer);
        // Clearing each bound view's tag removes the layout marker that was used to find it in the
        // bindings array.
        this.buttonsView.setTag(null);
        this.clPersonalDiet.setTag(null);
        this.cvBack.setTag(null);
        setContainedBinding(this.errorView);
        this.image.setTag(null);
        this.imgInfo.setTag(null);
        // Views without a public field in the base class are kept in private fields so
        // executeBindings can update them.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (ConstraintLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (View) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView3 = (View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (ShapeableImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvPersonalDietDays.setTag(null);
        this.tvPersonalDietTitle.setTag(null);
        // Ties the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback23 = new OnClickListener(this, 1);
        mCallback24 = new OnClickListener(this, 2);
        // Called last because it schedules the first bind, and that bind reads the views and
        // callbacks assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough, because every mask tested in
                // executeBindings includes 0x400, so one bit forces every part to rebind.
                mDirtyFlags = 1024L;
        }
        errorView.invalidateAll();
        backContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own bits first and then each included binding, so a pending
            // change in any of them makes the whole screen count as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (errorView.hasPendingBindings()) {
            return true;
        }
        if (backContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The ids 129, 100 and 145 are the same ids each setter passes to notifyPropertyChanged.
        // Any other id stores nothing and returns false.
        boolean variableSet = true;
        if (129 == variableId) {
            setShowToolbar((java.lang.Boolean) variable);
        }
        else if (100 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (145 == variableId) {
            setViewModel((DietSelectMethodViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowToolbar(@Nullable java.lang.Boolean ShowToolbar) {
        // A null flag is unboxed to false in executeBindings, so a null value hides the back
        // button the same way false does.
        this.mShowToolbar = ShowToolbar;
        synchronized(this) {
            // 0x80 is only tested by the 0x480 mask, so a toolbar change recomputes only the back
            // button's visibility.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // 0x100 is tested only by the 0x500 mask, which hands the listener to the included
            // bindings. The two click callbacks read mOnClickListener at tap time, so they need no
            // rebind.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable DietSelectMethodViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x200 is part of every view-model mask (0x6xx), so a new view model re-reads and
            // re-registers all five LiveData sources.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The included bindings get the same owner, so their own LiveData observe the same
        // lifecycle as this screen.
        super.setLifecycleOwner(lifecycleOwner);
        errorView.setLifecycleOwner(lifecycleOwner);
        backContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration (0, 2, 3, 5, 6), while 1
        // and 4 belong to the included bindings. A true result means a bit was set and a rebind is
        // scheduled. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedMethod((MutableLiveData<DietMethod>) object, fieldId);
            case 1 :
                return onChangeErrorView((ErrorViewBinding) object, fieldId);
            case 2 :
                return onChangeViewModelShowErrorView((LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelShowProgress((LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeBackContainer((ViewBackButtonBinding) object, fieldId);
            case 5 :
                return onChangeViewModelErrorMessage((LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelPersonalDiet((MutableLiveData<DietTypeInfoModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedMethod(MutableLiveData<DietMethod> ViewModelSelectedMethod, int fieldId) {
        // Only a whole-object change (field id 0) marks the bit. Any other field id returns false,
        // so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * No mask in executeBindings tests bit 0x2. Its effect is that hasPendingBindings reports true
     * and the rebind that follows runs the included bindings at the end.
     */
    private boolean onChangeErrorView(ErrorViewBinding ErrorView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowErrorView(LiveData<java.lang.Boolean> ViewModelShowErrorView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowProgress(LiveData<java.lang.Boolean> ViewModelShowProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Like 0x2, bit 0x10 is not tested by any mask, so it only leads to a rebind that ends with
     * the included bindings running.
     */
    private boolean onChangeBackContainer(ViewBackButtonBinding BackContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorMessage(LiveData<java.lang.String> ViewModelErrorMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPersonalDiet(MutableLiveData<DietTypeInfoModel> ViewModelPersonalDiet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The snapshot and the reset happen together under the lock, so a change that arrives
            // during binding sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so a setter running mid-bind cannot mix old and
        // new values within one pass.
        java.lang.Boolean showToolbar = mShowToolbar;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        DietSelectMethodViewModel viewModel = mViewModel;

        // Non-zero when either the toolbar flag changed or a full refresh is under way.
        long showToolbarFlags = dirtyFlags & 0x480L;
        int cvBackVisibility;
        if (showToolbarFlags != 0L) {
            boolean showToolbarUnboxed = ViewDataBinding.safeUnbox(showToolbar);
            if (showToolbarFlags != 0L) {
                // Bits above 0x400 are set only in the local copy and never stored back. Of these,
                // only 0x8000000 is read again later.
                dirtyFlags |= showToolbarUnboxed ? 262144L : 131072L;
            }
            if (!showToolbarUnboxed) {
                cvBackVisibility = View.GONE;
            } else {
                cvBackVisibility = View.VISIBLE;
            }
        } else {
            // The default is never applied, because the write at 580 is guarded by the same 0x480
            // mask.
            cvBackVisibility = View.VISIBLE;
        }
        int tryAgainMessage;
        // The retry text resource is only needed on a full refresh, which is the only case in
        // which it is passed to the error view at 571.
        if ((dirtyFlags & 0x400L) != 0L) {
            tryAgainMessage = R.string.try_again_message;
        } else {
            tryAgainMessage = 0;
        }
        String remainDaysText;
        int progressVisibility;
        String errorMessageValue;
        String personalDietName;
        boolean personalDietDisable;
        int errorContainerVisibility;
        int personalDietTitleColor;
        int contentVisibility;
        LiveData<java.lang.Boolean> viewModelShowErrorView;
        String methodTitle;
        String personalDietImage;
        java.lang.Boolean showErrorViewValue;
        boolean showErrorViewUnboxed;
        boolean showProgressUnboxed;
        String methodHint;
        // 0x66d is the union of every view-model-derived mask below, so the whole block is skipped
        // when none of those parts changed.
        if ((dirtyFlags & 0x66dL) != 0L) {
            long selectedMethodFlags = dirtyFlags & 0x601L;
            if (selectedMethodFlags != 0L) {
                MutableLiveData<DietMethod> viewModelSelectedMethod;
                if (viewModel != null) {
                    viewModelSelectedMethod = viewModel.getSelectedMethod();
                } else {
                    viewModelSelectedMethod = null;
                }
                // Re-registering slot 0 makes this binding observe the current LiveData. When the
                // view model is replaced it moves to the new source, and when null is passed it
                // stops observing.
                updateLiveDataRegistration(0, viewModelSelectedMethod);
                // A null view model, a null LiveData or a null value all compare unequal, so each
                // of them falls back to the personal diet title and hint. Only CALORIE_METER picks
                // calorie_meter_ and calorie_meter_diet_hint.
                boolean isCalorieMeter = (viewModelSelectedMethod != null ? viewModelSelectedMethod.getValue() : null) == DietMethod.CALORIE_METER;
                if (selectedMethodFlags != 0L) {
                    dirtyFlags |= isCalorieMeter ? 83886080L : 41943040L;
                }
                methodHint = mboundView5.getResources()
                        .getString(isCalorieMeter ? R.string.calorie_meter_diet_hint : R.string.personal_diet_hint);
                Resources resources;
                int methodTitleRes;
                if (isCalorieMeter) {
                    resources = mboundView4.getResources();
                    methodTitleRes = R.string.calorie_meter_;
                } else {
                    resources = mboundView4.getResources();
                    methodTitleRes = R.string.personal_rejim;
                }
                methodTitle = resources.getString(methodTitleRes);
            } else {
                methodTitle = null;
                methodHint = null;
            }
            long showErrorViewFlags = dirtyFlags & 0x604L;
            if (showErrorViewFlags != 0L) {
                if (viewModel != null) {
                    viewModelShowErrorView = viewModel.getShowErrorView();
                } else {
                    viewModelShowErrorView = null;
                }
                updateLiveDataRegistration(2, viewModelShowErrorView);
                if (viewModelShowErrorView != null) {
                    showErrorViewValue = viewModelShowErrorView.getValue();
                } else {
                    showErrorViewValue = null;
                }
                // A missing or null show-error value unboxes to false, so the error container ends
                // up GONE.
                showErrorViewUnboxed = ViewDataBinding.safeUnbox(showErrorViewValue);
                if (showErrorViewFlags != 0L) {
                    if (showErrorViewUnboxed) {
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                    }
                }
                if (showErrorViewUnboxed) {
                    errorContainerVisibility = View.VISIBLE;
                } else {
                    errorContainerVisibility = View.GONE;
                }
            } else {
                // These defaults are never applied to the container, because the write at 598 uses
                // the same 0x604 mask.
                errorContainerVisibility = View.VISIBLE;
                showErrorViewUnboxed = false;
                viewModelShowErrorView = null;
                showErrorViewValue = null;
            }
            // 0x60c covers a change to either progress or show-error, since the buttons depend on
            // both. So progress is re-read even when only the error flag changed.
            if ((dirtyFlags & 0x60cL) != 0L) {
                LiveData<java.lang.Boolean> viewModelShowProgress;
                if (viewModel != null) {
                    viewModelShowProgress = viewModel.getShowProgress();
                } else {
                    viewModelShowProgress = null;
                }
                updateLiveDataRegistration(3, viewModelShowProgress);
                showProgressUnboxed = ViewDataBinding.safeUnbox(viewModelShowProgress != null ? viewModelShowProgress.getValue() : null);
                // 0x608 is the progress-only mask, and it drives the marker bits and the spinner
                // and content visibilities.
                if ((dirtyFlags & 0x608L) != 0L) {
                    dirtyFlags |= showProgressUnboxed ? 1114112L : 557056L;
                }
                if ((dirtyFlags & 0x60cL) != 0L) {
                    if (showProgressUnboxed) {
                        dirtyFlags |= 0x10000000L;
                    } else {
                        // This marks "not loading", which triggers the show-error re-read at 535
                        // that the button visibility needs.
                        dirtyFlags |= 0x8000000L;
                    }
                }
                if ((dirtyFlags & 0x608L) != 0L) {
                    if (showProgressUnboxed) {
                        // While loading, the content view (mboundView13) is GONE and the progress
                        // container (mboundView11) is VISIBLE. When loading ends, the two swap.
                        contentVisibility = View.GONE;
                    } else {
                        contentVisibility = View.VISIBLE;
                    }
                    if (showProgressUnboxed) {
                        progressVisibility = View.VISIBLE;
                    } else {
                        progressVisibility = View.GONE;
                    }
                } else {
                    contentVisibility = View.VISIBLE;
                    progressVisibility = View.VISIBLE;
                }
            } else {
                showProgressUnboxed = false;
                contentVisibility = View.VISIBLE;
                progressVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x620L) != 0L) {
                LiveData<java.lang.String> viewModelErrorMessage;
                if (viewModel != null) {
                    viewModelErrorMessage = viewModel.getErrorMessage();
                } else {
                    viewModelErrorMessage = null;
                }
                // A null view model or a null value leaves errorMessageValue null, and that null
                // is passed to errorView.setMessage.
                updateLiveDataRegistration(5, viewModelErrorMessage);
                if (viewModelErrorMessage != null) {
                    errorMessageValue = viewModelErrorMessage.getValue();
                } else {
                    errorMessageValue = null;
                }
            } else {
                errorMessageValue = null;
            }
            long personalDietFlags = dirtyFlags & 0x640L;
            if (personalDietFlags != 0L) {
                MutableLiveData<DietTypeInfoModel> viewModelPersonalDiet;
                if (viewModel != null) {
                    viewModelPersonalDiet = viewModel.getPersonalDiet();
                } else {
                    viewModelPersonalDiet = null;
                }
                updateLiveDataRegistration(6, viewModelPersonalDiet);
                DietTypeInfoModel viewModelPersonalDietGetValue;
                if (viewModelPersonalDiet != null) {
                    viewModelPersonalDietGetValue = viewModelPersonalDiet.getValue();
                } else {
                    viewModelPersonalDietGetValue = null;
                }
                int personalDietDays;
                // A null model falls back to 0 days, a null name and image, and the enabled state.
                if (viewModelPersonalDietGetValue != null) {
                    personalDietImage = viewModelPersonalDietGetValue.getImage();
                    personalDietName = viewModelPersonalDietGetValue.getName();
                    personalDietDisable = viewModelPersonalDietGetValue.getDisable();
                    personalDietDays = viewModelPersonalDietGetValue.getDays();
                } else {
                    personalDietDays = 0;
                    personalDietImage = null;
                    personalDietName = null;
                    personalDietDisable = false;
                }
                if (personalDietFlags != 0L) {
                    dirtyFlags |= personalDietDisable ? 4096L : 2048L;
                }
                // A disabled diet gets the tertiary text colour here and a grayscale image at 586.
                // An enabled one gets the primary colour.
                if (personalDietDisable) {
                    personalDietTitleColor = getColorFromResource(tvPersonalDietTitle, R.color.text_tertiary);
                } else {
                    personalDietTitleColor = getColorFromResource(tvPersonalDietTitle, R.color.text_primary);
                }
                // The day count fills the remain_days format. For example, 14 days gives that
                // string with 14 inserted, and a null model gives 0.
                remainDaysText = tvPersonalDietDays.getResources().getString(R.string.remain_days, Integer.valueOf(personalDietDays));
            } else {
                personalDietTitleColor = 0;
                personalDietName = null;
                personalDietDisable = false;
                remainDaysText = null;
                personalDietImage = null;
            }
        } else {
            progressVisibility = View.VISIBLE;
            errorContainerVisibility = View.VISIBLE;
            remainDaysText = null;
            personalDietTitleColor = 0;
            personalDietName = null;
            personalDietImage = null;
            errorMessageValue = null;
            personalDietDisable = false;
            methodTitle = null;
            methodHint = null;
            viewModelShowErrorView = null;
            showProgressUnboxed = false;
            contentVisibility = View.VISIBLE;
            showErrorViewValue = null;
            showErrorViewUnboxed = false;
        }
        // Runs only when progress is false. If only progress changed, the 0x604 branch was skipped
        // and left showErrorViewUnboxed false, so this re-read supplies the real value. Example:
        // progress turns false while show-error is true, so this reads true and the buttons become
        // GONE.
        if ((dirtyFlags & 0x8000000L) != 0L) {
            if (viewModel != null) {
                viewModelShowErrorView = viewModel.getShowErrorView();
            }
            updateLiveDataRegistration(2, viewModelShowErrorView);
            // When the LiveData is null, this falls back to the value read earlier in this pass.
            showErrorViewUnboxed = ViewDataBinding.safeUnbox(viewModelShowErrorView != null ? viewModelShowErrorView.getValue() : showErrorViewValue);
            if ((dirtyFlags & 0x604L) != 0L) {
                dirtyFlags = showErrorViewUnboxed ? dirtyFlags | 0x400000L : dirtyFlags | 0x200000L;
            }
        }
        // buttons are hidden while loading or while the error view is shown
        long buttonsFlags = dirtyFlags & 0x60cL;
        int buttonsViewVisibility;
        if (buttonsFlags != 0L) {
            // Loading forces the flag to true, so the buttons are GONE whatever the error state
            // is. Overwriting the local is harmless here because the error container visibility
            // was already derived.
            if (showProgressUnboxed) {
                showErrorViewUnboxed = true;
            }
            if (buttonsFlags != 0L) {
                dirtyFlags |= showErrorViewUnboxed ? 16384L : 8192L;
            }
            buttonsViewVisibility = showErrorViewUnboxed ? View.GONE : View.VISIBLE;
        } else {
            buttonsViewVisibility = View.VISIBLE;
        }
        // batch finished

        if ((dirtyFlags & 0x500L) != 0L) {
            // Runs when the listener changed or on a full refresh. The same listener serves as the
            // back button's handler and as the error view's retry handler.
            this.backContainer.setListener(onClickListener);
            this.errorView.setOnClickButton(onClickListener);
        }
        if ((dirtyFlags & 0x60cL) != 0L) {
            // Written only when progress or show-error may have changed, using the value derived
            // at 555.
            this.buttonsView.setVisibility(buttonsViewVisibility);
        }
        // One-time setup that runs only on a full refresh: the click callbacks, the error view's
        // button styling, and the static backgrounds.
        if ((dirtyFlags & 0x400L) != 0L) {
            this.clPersonalDiet.setOnClickListener(mCallback24);
            this.errorView.setButtonColor(getColorFromResource(getRoot(), R.color.primary_white));
            this.errorView.setRetryButtonText(tryAgainMessage);
            this.errorView.setShowButton(java.lang.Boolean.TRUE);
            this.imgInfo.setOnClickListener(mCallback23);
            // Gives mboundView3 a rounded background in background_secondary, with a corner radius
            // of dimen_24.
            ViewBindingAdapterKt.createCustomRoundedBackground(this.mboundView3,
                    getColorFromResource(mboundView3, R.color.background_secondary),
                    this.mboundView3.getResources().getDimension(R.dimen.dimen_24));
            ShapableImageViewBindingAdpterKt.setGradientBackground(this.mboundView8, "#4D02010D", null, "#0D02010D");
        }
        if ((dirtyFlags & 0x480L) != 0L) {
            // Hidden when showToolbar is false or null, shown otherwise.
            this.cvBack.setVisibility(cvBackVisibility);
        }
        if ((dirtyFlags & 0x620L) != 0L) {
            this.errorView.setMessage(errorMessageValue);
        }
        if ((dirtyFlags & 0x640L) != 0L) {
            // The grayscale state is applied alongside the image load, and
            // background_gray_radius24 is passed as the fallback drawable.
            ImageViewBindingAdpterKt.GrayScale(this.image, personalDietDisable);
            ShapableImageViewBindingAdpterKt.LoadImageUrl(this.image, personalDietImage,
                    AppCompatResources.getDrawable(this.image.getContext(), R.drawable.background_gray_radius24));
            TextViewBindingAdapter.setText(this.tvPersonalDietDays, remainDaysText);
            TextViewBindingAdapter.setText(this.tvPersonalDietTitle, personalDietName);
            this.tvPersonalDietTitle.setTextColor(personalDietTitleColor);
        }
        if ((dirtyFlags & 0x608L) != 0L) {
            // mboundView11 follows the progress state and mboundView13 the inverse, as derived at
            // 439.
            this.mboundView11.setVisibility(progressVisibility);
            this.mboundView13.setVisibility(contentVisibility);
        }
        if ((dirtyFlags & 0x604L) != 0L) {
            // Uses the error container visibility derived at 409, which is VISIBLE only when
            // show-error is true.
            this.mboundView12.setVisibility(errorContainerVisibility);
        }
        if ((dirtyFlags & 0x601L) != 0L) {
            // Both texts come from the same selected-method check, so the title and the hint
            // always switch together.
            TextViewBindingAdapter.setText(this.mboundView4, methodTitle);
            TextViewBindingAdapter.setText(this.mboundView5, methodHint);
        }
        // The included bindings run after this one has pushed its listener, message and button
        // settings into them, so their views reflect those values in the same pass.
        executeBindingsOn(errorView);
        executeBindingsOn(backContainer);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 comes from imgInfo and source id 2 from clPersonalDiet. Both forward to the
        // same listener, which has to tell them apart by the view it receives.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                android.view.View.OnClickListener onClickListener = mOnClickListener;

                // If no listener is set at the time of the tap, the click is ignored.
                if (onClickListener != null) {
                    onClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                android.view.View.OnClickListener onClickListener2 = mOnClickListener;

                if (onClickListener2 != null) {
                    onClickListener2.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
