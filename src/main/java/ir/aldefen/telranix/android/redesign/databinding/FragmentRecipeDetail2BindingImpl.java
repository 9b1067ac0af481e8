/*
 * Binds a recipe-detail screen's views to the LiveData of a RecipeDetailViewModel and to one
 * shared click listener, and drives two included layouts: an error view and a placeholder shimmer
 * layout. Each observed LiveData and each variable owns one bit in mDirtyFlags. Change callbacks
 * and setters set those bits and request a rebind. executeBindings then takes a snapshot of the
 * flags, clears them, reads only the values whose bits are set, re-registers the observers and
 * writes only the views those bits affect. Bit 17 marks a full refresh; invalidateAll sets it, and
 * it also applies one-time styling. The two included bindings are invalidated, given the lifecycle
 * owner and executed along with this one.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.card.MaterialCardView;

import ir.aldefen.telranix.android.domain.recipe.model.detail.RecipeDetailDataModel;
import ir.aldefen.telranix.android.domain.recipe.model.detail.RecipeDetailModel;
import ir.aldefen.telranix.android.redesign.BR;
import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.features.teaching.recipe.detail.RecipeDetailViewModel;
import ir.aldefen.telranix.android.redesign.util.bindingAdapter.ImageViewBindingAdpterKt;
import ir.aldefen.telranix.android.redesign.util.bindingAdapter.MaterialCardViewBindingAdapterKt;
import ir.aldefen.telranix.android.redesign.util.bindingAdapter.ShimmerFrameLayoutBindingAdapterKt;
import ir.aldefen.telranix.android.redesign.util.bindingAdapter.ViewBindingAdapterKt;

import app.helpers.ValueHelpers;

/**
 * Views that carry an id reach the superclass constructor as typed fields. Views without an id
 * that are still bound by expressions are kept in the private mboundView fields, indexed by their
 * slot in the bindings array.
 */
public class FragmentRecipeDetail2BindingImpl extends FragmentRecipeDetail2Binding  {

    /**
     * Records the included layouts: root slot 0 includes error_view at slot 29, and shimmer slot
     * 27 includes mock_recipe_detail at slot 28. mapBindings uses these entries to create the
     * child bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 30 to 39 for views that have an id but no expression.
     * mapBindings places each of them at the given index so the superclass constructor can pick it
     * up.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 40 must equal the slot count passed to mapBindings in the public constructor,
        // because slots 0 to 39 are all indexed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(40);
        sIncludes.setIncludes(0, 
            new String[] {"error_view"},
            new int[] {29},
            new int[] {R.layout.error_view});
        sIncludes.setIncludes(27, 
            new String[] {"mock_recipe_detail"},
            new int[] {28},
            new int[] {R.layout.mock_recipe_detail});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.parent, 30);
        sViewsWithIds.put(R.id.toolbar, 31);
        sViewsWithIds.put(R.id.cvMenu, 32);
        sViewsWithIds.put(R.id.cgCategories, 33);
        sViewsWithIds.put(R.id.foodCountText, 34);
        sViewsWithIds.put(R.id.vIndicator, 35);
        sViewsWithIds.put(R.id.tabLayout, 36);
        sViewsWithIds.put(R.id.viewPager, 37);
        sViewsWithIds.put(R.id.imAddToShoppingList, 38);
        sViewsWithIds.put(R.id.recyclerView, 39);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Binding of the included error view (slot 29), not a plain View. It is linked through
     * setContainedBinding so that invalidation, lifecycle and execution pass through to it from
     * this class.
     */
    private final ir.aldefen.telranix.android.redesign.databinding.ErrorViewBinding mboundView01;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.view.View mboundView15;
    @NonNull
    private final android.view.View mboundView19;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView20;
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final com.facebook.shimmer.ShimmerFrameLayout mboundView27;
    /**
     * Binding of the placeholder layout included inside the shimmer container (slot 28). It is
     * handled in the same way as the error view binding.
     */
    private final ir.aldefen.telranix.android.redesign.databinding.MockRecipeDetailBinding mboundView271;
    @NonNull
    private final android.widget.ImageView mboundView7;

    /**
     * mapBindings walks the root view hierarchy and fills a 40-slot Object array with views and
     * included bindings, using sIncludes and sViewsWithIds. The private constructor then casts
     * each slot to its field.
     */
    public FragmentRecipeDetail2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private FragmentRecipeDetail2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 15 is the number of LiveData observer slots, matching localFieldId 0 to 14 in
        // onFieldChange. The cast arguments must follow the superclass constructor's parameter
        // order exactly, since each slot index maps to a specific view.
        super(bindingComponent, root, 15
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.Button) bindings[26]
            , (android.widget.Button) bindings[25]
            , (com.google.android.material.chip.ChipGroup) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[32]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (android.widget.ImageView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (android.widget.TextView) bindings[34]
            , (androidx.cardview.widget.CardView) bindings[38]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[21]
            , (com.google.android.material.card.MaterialCardView) bindings[24]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[39]
            , (com.google.android.material.tabs.TabLayout) bindings[36]
            , (androidx.appcompat.widget.Toolbar) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.view.View) bindings[35]
            , (androidx.viewpager2.widget.ViewPager2) bindings[37]
            );
        // Expression-bound views carry marker tags so mapBindings can find them. Clearing those
        // tags once the views are captured leaves the tag free for other uses.
        this.appBarLayout.setTag(null);
        this.btnAddFood.setTag(null);
        this.btnStartCooking.setTag(null);
        this.clAddToShoppingList.setTag(null);
        this.cvBack.setTag(null);
        this.cvFav.setTag(null);
        this.cvMinusServing.setTag(null);
        this.cvPlay.setTag(null);
        this.cvPlusServing.setTag(null);
        this.imgBanner.setTag(null);
        this.llEditUnitAndAmount.setTag(null);
        this.materialCardViewBottom.setTag(null);
        // Slot 0 is the root CoordinatorLayout, which is also the view the error_view include
        // attaches to.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (ir.aldefen.telranix.android.redesign.databinding.ErrorViewBinding) bindings[29];
        // Registers the error view binding as contained, so the base class treats it as part of
        // this binding.
        setContainedBinding(this.mboundView01);
        this.mboundView11 = (androidx.appcompat.widget.AppCompatImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.view.View) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView19 = (android.view.View) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView27 = (com.facebook.shimmer.ShimmerFrameLayout) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView271 = (ir.aldefen.telranix.android.redesign.databinding.MockRecipeDetailBinding) bindings[28];
        setContainedBinding(this.mboundView271);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mcvToolbar.setTag(null);
        this.nestedScrollView.setTag(null);
        this.tvRecipeName.setTag(null);
        this.tvServingCount.setTag(null);
        this.tvToolbarTitle.setTag(null);
        // Stores this binding on the root view so it can be found again from the view.
        setRootTag(root);
        // Sets bit 17 and schedules the first executeBindings, so every view gets its initial
        // value and the one-time styling runs.
        invalidateAll();
    }

    /**
     * Assigns only bit 17 instead of OR-ing it in. Every section mask in executeBindings, such as
     * 0x30001 or 0x28000, contains 0x20000, so this single bit makes every section run. The
     * children are invalidated as well, because their pending state is tracked separately.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20000L;
        }
        mboundView271.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true when this binding has any dirty bit or either included binding still has
     * pending work. It returns false only when all three are clean.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView271.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Forwards the owner to both children so their own LiveData observers follow the same
     * lifecycle as this binding's.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView271.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches a variable by its BR id. An unknown id returns false, so callers can tell that
     * this layout does not declare that variable. A value of the wrong type for a known id fails
     * with ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 146: viewOnClick, 145: viewModel
        if (146 == variableId) {
            setViewOnClick((android.view.View.OnClickListener) variable);
        }
        else if (145 == variableId) {
            setViewModel((ir.aldefen.telranix.android.redesign.features.teaching.recipe.detail.RecipeDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ir.aldefen.telranix.android.redesign.features.teaching.recipe.detail.RecipeDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }
    /**
     * Sets bit 15 (0x8000), which only the 0x28000 mask checks. A pass caused only by this setter
     * reassigns the click listeners and skips the 0x37fff LiveData block entirely.
     */
    @Override
    public void setViewOnClick(@Nullable android.view.View.OnClickListener ViewOnClick) {
        this.mViewOnClick = ViewOnClick;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    /**
     * The base class calls this when a LiveData registered in a slot through
     * updateLiveDataRegistration changes. Slot n maps to bit 1 << n; for example, likeCount sits
     * in slot 13 and so sets 0x2000. Returning true asks for a rebind, while an unknown slot
     * returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowStartCookingButton((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelRecipeDetail((androidx.lifecycle.MutableLiveData<ir.aldefen.telranix.android.domain.recipe.model.detail.RecipeDetailDataModel>) object, fieldId);
            case 2 :
                return onChangeViewModelShowProgress((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelFoodPreviewUnit((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelShowAddFoodButton((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelShowFoodFactUnitView((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelRecipeImageUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelRecipeCustomServingCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelBookmarked((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelShowErrorView((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelShowAddToShoppingList((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelRecipeTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelShowBottomViewShadow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeViewModelLikeCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 14 :
                return onChangeViewModelErrorMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0: only a fieldId of BR._all sets bit 0x1, and any other id returns false without
     * touching the flags. Bit 0x1 feeds the visibility of btnStartCooking. The other handlers
     * follow the same rule.
     */
    private boolean onChangeViewModelShowStartCookingButton(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowStartCookingButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1: bit 0x2 drives the play button's visibility, the time text, and the description text
     * and visibility.
     */
    private boolean onChangeViewModelRecipeDetail(androidx.lifecycle.MutableLiveData<ir.aldefen.telranix.android.domain.recipe.model.detail.RecipeDetailDataModel> ViewModelRecipeDetail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2: bit 0x4 drives the shimmer's animation and visibility. Through the 0x30204 mask, it
     * also drives the visibility of the app bar and the scroll view.
     */
    private boolean onChangeViewModelShowProgress(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3: bit 0x8 updates the text of mboundView22.
     */
    private boolean onChangeViewModelFoodPreviewUnit(androidx.lifecycle.LiveData<java.lang.String> ViewModelFoodPreviewUnit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4: bit 0x10 updates the visibility of btnAddFood.
     */
    private boolean onChangeViewModelShowAddFoodButton(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowAddFoodButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5: bit 0x20 updates the visibility of the mboundView20 container.
     */
    private boolean onChangeViewModelShowFoodFactUnitView(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowFoodFactUnitView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6: bit 0x40 reloads the banner image in imgBanner.
     */
    private boolean onChangeViewModelRecipeImageUrl(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRecipeImageUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7: bit 0x80 updates the serving count text.
     */
    private boolean onChangeViewModelRecipeCustomServingCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelRecipeCustomServingCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8: bit 0x100 swaps the heart drawable shown in mboundView11.
     */
    private boolean onChangeViewModelBookmarked(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelBookmarked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9: bit 0x200 sets the error view's visibility. Because it is part of the 0x30204 mask,
     * it also affects content visibility.
     */
    private boolean onChangeViewModelShowErrorView(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowErrorView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10: bit 0x400 updates the visibility of clAddToShoppingList.
     */
    private boolean onChangeViewModelShowAddToShoppingList(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowAddToShoppingList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11: bit 0x800 rewrites both tvRecipeName and tvToolbarTitle.
     */
    private boolean onChangeViewModelRecipeTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRecipeTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12: bit 0x1000 changes the bottom card's background color and elevation.
     */
    private boolean onChangeViewModelShowBottomViewShadow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowBottomViewShadow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13: bit 0x2000 rewrites the like count text in mboundView12.
     */
    private boolean onChangeViewModelLikeCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelLikeCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14: bit 0x4000 passes a new message to the error view binding.
     */
    private boolean onChangeViewModelErrorMessage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelErrorMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes the flags and clears them under the lock. A change that arrives while the pass is
     * running sets fresh bits and triggers another pass instead of being lost. The method first
     * computes every value and only then writes to views, each write guarded by the same mask used
     * to compute it.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Reads each variable field once, so the whole pass works with one listener and one view
        // model even if a setter runs concurrently.
        View.OnClickListener viewOnClick = mViewOnClick;
        RecipeDetailViewModel viewModel = mViewModel;
        int tryAgainMessage;
        // The retry text resource is only needed on a full refresh. Its only use, in the 0x20000
        // block, is guarded by the same bit, so the 0 fallback is never written.
        if ((dirtyFlags & 0x20000L) != 0L) {
            tryAgainMessage = R.string.try_again_message;
        } else {
            tryAgainMessage = 0;
        }
        // Starts as null because the errorMessage section assigns this local only when the
        // LiveData is non-null. viewModelShowErrorView is declared out here because the progress
        // follow-up further down reads it again.
        String viewModelErrorMessageGetValue = null;
        MutableLiveData<Boolean> viewModelShowErrorView = null;
        int startCookingVisibility;
        int descriptionVisibility;
        String recipeTimeText;
        int addFoodVisibility;
        Boolean viewModelShowErrorViewGetValue;
        String viewModelFoodPreviewUnitGetValue;
        String viewModelRecipeDetailModelVideo;
        int errorViewVisibility;
        String servingCountText;
        String viewModelRecipeDetailModelDescription;
        Boolean viewModelShowProgressGetValue;
        boolean showProgress;
        int bottomCardColor;
        String viewModelRecipeImageUrlGetValue;
        float bottomCardElevation;
        String likeCountText;
        boolean hasVideo;
        int shimmerVisibility;
        int addToShoppingListVisibility;
        int foodFactUnitVisibility;
        Drawable bookmarkDrawable;
        boolean showErrorView;
        View.OnClickListener onClickErrorButton;
        String viewModelRecipeTitleGetValue;
        // 0x37fff covers bits 0 to 14 plus 16 and 17, but not bit 15. A pass caused only by
        // viewOnClick falls through to the defaults in the else branch, and no view writes use
        // those defaults.
        if ((dirtyFlags & 0x37fffL) != 0L) {
            // The error button listener is a plain property rather than LiveData, so it is read
            // without registering an observer, and only when the view model changed or a full
            // refresh is pending.
            onClickErrorButton = (dirtyFlags & 0x30000L) != 0L && viewModel != null ? viewModel.getOnClickErrorButton() : null;
            // Each section's mask is its own bit plus 0x30000, so the value is re-read when its
            // LiveData fired, when the view model was replaced, or on a full refresh. For example,
            // 0x30001 covers showStartCookingButton.
            long showStartCookingButtonDirty = dirtyFlags & 0x30001L;
            if (showStartCookingButtonDirty != 0L) {
                LiveData<Boolean> viewModelShowStartCookingButton;
                if (viewModel != null) {
                    viewModelShowStartCookingButton = viewModel.getShowStartCookingButton();
                } else {
                    viewModelShowStartCookingButton = null;
                }
                // Moves observer slot 0 to the current LiveData, or clears it when the view model
                // is null. The slot number must match the case in onFieldChange, or changes would
                // set the wrong bit.
                updateLiveDataRegistration(0, viewModelShowStartCookingButton);
                // safeUnbox turns a null Boolean into false, so a missing view model or an unset
                // value hides the button (8 is View.GONE, 0 is View.VISIBLE).
                boolean showStartCookingButton = ViewDataBinding.safeUnbox(viewModelShowStartCookingButton != null
                        ? viewModelShowStartCookingButton.getValue() : null);
                if (showStartCookingButtonDirty != 0L) {
                    // Records the branch taken as bit 31 (true) or bit 30 (false). This happens
                    // only on the local copy; bits above 17 never reach mDirtyFlags.
                    dirtyFlags |= showStartCookingButton ? 2147483648L : 1073741824L;
                }
                if (!showStartCookingButton) {
                    startCookingVisibility = 8;
                } else {
                    startCookingVisibility = 0;
                }
            } else {
                startCookingVisibility = 0;
            }
            // Walks LiveData, then data model, then getRecipe. A null at any step leaves
            // description and video null and time 0.
            long recipeDetailDirty = dirtyFlags & 0x30002L;
            if (recipeDetailDirty != 0L) {
                LiveData<RecipeDetailDataModel> viewModelRecipeDetail;
                if (viewModel != null) {
                    viewModelRecipeDetail = viewModel.getRecipeDetail();
                } else {
                    viewModelRecipeDetail = null;
                }
                updateLiveDataRegistration(1, viewModelRecipeDetail);
                RecipeDetailDataModel viewModelRecipeDetailGetValue;
                if (viewModelRecipeDetail != null) {
                    viewModelRecipeDetailGetValue = viewModelRecipeDetail.getValue();
                } else {
                    viewModelRecipeDetailGetValue = null;
                }
                RecipeDetailModel viewModelRecipeDetailModel;
                if (viewModelRecipeDetailGetValue != null) {
                    viewModelRecipeDetailModel = viewModelRecipeDetailGetValue.getRecipe();
                } else {
                    viewModelRecipeDetailModel = null;
                }
                int recipeTime;
                if (viewModelRecipeDetailModel != null) {
                    viewModelRecipeDetailModelDescription = viewModelRecipeDetailModel.getDescription();
                    viewModelRecipeDetailModelVideo = viewModelRecipeDetailModel.getVideo();
                    recipeTime = viewModelRecipeDetailModel.getTime();
                } else {
                    viewModelRecipeDetailModelDescription = null;
                    viewModelRecipeDetailModelVideo = null;
                    recipeTime = 0;
                }
                boolean descriptionEmpty;
                // Only an exact empty string counts as empty, since no other string matches ""
                // ignoring case. A null description counts as not empty, so the description view
                // stays visible with null text. For example, "" gives a visibility of 8.
                if (viewModelRecipeDetailModelDescription != null) {
                    descriptionEmpty = viewModelRecipeDetailModelDescription.equalsIgnoreCase("");
                } else {
                    descriptionEmpty = false;
                }
                if (recipeDetailDirty != 0L) {
                    dirtyFlags |= descriptionEmpty ? 8388608L : 4194304L;
                }
                // hasVideo only rules out null. An empty video string is filtered out later, where
                // videoNotEmpty is computed.
                hasVideo = viewModelRecipeDetailModelVideo != null;
                String recipeTimeValue = String.valueOf(recipeTime);
                // Bit 43 (0x80000000000) marks a non-null video, and bit 42 marks its absence. The
                // videoNotEmpty check reads bit 43.
                if ((dirtyFlags & 0x30002L) != 0L) {
                    if (hasVideo) {
                        dirtyFlags |= 0x80000000000L;
                    } else {
                        dirtyFlags |= 0x40000000000L;
                    }
                }
                descriptionVisibility = descriptionEmpty ? 8 : 0;
                // Passes a single-quote string and the decimal time to
                // ValueHelpers.concatTwoStrings. With no recipe the time is 0, so "0" is passed.
                recipeTimeText = ValueHelpers.concatTwoStrings("'", recipeTimeValue);
            } else {
                // When the recipe detail is not dirty these defaults are never shown, because the
                // writes for cvPlay, mboundView13 and mboundView14 are guarded by the same 0x30002
                // mask.
                viewModelRecipeDetailModelDescription = null;
                recipeTimeText = null;
                viewModelRecipeDetailModelVideo = null;
                hasVideo = false;
                descriptionVisibility = 0;
            }
            // The mask includes the showErrorView bit 0x200 because content visibility combines
            // progress and error state. Progress must therefore be available whenever either one
            // changes.
            if ((dirtyFlags & 0x30204L) != 0L) {
                LiveData<Boolean> viewModelShowProgress;
                if (viewModel != null) {
                    viewModelShowProgress = viewModel.getShowProgress();
                } else {
                    viewModelShowProgress = null;
                }
                updateLiveDataRegistration(2, viewModelShowProgress);
                if (viewModelShowProgress != null) {
                    viewModelShowProgressGetValue = viewModelShowProgress.getValue();
                } else {
                    viewModelShowProgressGetValue = null;
                }
                showProgress = ViewDataBinding.safeUnbox(viewModelShowProgressGetValue);
                if ((dirtyFlags & 0x30004L) != 0L) {
                    dirtyFlags |= showProgress ? 134217728L : 67108864L;
                }
                // Bit 34 (0x400000000) is set when progress is false. It tells the follow-up block
                // to read showErrorView, which decides content visibility only in that case.
                if ((dirtyFlags & 0x30204L) != 0L) {
                    if (showProgress) {
                        dirtyFlags |= 0x800000000L;
                    } else {
                        dirtyFlags |= 0x400000000L;
                    }
                }
                // The shimmer stays visible only while progress is true. A pass caused only by
                // 0x200 computes 0 here, but the shimmer write is guarded by 0x30004 and so is
                // skipped.
                if ((dirtyFlags & 0x30004L) != 0L && !showProgress) {
                    shimmerVisibility = 8;
                } else {
                    shimmerVisibility = 0;
                }
            } else {
                viewModelShowProgressGetValue = null;
                showProgress = false;
                shimmerVisibility = 0;
            }
            // Slot 3 follows the same pattern. A null LiveData or value passes null on to the text
            // setter.
            if ((dirtyFlags & 0x30008L) != 0L) {
                LiveData<String> viewModelFoodPreviewUnit;
                if (viewModel != null) {
                    viewModelFoodPreviewUnit = viewModel.getFoodPreviewUnit();
                } else {
                    viewModelFoodPreviewUnit = null;
                }
                updateLiveDataRegistration(3, viewModelFoodPreviewUnit);
                if (viewModelFoodPreviewUnit != null) {
                    viewModelFoodPreviewUnitGetValue = viewModelFoodPreviewUnit.getValue();
                } else {
                    viewModelFoodPreviewUnitGetValue = null;
                }
            } else {
                viewModelFoodPreviewUnitGetValue = null;
            }
            long showAddFoodButtonDirty = dirtyFlags & 0x30010L;
            if (showAddFoodButtonDirty != 0L) {
                LiveData<Boolean> viewModelShowAddFoodButton;
                if (viewModel != null) {
                    viewModelShowAddFoodButton = viewModel.getShowAddFoodButton();
                } else {
                    viewModelShowAddFoodButton = null;
                }
                updateLiveDataRegistration(4, viewModelShowAddFoodButton);
                boolean showAddFoodButton = ViewDataBinding.safeUnbox(viewModelShowAddFoodButton != null
                        ? viewModelShowAddFoodButton.getValue() : null);
                // Hidden unless the LiveData holds true, so null behaves like false.
                addFoodVisibility = showAddFoodButton ? 0 : 8;
                dirtyFlags = showAddFoodButtonDirty != 0L ? dirtyFlags | (showAddFoodButton ? 524288L : 262144L) : dirtyFlags;
            } else {
                addFoodVisibility = 0;
            }
            long showFoodFactUnitViewDirty = dirtyFlags & 0x30020L;
            if (showFoodFactUnitViewDirty != 0L) {
                LiveData<Boolean> viewModelShowFoodFactUnitView;
                if (viewModel != null) {
                    viewModelShowFoodFactUnitView = viewModel.getShowFoodFactUnitView();
                } else {
                    viewModelShowFoodFactUnitView = null;
                }
                updateLiveDataRegistration(5, viewModelShowFoodFactUnitView);
                boolean showFoodFactUnitView = ViewDataBinding.safeUnbox(viewModelShowFoodFactUnitView != null
                        ? viewModelShowFoodFactUnitView.getValue() : null);
                foodFactUnitVisibility = showFoodFactUnitView ? 0 : 8;
                dirtyFlags = showFoodFactUnitViewDirty != 0L ? dirtyFlags | (showFoodFactUnitView ? 2199023255552L : 1099511627776L) : dirtyFlags;
            } else {
                foodFactUnitVisibility = 0;
            }
            // A null URL is still passed to LoadImageUrl, together with the gray placeholder
            // drawable.
            if ((dirtyFlags & 0x30040L) != 0L) {
                LiveData<String> viewModelRecipeImageUrl;
                if (viewModel != null) {
                    viewModelRecipeImageUrl = viewModel.getRecipeImageUrl();
                } else {
                    viewModelRecipeImageUrl = null;
                }
                updateLiveDataRegistration(6, viewModelRecipeImageUrl);
                if (viewModelRecipeImageUrl != null) {
                    viewModelRecipeImageUrlGetValue = viewModelRecipeImageUrl.getValue();
                } else {
                    viewModelRecipeImageUrlGetValue = null;
                }
            } else {
                viewModelRecipeImageUrlGetValue = null;
            }
            if ((dirtyFlags & 0x30080L) != 0L) {
                LiveData<Integer> viewModelRecipeCustomServingCount;
                if (viewModel != null) {
                    viewModelRecipeCustomServingCount = viewModel.getRecipeCustomServingCount();
                } else {
                    viewModelRecipeCustomServingCount = null;
                }
                updateLiveDataRegistration(7, viewModelRecipeCustomServingCount);
                Integer viewModelRecipeCustomServingCountGetValue;
                if (viewModelRecipeCustomServingCount != null) {
                    viewModelRecipeCustomServingCountGetValue = viewModelRecipeCustomServingCount.getValue();
                } else {
                    viewModelRecipeCustomServingCountGetValue = null;
                }
                // A null count produces null text rather than "0". A count of 4 becomes "4".
                if (viewModelRecipeCustomServingCountGetValue != null) {
                    servingCountText = viewModelRecipeCustomServingCountGetValue.toString();
                } else {
                    servingCountText = null;
                }
            } else {
                servingCountText = null;
            }
            long bookmarkedDirty = dirtyFlags & 0x30100L;
            // True selects the selected heart and false or null selects the outline. The drawable
            // is resolved with mboundView11's context, so it follows that view's theme.
            if (bookmarkedDirty != 0L) {
                LiveData<Boolean> viewModelBookmarked;
                if (viewModel != null) {
                    viewModelBookmarked = viewModel.getBookmarked();
                } else {
                    viewModelBookmarked = null;
                }
                updateLiveDataRegistration(8, viewModelBookmarked);
                boolean bookmarked = ViewDataBinding.safeUnbox(viewModelBookmarked != null ? viewModelBookmarked.getValue() : null);
                if (bookmarkedDirty != 0L) {
                    dirtyFlags |= bookmarked ? 137438953472L : 68719476736L;
                }
                Context context;
                int heartDrawable;
                if (bookmarked) {
                    context = mboundView11.getContext();
                    heartDrawable = R.drawable.ic_heart_selected;
                } else {
                    context = mboundView11.getContext();
                    heartDrawable = R.drawable.ic_heart_outline;
                }
                bookmarkDrawable = AppCompatResources.getDrawable(context, heartDrawable);
            } else {
                bookmarkDrawable = null;
            }
            // Assigns the shared viewModelShowErrorView local declared earlier, so the progress
            // follow-up can fall back to it.
            long showErrorViewDirty = dirtyFlags & 0x30200L;
            if (showErrorViewDirty != 0L) {
                if (viewModel != null) {
                    viewModelShowErrorView = viewModel.getShowErrorView();
                } else {
                    viewModelShowErrorView = null;
                }
                updateLiveDataRegistration(9, viewModelShowErrorView);
                if (viewModelShowErrorView != null) {
                    viewModelShowErrorViewGetValue = viewModelShowErrorView.getValue();
                } else {
                    viewModelShowErrorViewGetValue = null;
                }
                showErrorView = ViewDataBinding.safeUnbox(viewModelShowErrorViewGetValue);
                if (showErrorViewDirty != 0L) {
                    if (showErrorView) {
                        dirtyFlags |= 0x20000000L;
                    } else {
                        dirtyFlags |= 0x10000000L;
                    }
                }
                // The error view is shown only when the LiveData holds true.
                errorViewVisibility = showErrorView ? 0 : 8;
            } else {
                viewModelShowErrorView = null;
                errorViewVisibility = 0;
                showErrorView = false;
                viewModelShowErrorViewGetValue = null;
            }
            long showAddToShoppingListDirty = dirtyFlags & 0x30400L;
            if (showAddToShoppingListDirty != 0L) {
                LiveData<Boolean> viewModelShowAddToShoppingList;
                if (viewModel != null) {
                    viewModelShowAddToShoppingList = viewModel.getShowAddToShoppingList();
                } else {
                    viewModelShowAddToShoppingList = null;
                }
                updateLiveDataRegistration(10, viewModelShowAddToShoppingList);
                boolean showAddToShoppingList = ViewDataBinding.safeUnbox(viewModelShowAddToShoppingList != null
                        ? viewModelShowAddToShoppingList.getValue() : null);
                addToShoppingListVisibility = showAddToShoppingList ? 0 : 8;
                dirtyFlags = showAddToShoppingListDirty != 0L ? dirtyFlags | (showAddToShoppingList ? 8589934592L : 4294967296L) : dirtyFlags;
            } else {
                addToShoppingListVisibility = 0;
            }
            if ((dirtyFlags & 0x30800L) != 0L) {
                LiveData<String> viewModelRecipeTitle;
                if (viewModel != null) {
                    viewModelRecipeTitle = viewModel.getRecipeTitle();
                } else {
                    viewModelRecipeTitle = null;
                }
                updateLiveDataRegistration(11, viewModelRecipeTitle);
                if (viewModelRecipeTitle != null) {
                    viewModelRecipeTitleGetValue = viewModelRecipeTitle.getValue();
                } else {
                    viewModelRecipeTitleGetValue = null;
                }
            } else {
                viewModelRecipeTitleGetValue = null;
            }
            // A true value gives elevation dimen_8 and color primary_white; false or null gives
            // dimen_0 and transparent. The 0 defaults in the else branch are never applied,
            // because the card write is guarded by the same 0x31000 mask.
            long showBottomViewShadowDirty = dirtyFlags & 0x31000L;
            if (showBottomViewShadowDirty != 0L) {
                LiveData<Boolean> viewModelShowBottomViewShadow;
                if (viewModel != null) {
                    viewModelShowBottomViewShadow = viewModel.getShowBottomViewShadow();
                } else {
                    viewModelShowBottomViewShadow = null;
                }
                updateLiveDataRegistration(12, viewModelShowBottomViewShadow);
                boolean showBottomViewShadow = ViewDataBinding.safeUnbox(viewModelShowBottomViewShadow != null
                        ? viewModelShowBottomViewShadow.getValue() : null);
                if (showBottomViewShadowDirty != 0L) {
                    dirtyFlags |= showBottomViewShadow ? 35651584L : 17825792L;
                }
                if (showBottomViewShadow) {
                    bottomCardElevation = this.materialCardViewBottom.getResources().getDimension(R.dimen.dimen_8);
                } else {
                    bottomCardElevation = this.materialCardViewBottom.getResources().getDimension(R.dimen.dimen_0);
                }
                if (showBottomViewShadow) {
                    bottomCardColor = ViewDataBinding.getColorFromResource(this.materialCardViewBottom,
                            R.color.primary_white);
                } else {
                    bottomCardColor = ViewDataBinding.getColorFromResource(this.materialCardViewBottom,
                            android.R.color.transparent);
                }
            } else {
                bottomCardElevation = 0.0F;
                bottomCardColor = 0;
            }
            if ((dirtyFlags & 0x32000L) != 0L) {
                LiveData<Integer> viewModelLikeCount;
                if (viewModel != null) {
                    viewModelLikeCount = viewModel.getLikeCount();
                } else {
                    viewModelLikeCount = null;
                }
                updateLiveDataRegistration(13, viewModelLikeCount);
                // Unlike the serving count, a null like count unboxes to 0, so the text shows "0"
                // rather than null.
                likeCountText = String.valueOf(ViewDataBinding.safeUnbox(viewModelLikeCount != null ? viewModelLikeCount.getValue() : null));
            } else {
                likeCountText = null;
            }
            // When the LiveData is null the message keeps the null it was initialized with.
            if ((dirtyFlags & 0x34000L) != 0L) {
                LiveData<String> viewModelErrorMessage;
                if (viewModel != null) {
                    viewModelErrorMessage = viewModel.getErrorMessage();
                } else {
                    viewModelErrorMessage = null;
                }
                updateLiveDataRegistration(14, viewModelErrorMessage);
                if (viewModelErrorMessage != null) {
                    viewModelErrorMessageGetValue = viewModelErrorMessage.getValue();
                }
            }
        } else {
            // Used when nothing in 0x37fff is dirty, which means only viewOnClick changed. None of
            // these values reach a view, since every write that uses them sits under a mask inside
            // 0x37fff.
            viewModelErrorMessageGetValue = null;
            onClickErrorButton = null;
            viewModelRecipeDetailModelVideo = null;
            bookmarkDrawable = null;
            recipeTimeText = null;
            viewModelRecipeDetailModelDescription = null;
            viewModelRecipeImageUrlGetValue = null;
            viewModelShowProgressGetValue = null;
            viewModelShowErrorViewGetValue = null;
            viewModelFoodPreviewUnitGetValue = null;
            likeCountText = null;
            viewModelRecipeTitleGetValue = null;
            servingCountText = null;
            bottomCardElevation = 0.0F;
            bottomCardColor = 0;
            startCookingVisibility = 0;
            addToShoppingListVisibility = 0;
            errorViewVisibility = 0;
            descriptionVisibility = 0;
            addFoodVisibility = 0;
            hasVideo = false;
            showProgress = false;
            shimmerVisibility = 0;
            foodFactUnitVisibility = 0;
            showErrorView = false;
        }
        boolean videoNotEmpty;
        // True only for a non-null video (bit 43) that is not the empty string. For example, video
        // "" gives hasVideo true but videoNotEmpty false, so the play button stays hidden.
        if ((dirtyFlags & 0x80000000000L) != 0L && !"".equals(viewModelRecipeDetailModelVideo)) {
            videoNotEmpty = true;
        } else {
            videoNotEmpty = false;
        }
        // showErrorView is only read here when progress is hidden
        if ((dirtyFlags & 0x400000000L) != 0L) {
            // Re-fetches showErrorView and re-registers slot 9, so passes where only progress
            // changed still get the current error state. Without a view model it falls back to the
            // local filled in the error section, or to null.
            MutableLiveData<Boolean> viewModelShowErrorView1 = viewModel != null ? viewModel.getShowErrorView() : viewModelShowErrorView;
            updateLiveDataRegistration(9, viewModelShowErrorView1);
            showErrorView = ViewDataBinding.safeUnbox(viewModelShowErrorView1 != null ? viewModelShowErrorView1.getValue() : viewModelShowErrorViewGetValue);
            if ((dirtyFlags & 0x30200L) != 0L) {
                if (showErrorView) {
                    dirtyFlags |= 0x20000000L;
                } else {
                    dirtyFlags |= 0x10000000L;
                }
            }
        }
        // Hides the app bar and the scroll view whenever progress or the error is showing, because
        // a true showProgress forces showErrorView to true. Progress false with error true gives
        // 8; both false gives 0.
        long contentDirty = dirtyFlags & 0x30204L;
        int contentVisibility;
        if (contentDirty != 0L) {
            if (showProgress) {
                showErrorView = true;
            }
            contentVisibility = showErrorView ? 8 : 0;
            dirtyFlags = contentDirty != 0L ? dirtyFlags | (showErrorView ? 549755813888L : 274877906944L) : dirtyFlags;
        } else {
            contentVisibility = 0;
        }
        // The play button is visible only when the recipe detail pass found a non-null, non-empty
        // video. Otherwise it gets 8.
        long playDirty = dirtyFlags & 0x30002L;
        int playVisibility;
        if (playDirty != 0L) {
            if (!hasVideo) {
                videoNotEmpty = false;
            }
            if (playDirty != 0L) {
                dirtyFlags |= videoNotEmpty ? 35184372088832L : 17592186044416L;
            }
            playVisibility = videoNotEmpty ? 0 : 8;
        } else {
            playVisibility = 0;
        }
        if ((dirtyFlags & 0x30204L) != 0L) {
            this.appBarLayout.setVisibility(contentVisibility);
            this.nestedScrollView.setVisibility(contentVisibility);
        }
        // One listener instance is attached to all ten clickable views. onClick receives the
        // clicked View, which is how the handler can tell them apart.
        if ((dirtyFlags & 0x28000L) != 0L) {
            this.btnAddFood.setOnClickListener(viewOnClick);
            this.btnStartCooking.setOnClickListener(viewOnClick);
            this.clAddToShoppingList.setOnClickListener(viewOnClick);
            this.cvBack.setOnClickListener(viewOnClick);
            this.cvFav.setOnClickListener(viewOnClick);
            this.cvMinusServing.setOnClickListener(viewOnClick);
            this.cvPlay.setOnClickListener(viewOnClick);
            this.cvPlusServing.setOnClickListener(viewOnClick);
            this.llEditUnitAndAmount.setOnClickListener(viewOnClick);
            this.mboundView7.setOnClickListener(viewOnClick);
        }
        if ((dirtyFlags & 0x30010L) != 0L) {
            this.btnAddFood.setVisibility(addFoodVisibility);
        }
        if ((dirtyFlags & 0x30001L) != 0L) {
            this.btnStartCooking.setVisibility(startCookingVisibility);
        }
        if ((dirtyFlags & 0x30400L) != 0L) {
            this.clAddToShoppingList.setVisibility(addToShoppingListVisibility);
        }
        // Time, description and play-button state all come from the same recipe model, so they are
        // written together under the recipe detail mask.
        if ((dirtyFlags & 0x30002L) != 0L) {
            this.cvPlay.setVisibility(playVisibility);
            TextViewBindingAdapter.setText(this.mboundView13, recipeTimeText);
            TextViewBindingAdapter.setText(this.mboundView14, viewModelRecipeDetailModelDescription);
            this.mboundView14.setVisibility(descriptionVisibility);
        }
        // Loads the URL into the banner, with the gray rounded drawable passed as the placeholder.
        if ((dirtyFlags & 0x30040L) != 0L) {
            AppCompatImageView imgBanner1 = this.imgBanner;
            ImageViewBindingAdpterKt.LoadImageUrl(imgBanner1, viewModelRecipeImageUrlGetValue,
                    AppCompatResources.getDrawable(imgBanner1.getContext(), R.drawable.background_gray_radius4));
        }
        if ((dirtyFlags & 0x31000L) != 0L) {
            this.materialCardViewBottom.setCardBackgroundColor(bottomCardColor);
            this.materialCardViewBottom.setCardElevation(bottomCardElevation);
        }
        // One-time styling that does not depend on data: corner radii for the bottom card and the
        // toolbar card, error view button setup, and gray rounded backgrounds for the mboundView15
        // and mboundView19 placeholders.
        if ((dirtyFlags & 0x20000L) != 0L) {
            MaterialCardView materialCardViewBottom1 = this.materialCardViewBottom;
            MaterialCardViewBindingAdapterKt.setBottomCornersRound(materialCardViewBottom1,
                    materialCardViewBottom1.getResources().getDimension(R.dimen.dimen_0),
                    this.materialCardViewBottom.getResources().getDimension(R.dimen.dimen_0),
                    this.materialCardViewBottom.getResources().getDimension(R.dimen.margin_24),
                    this.materialCardViewBottom.getResources().getDimension(R.dimen.margin_24), null, null);
            // Configures the included error view: a white button, the retry text resource read on
            // full refresh, and a visible button.
            this.mboundView01.setButtonColor(ViewDataBinding.getColorFromResource(getRoot(), R.color.primary_white));
            this.mboundView01.setRetryButtonText(tryAgainMessage);
            this.mboundView01.setShowButton(Boolean.TRUE);
            View mboundView152 = this.mboundView15;
            ViewBindingAdapterKt.createCustomRoundedBackground(mboundView152,
                    ViewDataBinding.getColorFromResource(mboundView152, R.color.gray_placeholder),
                    this.mboundView15.getResources().getDimension(R.dimen.dimen_24));
            View mboundView191 = this.mboundView19;
            ViewBindingAdapterKt.createCustomRoundedBackground(mboundView191,
                    ViewDataBinding.getColorFromResource(mboundView191, R.color.gray_placeholder),
                    this.mboundView19.getResources().getDimension(R.dimen.dimen_24));
            MaterialCardView mcvToolbar1 = this.mcvToolbar;
            MaterialCardViewBindingAdapterKt.setBottomCornersRound(mcvToolbar1,
                    mcvToolbar1.getResources().getDimension(R.dimen.margin_24),
                    this.mcvToolbar.getResources().getDimension(R.dimen.margin_24),
                    this.mcvToolbar.getResources().getDimension(R.dimen.dimen_0),
                    this.mcvToolbar.getResources().getDimension(R.dimen.dimen_0), null, null);
        }
        // Shows or hides the whole included error layout through its root view.
        if ((dirtyFlags & 0x30200L) != 0L) {
            this.mboundView01.getRoot().setVisibility(errorViewVisibility);
        }
        if ((dirtyFlags & 0x34000L) != 0L) {
            mboundView01.setMessage(viewModelErrorMessageGetValue);
        }
        // The retry listener comes from the view model, so it is reassigned only when the view
        // model changes or on a full refresh.
        if ((dirtyFlags & 0x30000L) != 0L) {
            mboundView01.setOnClickButton(onClickErrorButton);
        }
        if ((dirtyFlags & 0x30100L) != 0L) {
            ImageViewBindingAdpterKt.setImageViewDrawable(this.mboundView11, bookmarkDrawable);
        }
        if ((dirtyFlags & 0x32000L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView12, likeCountText);
        }
        if ((dirtyFlags & 0x30020L) != 0L) {
            this.mboundView20.setVisibility(foodFactUnitVisibility);
        }
        if ((dirtyFlags & 0x30008L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView22, viewModelFoodPreviewUnitGetValue);
        }
        // The raw Boolean, possibly null, goes to the shimmer adapter, while visibility uses the
        // unboxed result.
        if ((dirtyFlags & 0x30004L) != 0L) {
            ShimmerFrameLayoutBindingAdapterKt.startShimmerAnimation(this.mboundView27, viewModelShowProgressGetValue);
            this.mboundView27.setVisibility(shimmerVisibility);
        }
        // The same title is written to both the page heading and the toolbar.
        if ((dirtyFlags & 0x30800L) != 0L) {
            TextViewBindingAdapter.setText(this.tvRecipeName, viewModelRecipeTitleGetValue);
            TextViewBindingAdapter.setText(this.tvToolbarTitle, viewModelRecipeTitleGetValue);
        }
        if ((dirtyFlags & 0x30080L) != 0L) {
            TextViewBindingAdapter.setText(this.tvServingCount, servingCountText);
        }

        // Runs the children after this binding's own writes, so values just set on the error view,
        // such as message, visibility and button setup, are applied in the same pass.
        executeBindingsOn(mboundView271);
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showStartCookingButton
        flag 1 (0x2L): viewModel.recipeDetail
        flag 2 (0x4L): viewModel.showProgress
        flag 3 (0x8L): viewModel.foodPreviewUnit
        flag 4 (0x10L): viewModel.showAddFoodButton
        flag 5 (0x20L): viewModel.showFoodFactUnitView
        flag 6 (0x40L): viewModel.recipeImageUrl
        flag 7 (0x80L): viewModel.recipeCustomServingCount
        flag 8 (0x100L): viewModel.bookmarked
        flag 9 (0x200L): viewModel.showErrorView
        flag 10 (0x400L): viewModel.showAddToShoppingList
        flag 11 (0x800L): viewModel.recipeTitle
        flag 12 (0x1000L): viewModel.showBottomViewShadow
        flag 13 (0x2000L): viewModel.likeCount
        flag 14 (0x4000L): viewModel.errorMessage
        flag 15 (0x8000L): viewOnClick
        flag 16 (0x10000L): viewModel
        flag 17 (0x20000L): null
    flag mapping end*/
}
