/*
 * Binds the recipe search screen's views to a RecipeSearchViewModel. Six LiveData values from the
 * view model drive the clear-search button, the empty-list text, two progress views and an
 * included error view. Edits typed into the search field flow back into the view model's
 * searchText. Each LiveData change, view model swap or full invalidation sets a bit in mDirtyFlags
 * and requests a rebind. executeBindings then takes and clears those bits under the lock, re-reads
 * only the affected values and applies them to the views. The included error-view binding is
 * invalidated, given the lifecycle owner and executed together with this one.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.features.teaching.recipe.search.RecipeSearchViewModel;
import ir.aldefen.telranix.android.redesign.util.bindingAdapter.MaterialCardViewBindingAdapterKt;

public class FragmentRecipeSearchBindingImpl extends FragmentRecipeSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve binding slots in total; slot 0 (the root) includes the error_view layout, whose
        // binding lands in slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"error_view"},
            new int[] {7},
            new int[] {R.layout.error_view});
        // Views that have IDs but no binding expressions get slots 8 to 11, after the expression
        // views in slots 1 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.closeCardView, 8);
        sViewsWithIds.put(R.id.imgClose, 9);
        sViewsWithIds.put(R.id.search, 10);
        sViewsWithIds.put(R.id.recyclerView, 11);
    }
    /**
     * Root layout of the screen, held in slot 0.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Binding of the included error view layout; its visibility, message, click listener and
     * styling are set from executeBindings.
     */
    @NonNull
    private final ir.aldefen.telranix.android.redesign.databinding.ErrorViewBinding mboundView01;
    /**
     * Text view whose visibility follows viewModel.listIsEmpty.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Progress bar whose visibility follows viewModel.showProgressLoadMore.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView6;
    // Inverse Binding Event Handlers
    private InverseBindingListener editTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // pushes the edited text back into viewModel.searchText
            String editTextValue = TextViewBindingAdapter.getTextString(editText);
            // If the view model is not yet set, or its searchText is null, the typed text is not
            // recorded anywhere.
            RecipeSearchViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelSearchText = viewModel.getSearchText();
                if (viewModelSearchText != null) {
                    // Setting the value fires the observer registered as local field 1, which sets
                    // bit 0x2 and schedules a rebind that writes the text back and updates the
                    // clear button.
                    viewModelSearchText.setValue(editTextValue);
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated root and fills a 12-slot array using sIncludes and
     * sViewsWithIds; the private constructor then unpacks that array.
     */
    public FragmentRecipeSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentRecipeSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed local fields, matching LiveData registrations 0 to 5 in
        // executeBindings; each slot is cast to the view type the layout places there.
        super(bindingComponent, root, 6
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            );
        // Clears the binding tags that mapBindings used to locate the expression views.
        this.editText.setTag(null);
        this.imClearSearch.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (ir.aldefen.telranix.android.redesign.databinding.ErrorViewBinding) bindings[7];
        // Registers the included error view as a binding contained in this one.
        setContainedBinding(this.mboundView01);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ProgressBar) bindings[6];
        this.mboundView6.setTag(null);
        this.progress.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Schedules the first full bind so every view gets its initial state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x80 alone; every mask tested in executeBindings
                // includes 0x80, so all values are re-read and the one-time setup block runs.
                mDirtyFlags = 0x80L;
        }
        // The included error view has bindings of its own, so it is invalidated as well.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Bindings are pending if this binding has dirty bits or the included error view binding
        // has any.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 145, the same id that setViewModel notifies, is accepted; any other id
        // returns false and changes nothing.
        boolean variableSet = true;
            if (145 == variableId) {
                setViewModel((ir.aldefen.telranix.android.redesign.features.teaching.recipe.search.RecipeSearchViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setViewModel(@Nullable ir.aldefen.telranix.android.redesign.features.teaching.recipe.search.RecipeSearchViewModel ViewModel) {
        // Bit 0x40 is part of every mask in executeBindings except the 0x80 setup check, so a new
        // view model re-reads all six LiveData and the error button listener. Passing null makes
        // each value fall back to null or false, which hides the error view, the empty text and
        // both progress views and shows the clear button.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateLiveDataRegistration: 0 showErrorView, 1
        // searchText, 2 listIsEmpty, 3 showProgress, 4 showProgressLoadMore, 5 errorViewMessage.
        // An unknown index returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowErrorView((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSearchText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelListIsEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelShowProgress((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelShowProgressLoadMore((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelErrorViewMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowErrorView(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowErrorView, int fieldId) {
        // Only field id 0 sets this value's bit, 0x1; returning true tells the base class that a
        // rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSearchText, int fieldId) {
        // Bit 0x2 makes executeBindings re-read searchText, reset the edit text and recompute the
        // clear button.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelListIsEmpty(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelListIsEmpty, int fieldId) {
        // Bit 0x4 makes executeBindings recompute the visibility of the empty-list text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowProgress(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowProgress, int fieldId) {
        // Bit 0x8 makes executeBindings recompute the visibility of the main progress indicator.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowProgressLoadMore(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowProgressLoadMore, int fieldId) {
        // Bit 0x10 makes executeBindings recompute the visibility of the load-more progress bar.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorViewMessage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelErrorViewMessage, int fieldId) {
        // Bit 0x20 makes executeBindings reapply the error message.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and causes another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once, so the whole pass works on the same instance.
        RecipeSearchViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelOnClickErrorButton = null;
        int errorViewVisibility = 0;
        LiveData<java.lang.Boolean> viewModelShowErrorView = null;
        LiveData<java.lang.String> viewModelSearchText = null;
        java.lang.String viewModelSearchText1 = null;
        java.lang.String viewModelSearchTextTrim = null;
        boolean searchTextEmpty = false;
        int clearSearchVisibility = 0;
        LiveData<java.lang.Boolean> viewModelListIsEmpty = null;
        int emptyListVisibility = 0;
        LiveData<java.lang.Boolean> viewModelShowProgress = null;
        int progressVisibility = 0;
        LiveData<java.lang.Boolean> viewModelShowProgressLoadMore = null;
        int loadMoreProgressVisibility = 0;
        LiveData<java.lang.String> viewModelErrorViewMessage = null;
        java.lang.String viewModelErrorViewMessageValue = null;
        int androidStringTryAgainMessage = 0;
        boolean viewModelShowErrorViewValue = false;
        boolean viewModelListIsEmptyValue = false;
        boolean viewModelShowProgressValue = false;
        boolean viewModelShowProgressLoadMoreValue = false;

        // 0xff covers all eight bits that can request work; if none is set, only the included
        // binding is executed.
        if ((dirtyFlags & 0xffL) != 0) {
            // read viewModel.onClickErrorButton
            viewModelOnClickErrorButton = ((dirtyFlags & 0xc0L) != 0) ? viewModel != null ? viewModel.getOnClickErrorButton() : null : null;
            // The retry text resource id is assigned on any pass with work but is applied only in
            // the 0x80 setup block.
            androidStringTryAgainMessage = R.string.try_again_message;
            // Example: a showErrorView change sets 0x1, so 0xc1 matches; a new view model (0x40)
            // or an invalidation (0x80) match as well.
            if ((dirtyFlags & 0xc1L) != 0) {
                // read viewModel.showErrorView
                viewModelShowErrorView = ((viewModel != null) ? viewModel.getShowErrorView() : null);
                // Re-registering keeps observer index 0 on whichever LiveData the current view
                // model returns.
                updateLiveDataRegistration(0, viewModelShowErrorView);

                // safeUnbox turns a null LiveData or a null value into false, so the error view
                // stays GONE until showErrorView holds true.
                viewModelShowErrorViewValue = ViewDataBinding.safeUnbox((viewModelShowErrorView != null) ? viewModelShowErrorView.getValue() : null);
                if((dirtyFlags & 0xc1L) != 0) {
                        dirtyFlags |= viewModelShowErrorViewValue ?
                                        0x2000L : 0x1000L;
                }
                    // read android:visibility="@{viewModel.showErrorView ? View.VISIBLE : View.GONE}"
                    errorViewVisibility = ((viewModelShowErrorViewValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                // read viewModel.searchText.trim()
                viewModelSearchText = ((viewModel != null) ? viewModel.getSearchText() : null);
                updateLiveDataRegistration(1, viewModelSearchText);
                viewModelSearchText1 = (viewModelSearchText != null) ? viewModelSearchText.getValue() : null;
                viewModelSearchTextTrim = (viewModelSearchText1 != null) ? viewModelSearchText1.trim() : null;
                // Example: " pasta " trims to text, so the clear button shows; "   " trims to
                // nothing and hides it; a null value counts as not empty and leaves the button
                // visible.
                searchTextEmpty = (viewModelSearchTextTrim != null) ? viewModelSearchTextTrim.equalsIgnoreCase("") : false;

                if ((dirtyFlags & 0xc2L) != 0) {
                        dirtyFlags |= searchTextEmpty ?
                                        0x8000L : 0x4000L;
                }

                // the clear button is hidden while the trimmed search text is empty
                clearSearchVisibility = ((searchTextEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                // read viewModel.listIsEmpty
                viewModelListIsEmpty = ((viewModel != null) ? viewModel.getListIsEmpty() : null);
                updateLiveDataRegistration(2, viewModelListIsEmpty);
                viewModelListIsEmptyValue = ViewDataBinding.safeUnbox((viewModelListIsEmpty != null) ? viewModelListIsEmpty.getValue() : null);

                if ((dirtyFlags & 0xc4L) != 0) {
                        dirtyFlags |= viewModelListIsEmptyValue ?
                                        0x20000L : 0x10000L;
                }

                // read android:visibility="@{viewModel.listIsEmpty ? View.VISIBLE : View.GONE}"
                emptyListVisibility = ((viewModelListIsEmptyValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                // read viewModel.showProgress
                viewModelShowProgress = ((viewModel != null) ? viewModel.getShowProgress() : null);
                updateLiveDataRegistration(3, viewModelShowProgress);
                viewModelShowProgressValue = ViewDataBinding.safeUnbox((viewModelShowProgress != null) ? viewModelShowProgress.getValue() : null);

                if ((dirtyFlags & 0xc8L) != 0) {
                        dirtyFlags |= viewModelShowProgressValue ?
                                        0x800L : 0x400L;
                }

                // read android:visibility="@{viewModel.showProgress ? View.VISIBLE : View.GONE}"
                progressVisibility = ((viewModelShowProgressValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                // read viewModel.showProgressLoadMore
                viewModelShowProgressLoadMore = ((viewModel != null) ? viewModel.getShowProgressLoadMore() : null);
                updateLiveDataRegistration(4, viewModelShowProgressLoadMore);
                viewModelShowProgressLoadMoreValue = ViewDataBinding.safeUnbox((viewModelShowProgressLoadMore != null) ? viewModelShowProgressLoadMore.getValue() : null);

                if ((dirtyFlags & 0xd0L) != 0) {
                        dirtyFlags |= viewModelShowProgressLoadMoreValue ?
                                        0x200L : 0x100L;
                }

                // read android:visibility="@{viewModel.showProgressLoadMore ? View.VISIBLE : View.GONE}"
                loadMoreProgressVisibility = ((viewModelShowProgressLoadMoreValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                // read viewModel.errorViewMessage
                viewModelErrorViewMessage = ((viewModel != null) ? viewModel.getErrorViewMessage() : null);
                updateLiveDataRegistration(5, viewModelErrorViewMessage);
                // A null LiveData leaves the message null, and that null is still passed to
                // setMessage below.
                if (viewModelErrorViewMessage != null) {
                    viewModelErrorViewMessageValue = viewModelErrorViewMessage.getValue();
                }
            }
        }
        // The untrimmed value goes into the edit text; only the clear button uses the trimmed
        // check.
        if ((dirtyFlags & 0xc2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, viewModelSearchText1);
            this.imClearSearch.setVisibility(clearSearchVisibility);
        }
        // Runs only after invalidateAll. It installs the watcher that calls
        // editTextandroidTextAttrChanged, and it sets error-view styling and toolbar corners that
        // do not depend on the view model.
        if ((dirtyFlags & 0x80L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextandroidTextAttrChanged);
            this.mboundView01.setButtonColor(androidx.databinding.ViewDataBinding.getColorFromResource(getRoot(), R.color.primary_white));
            this.mboundView01.setRetryButtonText(androidStringTryAgainMessage);
            this.mboundView01.setShowButton(true);
            com.google.android.material.card.MaterialCardView toolbar = this.toolbar;
            // Passes dimen_24 for the first two radii, dimen_0 for the last two, and null for the
            // two trailing arguments.
            MaterialCardViewBindingAdapterKt.setBottomCornersRound(toolbar, toolbar.getResources().getDimension(R.dimen.dimen_24), toolbar.getResources().getDimension(R.dimen.dimen_24), toolbar.getResources().getDimension(R.dimen.dimen_0), toolbar.getResources().getDimension(R.dimen.dimen_0),
                null,
                null);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // Visibility is set on the included layout's root, so the whole error view shows or
            // hides at once.
            this.mboundView01.getRoot().setVisibility(errorViewVisibility);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            this.mboundView01.setMessage(viewModelErrorViewMessageValue);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // The listener is updated only on a view model change or an invalidation, because
            // onClickErrorButton is read without registering an observer.
            this.mboundView01.setOnClickButton(viewModelOnClickErrorButton);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            this.mboundView5.setVisibility(emptyListVisibility);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            this.mboundView6.setVisibility(loadMoreProgressVisibility);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            this.progress.setVisibility(progressVisibility);
        }
        // The included error view binding applies the values set on it above within the same pass.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
