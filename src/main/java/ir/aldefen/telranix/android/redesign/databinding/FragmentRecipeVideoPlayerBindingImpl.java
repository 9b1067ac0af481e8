/*
 * Binds the recipe video player screen to a RecipeVideoPlayerViewModel and a click listener.
 * Setters and LiveData change callbacks set bits in mDirtyFlags and request a rebind, and
 * executeBindings later reads and clears those bits so it refreshes only the affected views. Seven
 * LiveData values of the view model are observed through registration slots 0, 1, 2, 4, 5, 6 and
 * 7, while slot 3 belongs to the included error_view binding. The included ErrorViewBinding is
 * kept in step: invalidation, the pending-work check, the lifecycle owner and execution are all
 * passed on to it. Bit 0x400 stands for the constant bindings and is part of every update mask, so
 * invalidateAll refreshes every view.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.exoplayer2.ui.PlayerView;

import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.features.teaching.recipe.player.RecipeVideoPlayerViewModel;
import ir.aldefen.telranix.android.redesign.util.bindingAdapter.ImageViewBindingAdpterKt;

public class FragmentRecipeVideoPlayerBindingImpl extends FragmentRecipeVideoPlayerBinding {

    /**
     * Records that the view at binding index 5, the FrameLayout, contains an included error_view
     * layout whose binding is stored at index 6; the size 11 matches the number of binding slots.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(5, 
            new String[] {"error_view"},
            new int[] {6},
            new int[] {R.layout.error_view});
        // Maps view ids to binding indices 7 to 10, so mapBindings stores these views, which carry
        // no binding expressions, in the slots the private constructor reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.exoPlayerView, 7);
        sViewsWithIds.put(R.id.clHeaderView, 8);
        sViewsWithIds.put(R.id.cvBack, 9);
        sViewsWithIds.put(R.id.cvFullScreen, 10);
    }
    /**
     * Views without ids that still carry binding expressions, picked up by mapBindings through
     * their binding tags: the root, the title text, the fullscreen icon, the loading spinner and
     * the error container (indices 0, 1, 2, 4 and 5).
     */
    private final ConstraintLayout mboundView0;
    private final TextView mboundView1;
    private final ImageView mboundView2;
    private final ProgressBar mboundView4;
    private final FrameLayout mboundView5;

    /**
     * mapBindings walks the inflated tree into an array of 11 slots, using the include and id
     * tables above, and the private constructor unpacks that array.
     */
    public FragmentRecipeVideoPlayerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentRecipeVideoPlayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable local fields, which matches registration slots 0 to 7
        // handled in onFieldChange; bindings[3] is the image view exposed as image.
        super(bindingComponent, root, 8
            , (ConstraintLayout) bindings[8]
            , (CardView) bindings[9]
            , (CardView) bindings[10]
            , (ErrorViewBinding) bindings[6]
            , (PlayerView) bindings[7]
            , (ImageView) bindings[3]
            );
        // Binding tags are cleared once each view has been taken from the array.
        this.image.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        // Links the included error view binding to this binding as its container before the first
        // invalidateAll reaches it.
        setContainedBinding(this.errorView);
        setRootTag(root);
        // Sets only the constant bit 0x400 and schedules the first pass; because every mask tested
        // in executeBindings contains that bit, the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x400 alone already selects every update block in
                // executeBindings.
                mDirtyFlags = 0x400L;
        }
        errorView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if any dirty bit of this binding is set or if the included error
            // view still has pending bindings of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (errorView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 101 and 145 are the same ids the setters below pass to notifyPropertyChanged; any other
        // id leaves state untouched and returns false, telling the caller the variable does not
        // belong to this layout.
        if (101 == variableId) {
            setOnClickView((View.OnClickListener) variable);
        }
        else if (145 == variableId) {
            setViewModel((RecipeVideoPlayerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClickView(View.OnClickListener OnClickView) {
        this.mOnClickView = OnClickView;
        synchronized(this) {
            // Bit 0x100 appears only in the 0x500 mask and not in 0x6f7, so a new listener updates
            // just the error view's button handler and skips reading the view model.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }
    @Override
    public void setViewModel(RecipeVideoPlayerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x200 is part of every view-model mask from 0x601 to 0x680, so a new view model
            // re-reads and re-registers all seven LiveData values.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is handed to the included binding too, so its observations follow the same
        // owner as this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        this.errorView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings; unknown
        // slots return false and request no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelLoadPlaceHolder((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelImagePath((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeErrorView((ErrorViewBinding) object, fieldId);
            case 4 :
                return onChangeViewModelMExoPlayerFullscreen((MutableLiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelRecipeTitle((MutableLiveData<String>) object, fieldId);
            case 6 :
                return onChangeViewModelErrorMessage((MutableLiveData<String>) object, fieldId);
            case 7 :
                return onChangeViewModelError((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(MutableLiveData<Boolean> ViewModelLoading, int fieldId) {
        // Only fieldId 0, a change of the whole value, counts; bit 0x1 makes the next pass
        // recompute the spinner's visibility, and returning true asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadPlaceHolder(MutableLiveData<Boolean> ViewModelLoadPlaceHolder, int fieldId) {
        // Bit 0x2 leads to a recompute of the image's placeholder visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImagePath(MutableLiveData<String> ViewModelImagePath, int fieldId) {
        // Bit 0x4 causes the image to be loaded again from the new path.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorView(ErrorViewBinding ErrorView, int fieldId) {
        // Bit 0x8 is in none of the masks tested in executeBindings; the included binding is
        // brought up to date through executeBindingsOn at the end of each pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMExoPlayerFullscreen(MutableLiveData<Boolean> ViewModelMExoPlayerFullscreen, int fieldId) {
        // Bit 0x10 swaps the fullscreen enter or exit icon.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRecipeTitle(MutableLiveData<String> ViewModelRecipeTitle, int fieldId) {
        // Bit 0x20 refreshes the title text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorMessage(MutableLiveData<String> ViewModelErrorMessage, int fieldId) {
        // Bit 0x40 passes the new message to the error view.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelError(MutableLiveData<Boolean> ViewModelError, int fieldId) {
        // Bit 0x80 shows or hides the error container.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that arrives during this pass
        // sets new bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onClickView = mOnClickView;
        RecipeVideoPlayerViewModel viewModel = mViewModel;
        // The try-again string id is resolved only on a constant pass; otherwise it stays 0 and is
        // never applied.
        int androidTryAgainMessageIdR = (dirtyFlags & 0x400L) != 0 ? R.string.try_again_message : 0;
        int viewModelLoadingViewVISIBLEViewGONE = 0;
        int viewModelLoadPlaceHolderViewVISIBLEViewINVISIBLE = 0;
        int viewModelErrorViewVISIBLEViewGONE = 0;
        String viewModelImagePathGetValue = null;
        String viewModelRecipeTitle = null;
        String viewModelErrorMessage = null;
        Drawable fullscreenDrawable = null;

        // 0x6f7 holds the view-model bits and the constant bit but not 0x8 or 0x100. Example: an
        // image path change leaves dirty at 0x4, which passes this test, and then only the 0x604
        // block below runs.
        if ((dirtyFlags & 0x6f7L) != 0) {
            if ((dirtyFlags & 0x601L) != 0) {
                LiveData viewModelLoading = null;
                // With a null view model the LiveData stays null, so the registration for that
                // slot is dropped and the value is treated as missing.
                if (viewModel != null) {
                    viewModelLoading = viewModel.getLoading();
                }
                // Registering under slot 0 replaces any observer on a previous view model's
                // LiveData, so later changes arrive through onFieldChange case 0.
                updateLiveDataRegistration(0, viewModelLoading);
                // safeUnbox turns a null value or an absent LiveData into false, so the spinner
                // shows only when loading is exactly true.
                boolean loading = ViewDataBinding.safeUnbox(viewModelLoading != null ? (Boolean) viewModelLoading.getValue() : null);
                if((dirtyFlags & 0x601L) != 0) {
                    if(loading) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                viewModelLoadingViewVISIBLEViewGONE = loading ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x602L) != 0) {
                LiveData viewModelLoadPlaceHolder = null;
                if (viewModel != null) {
                    viewModelLoadPlaceHolder = viewModel.getLoadPlaceHolder();
                }
                updateLiveDataRegistration(1, viewModelLoadPlaceHolder);
                boolean loadPlaceHolder = ViewDataBinding.safeUnbox(viewModelLoadPlaceHolder != null ? (Boolean) viewModelLoadPlaceHolder.getValue() : null);
                if((dirtyFlags & 0x602L) != 0) {
                    if(loadPlaceHolder) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // The placeholder state uses INVISIBLE rather than GONE, so the image keeps its
                // layout space while hidden.
                viewModelLoadPlaceHolderViewVISIBLEViewINVISIBLE = loadPlaceHolder ? View.VISIBLE : View.INVISIBLE;
            }
            if ((dirtyFlags & 0x604L) != 0) {
                LiveData viewModelImagePath = null;
                if (viewModel != null) {
                    viewModelImagePath = viewModel.getImagePath();
                }
                updateLiveDataRegistration(2, viewModelImagePath);
                // A missing LiveData leaves the path null, and that null is still handed to
                // LoadImageUrl together with the placeholder drawable.
                if (viewModelImagePath != null) {
                    viewModelImagePathGetValue = (String) viewModelImagePath.getValue();
                }
            }
            if ((dirtyFlags & 0x610L) != 0) {
                LiveData viewModelMExoPlayerFullscreen = null;
                if (viewModel != null) {
                    viewModelMExoPlayerFullscreen = viewModel.getMExoPlayerFullscreen();
                }
                updateLiveDataRegistration(4, viewModelMExoPlayerFullscreen);
                boolean fullscreen = ViewDataBinding.safeUnbox(viewModelMExoPlayerFullscreen != null ? (Boolean) viewModelMExoPlayerFullscreen.getValue() : null);
                if((dirtyFlags & 0x610L) != 0) {
                    if(fullscreen) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                // Example: a fullscreen value of true picks the exit icon, while false or null
                // picks the enter icon.
                fullscreenDrawable = AppCompatResources.getDrawable(mboundView2.getContext(),
                        fullscreen ? R.drawable.exo_controls_fullscreen_exit : R.drawable.exo_controls_fullscreen_enter);
            }
            if ((dirtyFlags & 0x620L) != 0) {
                LiveData viewModelRecipeTitle1 = null;
                if (viewModel != null) {
                    viewModelRecipeTitle1 = viewModel.getRecipeTitle();
                }
                updateLiveDataRegistration(5, viewModelRecipeTitle1);
                if (viewModelRecipeTitle1 != null) {
                    viewModelRecipeTitle = (String) viewModelRecipeTitle1.getValue();
                }
            }
            if ((dirtyFlags & 0x640L) != 0) {
                LiveData viewModelErrorMessage1 = null;
                if (viewModel != null) {
                    viewModelErrorMessage1 = viewModel.getErrorMessage();
                }
                updateLiveDataRegistration(6, viewModelErrorMessage1);
                if (viewModelErrorMessage1 != null) {
                    viewModelErrorMessage = (String) viewModelErrorMessage1.getValue();
                }
            }
            if ((dirtyFlags & 0x680L) != 0) {
                LiveData viewModelError = null;
                if (viewModel != null) {
                    viewModelError = viewModel.getError();
                }
                updateLiveDataRegistration(7, viewModelError);
                boolean error = ViewDataBinding.safeUnbox(viewModelError != null ? (Boolean) viewModelError.getValue() : null);
                if((dirtyFlags & 0x680L) != 0) {
                    if(error) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                viewModelErrorViewVISIBLEViewGONE = error ? View.VISIBLE : View.GONE;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x400L) != 0) {
            // Constant settings for the error view, applied only on passes that carry bit 0x400:
            // white button colour, the try-again label and a shown button.
            this.errorView.setButtonColor(ViewDataBinding.getColorFromResource(getRoot(), R.color.primary_white));
            this.errorView.setRetryButtonText(androidTryAgainMessageIdR);
            this.errorView.setShowButton(Boolean.TRUE);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            // Runs when the message LiveData, the view model or the constant bit changed; a null
            // message is passed on as null.
            this.errorView.setMessage(viewModelErrorMessage);
        }
        if ((dirtyFlags & 0x500L) != 0) {
            // 0x500 is the listener bit plus the constant bit, so the handler is refreshed on a
            // new listener or on a full invalidation.
            this.errorView.setOnClickButton(onClickView);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            this.image.setVisibility(viewModelLoadPlaceHolderViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            // The image_placeholder drawable is fetched again on every path change and passed
            // along with the path.
            ImageViewBindingAdpterKt.LoadImageUrl(this.image, viewModelImagePathGetValue,
                    AppCompatResources.getDrawable(this.image.getContext(),
                    ir.aldefen.telranix.android.redesign.R.drawable.image_placeholder));
        }
        if ((dirtyFlags & 0x620L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelRecipeTitle);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            ImageViewBindingAdpterKt.setImageViewDrawable(this.mboundView2, fullscreenDrawable);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            this.mboundView4.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            // Only the container around the included error view is shown or hidden here; its
            // message is set on errorView above.
            this.mboundView5.setVisibility(viewModelErrorViewVISIBLEViewGONE);
        }
        // Executes the included binding's pending work after its variables were set above, so both
        // bindings update in the same pass.
        executeBindingsOn(errorView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.loadPlaceHolder
        flag 2 (0x4L): viewModel.imagePath
        flag 3 (0x8L): ErrorView
        flag 4 (0x10L): viewModel.mExoPlayerFullscreen
        flag 5 (0x20L): viewModel.recipeTitle
        flag 6 (0x40L): viewModel.errorMessage
        flag 7 (0x80L): viewModel.error
        flag 8 (0x100L): onClickView
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): constant bindings (set by invalidateAll)
    flag mapping end*/
}
