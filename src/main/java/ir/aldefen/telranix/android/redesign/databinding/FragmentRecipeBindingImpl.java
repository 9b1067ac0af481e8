/*
 * Binds a RecipeViewModel to the recipe screen layout. The view tree is mapped into a 28-slot
 * array, and the class keeps references to the views and to the included child bindings.
 * View-model LiveData values are pushed into visibilities, shimmer animations and child-binding
 * setters. Changes arrive through onFieldChange or setViewModel, which only set bits in the shared
 * mDirtyFlags word and request a rebind. executeBindings later snapshots and clears that word
 * under the instance lock and recomputes only the values whose bits are set. Each LiveData is
 * observed through a numbered slot passed to updateLiveDataRegistration, and that slot number is
 * the localFieldId later handed to onFieldChange.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import ir.aldefen.telranix.android.domain.recipe.model.RecipeModel;
import ir.aldefen.telranix.android.domain.recipe.model.category.CategoryModel;
import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.features.teaching.recipe.RecipeViewModel;
import ir.aldefen.telranix.android.redesign.util.bindingAdapter.MaterialCardViewBindingAdapterKt;
import ir.aldefen.telranix.android.redesign.util.bindingAdapter.ShimmerFrameLayoutBindingAdapterKt;

/**
 * Holds the root, the container layouts and the included bindings that the parent constructor does
 * not take; mViewModel is not declared here, so it is inherited from FragmentRecipeBinding.
 */
public class FragmentRecipeBindingImpl extends FragmentRecipeBinding  {

    /**
     * Tells mapBindings which layouts are included under which parent slot, so the bindings array
     * receives child binding objects at those indices instead of plain views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 28 is the total slot count and matches the count passed to mapBindings in the public
        // constructor; every index used below must stay under it.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        // Slot 2 includes two layouts, bound into slots 18 and 19 in the order of the name and
        // layout arrays; keeping the three arrays aligned is required.
        sIncludes.setIncludes(2, 
            new String[] {"layout_recipe_daily_suggest", "error_view"},
            new int[] {18, 19},
            new int[] {R.layout.layout_recipe_daily_suggest,
                R.layout.error_view});
        // Slot 5 includes the category item, which is bound into slot 17 and later read back as
        // mboundView5.
        sIncludes.setIncludes(5, 
            new String[] {"item_recipe_category"},
            new int[] {17},
            new int[] {R.layout.item_recipe_category});
        // Views found by resource id land in slots 20 to 27, after the expression-bound slots and
        // the included bindings in slots 0 to 19.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cvBookmark, 20);
        sViewsWithIds.put(R.id.cvShoppingList, 21);
        sViewsWithIds.put(R.id.cvSearch, 22);
        sViewsWithIds.put(R.id.search, 23);
        sViewsWithIds.put(R.id.editText, 24);
        sViewsWithIds.put(R.id.v1View, 25);
        sViewsWithIds.put(R.id.rlCategory, 26);
        sViewsWithIds.put(R.id.imHintScroll, 27);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    /**
     * Optional bindings are created only when mapBindings filled the matching slot (11 to 16);
     * otherwise they stay null, so any use must check for null first.
     */
    @Nullable
    private final ir.aldefen.telranix.android.redesign.databinding.MockLayoutRecipeDailySuggestBinding mboundView101;
    @Nullable
    private final ir.aldefen.telranix.android.redesign.databinding.MockItemRecipeSubCategoryHeaderBinding mboundView102;
    @Nullable
    private final ir.aldefen.telranix.android.redesign.databinding.MockItemRecipeHorizontalListBinding mboundView103;
    @Nullable
    private final ir.aldefen.telranix.android.redesign.databinding.MockItemRecipeSubCategoryHeaderBinding mboundView104;
    @Nullable
    private final ir.aldefen.telranix.android.redesign.databinding.MockItemRecipeHorizontalListBinding mboundView105;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    /**
     * The included category item from slot 17 is a contained binding, so it is invalidated, given
     * the lifecycle owner and executed together with this binding.
     */
    @NonNull
    private final ir.aldefen.telranix.android.redesign.databinding.ItemRecipeCategoryBinding mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @Nullable
    private final ir.aldefen.telranix.android.redesign.databinding.MockRecipeCategoryHorizontalListBinding mboundView71;
    /**
     * This shimmer wrapper from slot 9 has its animation and visibility driven by
     * showProgressSubCategories.
     */
    @NonNull
    private final com.facebook.shimmer.ShimmerFrameLayout mboundView9;

    /**
     * mapBindings walks the root and fills a 28-element array using sIncludes and sViewsWithIds.
     * The private constructor then reads each view or child binding out of that array by index.
     */
    public FragmentRecipeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentRecipeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observable slots and matches local field ids 0 to 10 in
        // onFieldChange. The casts must follow the parent constructor's parameter order; for
        // example, bindings[18] is the daily-suggest include and bindings[19] is the error view.
        super(bindingComponent, root, 11
            , (ir.aldefen.telranix.android.redesign.databinding.LayoutRecipeDailySuggestBinding) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[22]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (ir.aldefen.telranix.android.redesign.databinding.ErrorViewBinding) bindings[19]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.RelativeLayout) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.ImageView) bindings[23]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.view.View) bindings[25]
            );
        // Registering the included bindings as contained makes them children of this binding,
        // which is why executeBindingsOn can run them at the end of executeBindings.
        setContainedBinding(this.containerSuggestRecipe);
        setContainedBinding(this.errorView);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each mapped view has its tag cleared once it has been read into its field; the same is
        // done for every plain view below.
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        // bind runs only when mapBindings put a view in this slot; a missing view leaves the field
        // null instead of failing.
        this.mboundView101 = (bindings[12] != null) ? ir.aldefen.telranix.android.redesign.databinding.MockLayoutRecipeDailySuggestBinding.bind((android.view.View) bindings[12]) : null;
        this.mboundView102 = (bindings[13] != null) ? ir.aldefen.telranix.android.redesign.databinding.MockItemRecipeSubCategoryHeaderBinding.bind((android.view.View) bindings[13]) : null;
        this.mboundView103 = (bindings[14] != null) ? ir.aldefen.telranix.android.redesign.databinding.MockItemRecipeHorizontalListBinding.bind((android.view.View) bindings[14]) : null;
        this.mboundView104 = (bindings[15] != null) ? ir.aldefen.telranix.android.redesign.databinding.MockItemRecipeSubCategoryHeaderBinding.bind((android.view.View) bindings[15]) : null;
        this.mboundView105 = (bindings[16] != null) ? ir.aldefen.telranix.android.redesign.databinding.MockItemRecipeHorizontalListBinding.bind((android.view.View) bindings[16]) : null;
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Slot 17 already holds a binding object because sIncludes declared it for slot 5, so it
        // is cast here rather than bound.
        this.mboundView5 = (ir.aldefen.telranix.android.redesign.databinding.ItemRecipeCategoryBinding) bindings[17];
        setContainedBinding(this.mboundView5);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView71 = (bindings[11] != null) ? ir.aldefen.telranix.android.redesign.databinding.MockRecipeCategoryHorizontalListBinding.bind((android.view.View) bindings[11]) : null;
        this.mboundView9 = (com.facebook.shimmer.ShimmerFrameLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.rvCategory.setTag(null);
        this.rvCategoryType.setTag(null);
        this.selectedTag.setTag(null);
        this.selectedTag2.setTag(null);
        this.sflCategory.setTag(null);
        this.toolbar.setTag(null);
        // setRootTag stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // The all-ones start value of mDirtyFlags is replaced here by only the full-rebind bit
        // 0x1000, and the first executeBindings pass is scheduled.
        invalidateAll();
    }

    /**
     * Sets mDirtyFlags to exactly 0x1000 and drops any pending field bits. 0x1000 is part of every
     * field mask tested in executeBindings, so every value is recomputed anyway. The included
     * bindings are invalidated too, so they refresh in the same pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        mboundView5.invalidateAll();
        containerSuggestRecipe.invalidateAll();
        errorView.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or any of the three included bindings
     * does. The lock guards only the read of mDirtyFlags, so the children are asked outside it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        if (containerSuggestRecipe.hasPendingBindings()) {
            return true;
        }
        if (errorView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only id 145 (the view model) is handled; any other id returns false and changes nothing, so
     * a generic caller can tell the variable was not accepted. A value of the wrong type for id
     * 145 throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 145: view model variable id
            if (145 == variableId) {
                setViewModel((ir.aldefen.telranix.android.redesign.features.teaching.recipe.RecipeViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Stores the model and sets bit 0x800, which is in every view-model mask, so the next pass
     * re-reads each LiveData and moves the observers to the new model's instances. A null model
     * makes every read fall back to null, false or GONE, and unregisters the observers.
     */
    @Override
    public void setViewModel(@Nullable ir.aldefen.telranix.android.redesign.features.teaching.recipe.RecipeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }

    /**
     * Forwards the owner to each included binding so their LiveData observers follow the same
     * lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
        containerSuggestRecipe.setLifecycleOwner(lifecycleOwner);
        errorView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot a value was registered under; each case casts the object to the
     * type observed in that slot. Slots 1 and 7 belong to the included error and suggest bindings.
     * An unknown slot returns false, so no rebind is requested.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasSubscription((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeErrorView((ir.aldefen.telranix.android.redesign.databinding.ErrorViewBinding) object, fieldId);
            case 2 :
                return onChangeViewModelShowErrorView((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelShowProgressCategories((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelShowProgressSubCategories((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelSuggestedRecipe((androidx.lifecycle.LiveData<ir.aldefen.telranix.android.domain.recipe.model.RecipeModel>) object, fieldId);
            case 6 :
                return onChangeViewModelSelectedCategory((androidx.lifecycle.MutableLiveData<ir.aldefen.telranix.android.domain.recipe.model.category.CategoryModel>) object, fieldId);
            case 7 :
                return onChangeContainerSuggestRecipe((ir.aldefen.telranix.android.redesign.databinding.LayoutRecipeDailySuggestBinding) object, fieldId);
            case 8 :
                return onChangeViewModelShowCategories((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelShowSubCategories((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelErrorMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler acts only for fieldId 0, the whole-value change a LiveData reports. It sets its
     * own bit and returns true so a rebind is scheduled; any other fieldId returns false. Slot 0
     * maps to bit 0x1, which is read under mask 0x1801.
     */
    private boolean onChangeViewModelHasSubscription(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHasSubscription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives the error view's visibility through mask 0x1804.
     */
    private boolean onChangeViewModelShowErrorView(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowErrorView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives both the categories shimmer (mask 0x1808) and the categories list (mask
     * 0x1908), since the list's visibility depends on the loading state.
     */
    private boolean onChangeViewModelShowProgressCategories(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowProgressCategories, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives the sub-category shimmer in mboundView9 through mask 0x1810.
     */
    private boolean onChangeViewModelShowProgressSubCategories(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowProgressSubCategories, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives both the recipe handed to the suggest container (mask 0x1820) and that
     * container's visibility (mask 0x1a20).
     */
    private boolean onChangeViewModelSuggestedRecipe(androidx.lifecycle.LiveData<ir.aldefen.telranix.android.domain.recipe.model.RecipeModel> ViewModelSuggestedRecipe, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 feeds the selected category into the included item binding through mask 0x1840.
     */
    private boolean onChangeViewModelSelectedCategory(androidx.lifecycle.MutableLiveData<ir.aldefen.telranix.android.domain.recipe.model.category.CategoryModel> ViewModelSelectedCategory, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 appears in neither the 0x1f7d gate nor any setter mask in executeBindings, so a
     * change reported here only schedules a pass.
     */
    private boolean onChangeContainerSuggestRecipe(ir.aldefen.telranix.android.redesign.databinding.LayoutRecipeDailySuggestBinding ContainerSuggestRecipe, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 from the included error binding is likewise tested by no mask in executeBindings.
     */
    private boolean onChangeErrorView(ir.aldefen.telranix.android.redesign.databinding.ErrorViewBinding ErrorView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 feeds the categories list's visibility through mask 0x1908.
     */
    private boolean onChangeViewModelShowCategories(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowCategories, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 feeds the sub-category list (mask 0x1a00) and, together with the recipe, the
     * suggest container (mask 0x1a20).
     */
    private boolean onChangeViewModelShowSubCategories(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowSubCategories, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 feeds the error message text through mask 0x1c00.
     */
    private boolean onChangeViewModelErrorMessage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelErrorMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and resets mDirtyFlags under the lock, so a change that arrives mid-pass sets fresh
     * bits and triggers another pass rather than being lost. Bits 0x1 to 0x400 mirror slots 0 to
     * 10, 0x800 means a new view model and 0x1000 means a full rebind. Higher bits are added only
     * to the local copy, to record which branch a boolean took. All values are computed first, and
     * views are written afterwards under their masks.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RecipeViewModel viewModel = mViewModel;
        // The retry text id is resolved only on a full rebind; the 0 used otherwise is never read,
        // because the text is set only inside the block guarded by 0x1000 alone.
        int viewModelTryAgainMessage = ((dirtyFlags & 0x1000L) != 0) ? R.string.try_again_message : 0;
        String viewModelErrorMessageGetValue = null;
        LiveData<Boolean> viewModelShowProgressCategories = null;
        LiveData<Boolean> viewModelShowSubCategories = null;
        Boolean viewModelHasSubscriptionGetValue = null;
        Boolean viewModelShowProgressCategoriesGetValue = null;
        Boolean viewModelShowProgressSubCategoriesGetValue = null;
        Boolean viewModelShowSubCategoriesGetValue = null;
        RecipeModel viewModelSuggestedRecipeGetValue = null;
        CategoryModel viewModelSelectedCategoryGetValue = null;
        View.OnClickListener viewModelOnClickErrorButton = null;
        int viewModelVisibilityErrorView = 0;
        int viewModelVisibilitySflCategory = 0;
        int viewModelVisibilityMboundView9 = 0;
        int viewModelVisibilityRvCategoryType = 0;
        boolean viewModelHasSuggestedRecipe = false;
        boolean viewModelShowCategoriesValue = false;
        boolean viewModelShowSubCategoriesValue = false;

        // 0x1f7d gathers every bit that needs view-model data; bits 0x2 and 0x80 from the included
        // bindings are left out.
        if ((dirtyFlags & 0x1f7dL) != 0) {

            if ((dirtyFlags & 0x1801L) != 0) {
                    LiveData<Boolean> viewModelHasSubscription = null;
                    if (viewModel != null) {
                        // read viewModel.hasSubscription
                        viewModelHasSubscription = viewModel.getHasSubscription();
                    }
                    // Moves slot 0's observer onto the LiveData just read, or removes it when that
                    // is null; this registration is what makes later value changes arrive in
                    // onFieldChange as slot 0.
                    updateLiveDataRegistration(0, viewModelHasSubscription);

                    if (viewModelHasSubscription != null) {
                        // read viewModel.hasSubscription.getValue()
                        viewModelHasSubscriptionGetValue = viewModelHasSubscription.getValue();
                    }
            }

            // The click listener depends only on which model is set, so it is re-read only for a
            // new model or a full rebind.
            if ((dirtyFlags & 0x1800L) != 0) {
                    if (viewModel != null) {
                        // read viewModel::onClickErrorButton
                        viewModelOnClickErrorButton = viewModel.getOnClickErrorButton();
                    }
            }

            if ((dirtyFlags & 0x1804L) != 0) {
                    LiveData<Boolean> viewModelShowErrorView = null;
                    if (viewModel != null) {
                        // read viewModel.showErrorView
                        viewModelShowErrorView = viewModel.getShowErrorView();
                    }
                    updateLiveDataRegistration(2, viewModelShowErrorView);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showErrorView.getValue())
                    boolean viewModelShowErrorViewValue = ViewDataBinding.safeUnbox(viewModelShowErrorView != null ? viewModelShowErrorView.getValue() : null);
                // Records the branch taken in the local copy; of all such branch bits, only
                // 0x1000000 and 0x10000000 are tested further down.
                if((dirtyFlags & 0x1804L) != 0) {
                    if(viewModelShowErrorViewValue) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }

                    // safeUnbox turns a null value into false, so a null LiveData or an unset
                    // value hides the error view as GONE.
                    viewModelVisibilityErrorView = ((viewModelShowErrorViewValue) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x1808L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showProgressCategories
                        viewModelShowProgressCategories = viewModel.getShowProgressCategories();
                    }
                    updateLiveDataRegistration(3, viewModelShowProgressCategories);

                    if (viewModelShowProgressCategories != null) {
                        // read viewModel.showProgressCategories.getValue()
                        viewModelShowProgressCategoriesGetValue = viewModelShowProgressCategories.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showProgressCategories.getValue())
                    boolean viewModelShowProgressCategoriesValue = ViewDataBinding.safeUnbox(viewModelShowProgressCategoriesGetValue);
                if((dirtyFlags & 0x1808L) != 0) {
                    if(viewModelShowProgressCategoriesValue) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }

                    // The shimmer follows the loading flag alone, while the list's visibility
                    // below also needs showCategories.
                    viewModelVisibilitySflCategory = ((viewModelShowProgressCategoriesValue) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x1810L) != 0) {
                    LiveData<Boolean> viewModelShowProgressSubCategories = null;
                    if (viewModel != null) {
                        // read viewModel.showProgressSubCategories
                        viewModelShowProgressSubCategories = viewModel.getShowProgressSubCategories();
                    }
                    updateLiveDataRegistration(4, viewModelShowProgressSubCategories);

                    if (viewModelShowProgressSubCategories != null) {
                        // read viewModel.showProgressSubCategories.getValue()
                        viewModelShowProgressSubCategoriesGetValue = viewModelShowProgressSubCategories.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showProgressSubCategories.getValue())
                    boolean viewModelShowProgressSubCategoriesValue = ViewDataBinding.safeUnbox(viewModelShowProgressSubCategoriesGetValue);
                if((dirtyFlags & 0x1810L) != 0) {
                    if(viewModelShowProgressSubCategoriesValue) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }

                    viewModelVisibilityMboundView9 = ((viewModelShowProgressSubCategoriesValue) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x1a20L) != 0) {
                    LiveData<RecipeModel> viewModelSuggestedRecipe = null;
                    if (viewModel != null) {
                        // read viewModel.suggestedRecipe
                        viewModelSuggestedRecipe = viewModel.getSuggestedRecipe();
                    }
                    updateLiveDataRegistration(5, viewModelSuggestedRecipe);

                    if (viewModelSuggestedRecipe != null) {
                        // read viewModel.suggestedRecipe.getValue()
                        viewModelSuggestedRecipeGetValue = viewModelSuggestedRecipe.getValue();
                    }

                    // read viewModel.suggestedRecipe.getValue() != null
                    viewModelHasSuggestedRecipe = (viewModelSuggestedRecipeGetValue) != (null);
                if((dirtyFlags & 0x1a20L) != 0) {
                    // Only whether a recipe exists matters for visibility. A non-null recipe sets
                    // 0x10000000, so showSubCategories is read below even when its own mask 0x1a00
                    // did not fire.
                    if(viewModelHasSuggestedRecipe) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
            }
            // The value is passed straight to the included item; a null LiveData or null value
            // results in setModel(null).
            if ((dirtyFlags & 0x1840L) != 0) {
                    LiveData<CategoryModel> viewModelSelectedCategory = null;
                    if (viewModel != null) {
                        // read viewModel.selectedCategory
                        viewModelSelectedCategory = viewModel.getSelectedCategory();
                    }
                    updateLiveDataRegistration(6, viewModelSelectedCategory);

                    if (viewModelSelectedCategory != null) {
                        // read viewModel.selectedCategory.getValue()
                        viewModelSelectedCategoryGetValue = viewModelSelectedCategory.getValue();
                    }
            }
            if ((dirtyFlags & 0x1908L) != 0) {
                    LiveData<Boolean> viewModelShowCategories = null;
                    if (viewModel != null) {
                        // read viewModel.showCategories
                        viewModelShowCategories = viewModel.getShowCategories();
                    }
                    updateLiveDataRegistration(8, viewModelShowCategories);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showCategories.getValue())
                    viewModelShowCategoriesValue = ViewDataBinding.safeUnbox(viewModelShowCategories != null ? viewModelShowCategories.getValue() : null);
                if((dirtyFlags & 0x1908L) != 0) {
                    // A true showCategories sets 0x1000000, which triggers the combination with
                    // the loading flag below; false leaves the list hidden.
                    if(viewModelShowCategoriesValue) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
            }
            if ((dirtyFlags & 0x1a00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showSubCategories
                        viewModelShowSubCategories = viewModel.getShowSubCategories();
                    }
                    updateLiveDataRegistration(9, viewModelShowSubCategories);

                    if (viewModelShowSubCategories != null) {
                        // read viewModel.showSubCategories.getValue()
                        viewModelShowSubCategoriesGetValue = viewModelShowSubCategories.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showSubCategories.getValue())
                    viewModelShowSubCategoriesValue = ViewDataBinding.safeUnbox(viewModelShowSubCategoriesGetValue);
                if((dirtyFlags & 0x1a00L) != 0) {
                    // This unboxed value sets rvCategoryType's visibility right below, before it
                    // can be cleared by the suggest-container step.
                    if(viewModelShowSubCategoriesValue) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }

                    viewModelVisibilityRvCategoryType = ((viewModelShowSubCategoriesValue) ? (View.VISIBLE) : (View.GONE));
            }
            // The message is read as it is; a null value is passed on to setMessage as null.
            if ((dirtyFlags & 0x1c00L) != 0) {
                    LiveData<String> viewModelErrorMessage = null;
                    if (viewModel != null) {
                        // read viewModel.errorMessage
                        viewModelErrorMessage = viewModel.getErrorMessage();
                    }
                    updateLiveDataRegistration(10, viewModelErrorMessage);

                    if (viewModelErrorMessage != null) {
                        // read viewModel.errorMessage.getValue()
                        viewModelErrorMessageGetValue = viewModelErrorMessage.getValue();
                    }
            }
        }

        // categories list is shown only while categories are enabled and not loading
        boolean viewModelCategoriesVisible = false;
        // Runs only when showCategories was true. It re-reads showProgressCategories itself
        // because the 0x1808 block is skipped when only showCategories changed. Example: loading
        // false gives true and rvCategory becomes VISIBLE; loading true gives GONE while
        // sflCategory is VISIBLE.
        if ((dirtyFlags & 0x1000000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showProgressCategories
                    viewModelShowProgressCategories = viewModel.getShowProgressCategories();
                }
                updateLiveDataRegistration(3, viewModelShowProgressCategories);

                if (viewModelShowProgressCategories != null) {
                    // read viewModel.showProgressCategories.getValue()
                    viewModelShowProgressCategoriesGetValue = viewModelShowProgressCategories.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showProgressCategories.getValue())
                boolean viewModelShowProgressCategoriesValue = ViewDataBinding.safeUnbox(viewModelShowProgressCategoriesGetValue);
            if((dirtyFlags & 0x1808L) != 0) {
                if(viewModelShowProgressCategoriesValue) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }

                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showProgressCategories.getValue())
                viewModelCategoriesVisible = !viewModelShowProgressCategoriesValue;
        }
        // Runs only when a recipe exists. showSubCategories is re-read here so the container check
        // below has a real value even when only suggestedRecipe changed. If the LiveData is null,
        // the fallback is the earlier read, which is then also null, so the result is false.
        if ((dirtyFlags & 0x10000000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showSubCategories
                    viewModelShowSubCategories = viewModel.getShowSubCategories();
                }
                updateLiveDataRegistration(9, viewModelShowSubCategories);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showSubCategories.getValue())
                viewModelShowSubCategoriesValue = ViewDataBinding.safeUnbox(viewModelShowSubCategories != null ? viewModelShowSubCategories.getValue() : viewModelShowSubCategoriesGetValue);
            if((dirtyFlags & 0x1a00L) != 0) {
                if(viewModelShowSubCategoriesValue) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
        }

        int viewModelVisibilityRvCategory = 0;
        // Example: with showCategories false, the list stays GONE whatever the loading state,
        // because the flag is forced to false here.
        if ((dirtyFlags & 0x1908L) != 0) {

                if (!viewModelShowCategoriesValue) {
                    viewModelCategoriesVisible = false;
                }
            if((dirtyFlags & 0x1908L) != 0) {
                if(viewModelCategoriesVisible) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }

                viewModelVisibilityRvCategory = ((viewModelCategoriesVisible) ? (View.VISIBLE) : (View.GONE));
        }

        // suggested recipe is shown only when there is one and sub categories are shown
        int viewModelVisibilityContainerSuggestRecipe = 0;
        // This step overwrites viewModelShowSubCategoriesValue when there is no recipe, so it must
        // stay after rvCategoryType's visibility has been derived. Example: showSubCategories true
        // with a null recipe sets 0x8000000, skips the re-read, forces false here and yields GONE.
        if ((dirtyFlags & 0x1a20L) != 0) {

                if (!viewModelHasSuggestedRecipe) {
                    viewModelShowSubCategoriesValue = false;
                }
            if((dirtyFlags & 0x1a20L) != 0) {
                if(viewModelShowSubCategoriesValue) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }

                viewModelVisibilityContainerSuggestRecipe = ((viewModelShowSubCategoriesValue) ? (View.VISIBLE) : (View.GONE));
        }

        // Visibility is applied to the included layout's root, while the recipe itself goes
        // through the child's setter under the narrower mask 0x1820.
        if ((dirtyFlags & 0x1a20L) != 0) {

            this.containerSuggestRecipe.getRoot().setVisibility(viewModelVisibilityContainerSuggestRecipe);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            this.containerSuggestRecipe.setRecipeSuggest(viewModelSuggestedRecipeGetValue);
        }
        // The raw Boolean, possibly null, is handed to the child without unboxing.
        if ((dirtyFlags & 0x1801L) != 0) {

            this.containerSuggestRecipe.setHasSubscription(viewModelHasSubscriptionGetValue);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            this.errorView.getRoot().setVisibility(viewModelVisibilityErrorView);
        }
        // None of these values depend on LiveData, so they are applied only on a full rebind, at
        // construction or after invalidateAll. They set a fixed button colour, the retry text and
        // a shown button on the error view, mark the category item selected, and apply corner
        // radii from dimension resources to three cards.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.errorView.setButtonColor(getColorFromResource(this.getRoot(), R.color.primary_white));
            this.errorView.setRetryButtonText(viewModelTryAgainMessage);
            this.errorView.setShowButton(true);
            this.mboundView5.setSelected(true);
            MaterialCardViewBindingAdapterKt.setBottomCornersRound(this.selectedTag, this.selectedTag.getResources().getDimension(R.dimen.dimen_0), this.selectedTag.getResources().getDimension(R.dimen.margin_24), this.selectedTag.getResources().getDimension(R.dimen.dimen_0), this.selectedTag.getResources().getDimension(R.dimen.margin_24), (java.lang.Integer)null, (java.lang.Integer)null);
            MaterialCardViewBindingAdapterKt.setBottomCornersRound(this.selectedTag2, this.selectedTag2.getResources().getDimension(R.dimen.dimen_0), this.selectedTag2.getResources().getDimension(R.dimen.margin_24), this.selectedTag2.getResources().getDimension(R.dimen.dimen_0), this.selectedTag2.getResources().getDimension(R.dimen.margin_24), (java.lang.Integer)null, (java.lang.Integer)null);
            MaterialCardViewBindingAdapterKt.setBottomCornersRound(this.toolbar, this.toolbar.getResources().getDimension(R.dimen.dimen_24), this.toolbar.getResources().getDimension(R.dimen.dimen_24), this.toolbar.getResources().getDimension(R.dimen.dimen_0), this.toolbar.getResources().getDimension(R.dimen.dimen_0), (java.lang.Integer)null, (java.lang.Integer)null);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            // Updated only when errorMessage changed, the view model changed or on a full rebind.
            this.errorView.setMessage(viewModelErrorMessageGetValue);
        }
        if ((dirtyFlags & 0x1800L) != 0) {

            // Passing a null model gives the button a null listener.
            this.errorView.setOnClickButton(viewModelOnClickErrorButton);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            // The selected category reaches the child here and is drawn when executeBindingsOn
            // runs it at the end of the pass.
            this.mboundView5.setModel(viewModelSelectedCategoryGetValue);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            // The adapter receives the raw, possibly null Boolean, while the visibility uses the
            // safe-unboxed value, so a null state yields GONE.
            ShimmerFrameLayoutBindingAdapterKt.startShimmerAnimation(this.mboundView9, viewModelShowProgressSubCategoriesGetValue);
            this.mboundView9.setVisibility(viewModelVisibilityMboundView9);
        }
        if ((dirtyFlags & 0x1908L) != 0) {

            // Runs when either showCategories or showProgressCategories changed, matching how the
            // value was combined above.
            this.rvCategory.setVisibility(viewModelVisibilityRvCategory);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            // Uses the sub-category flag as it was before the recipe check altered it.
            this.rvCategoryType.setVisibility(viewModelVisibilityRvCategoryType);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            // Same pattern as the sub-category shimmer: the raw value goes to the animation and
            // the unboxed one to the visibility.
            ShimmerFrameLayoutBindingAdapterKt.startShimmerAnimation(this.sflCategory, viewModelShowProgressCategoriesGetValue);
            this.sflCategory.setVisibility(viewModelVisibilitySflCategory);
        }
        // Children run after this binding's setters, so they apply the values just passed to them
        // within the same pass.
        executeBindingsOn(mboundView5);
        executeBindingsOn(containerSuggestRecipe);
        executeBindingsOn(errorView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
