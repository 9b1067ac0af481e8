/*
 * Binds a change-package bottom sheet to a ChangePackageViewModel. It keeps the search EditText
 * and the viewModel's searchText in sync both ways, and it sets the visibility of the progress
 * bars, the empty-list text, the result list and the shimmer placeholder from the viewModel's
 * Boolean LiveData. Each observed LiveData reports a change through onFieldChange, which sets one
 * bit in mDirtyFlags; setViewModel and invalidateAll set their own bits, and each of these asks
 * for a rebind. executeBindings then takes and clears the pending bits, recomputes only the values
 * whose inputs changed, re-registers the LiveData it read and writes the results to the views.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.features.diet.changepackage.ChangePackageViewModel;
import ir.aldefen.telranix.android.redesign.util.bindingAdapter.ImageViewBindingAdpterKt;
import ir.aldefen.telranix.android.redesign.util.bindingAdapter.ShimmerFrameLayoutBindingAdapterKt;

/**
 * Pending-change bits used throughout are 0x1 showProgressSuggestLoadMore, 0x2 searchText, 0x4
 * showProgressSearch, 0x8 searchListIsEmpty, 0x10 showProgressSuggest, 0x20 the viewModel itself
 * and 0x40 a full rebind; bits from 0x80 upward are set only on the local copy inside
 * executeBindings, to record which side of a condition was taken.
 */
public class ChangePackageBottomSheetBindingImpl extends ChangePackageBottomSheetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 17 to 21 in the array
        // that mapBindings fills; the constructor casts these slots and hands them to the
        // superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgClose, 17);
        sViewsWithIds.put(R.id.tvBottomSheetTitle, 18);
        sViewsWithIds.put(R.id.divider_view, 19);
        sViewsWithIds.put(R.id.searchContainer, 20);
        sViewsWithIds.put(R.id.discard, 21);
    }
    // views
    @NonNull
    private final LinearLayout mboundView7;
    /**
     * Eight bindings over the views in slots 9 to 16; each one is null when its slot in the mapped
     * array was empty.
     */
    @Nullable
    private final MockFoodListBinding mboundView71;
    @Nullable
    private final MockFoodListBinding mboundView72;
    @Nullable
    private final MockFoodListBinding mboundView73;
    @Nullable
    private final MockFoodListBinding mboundView74;
    @Nullable
    private final MockFoodListBinding mboundView75;
    @Nullable
    private final MockFoodListBinding mboundView76;
    @Nullable
    private final MockFoodListBinding mboundView77;
    @Nullable
    private final MockFoodListBinding mboundView78;
    @NonNull
    private final ProgressBar mboundView8;
    // listeners
    private InverseBindingListener editTextandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the EditText text changes, once setTextWatcher has installed it on a full
        // rebind, and pushes the text into viewModel.searchText, the reverse of the write in
        // executeBindings.
        @Override
        public void onChange() {
            // Inverse of viewModel.searchText.getValue()
            //         is viewModel.searchText.setValue(text of editText)
            java.lang.String androidxDatabindingAdaptersTextViewBindingAdapterGetTextStringEditText = TextViewBindingAdapter.getTextString(ChangePackageBottomSheetBindingImpl.this.editText);
            // viewModel
            ChangePackageViewModel viewModel = mViewModel;
            // mViewModel is read when the listener fires, so swapping the viewModel needs no new
            // watcher; with no viewModel or a null searchText LiveData, the typed text is dropped.
            if ((viewModel) != (null)) {
                // viewModel.searchText
                MutableLiveData<java.lang.String> viewModelSearchText = viewModel.getSearchText();
                if ((viewModelSearchText) != (null)) {
                    // LiveData.setValue must run on the main thread; the change returns through
                    // onFieldChange as bit 0x2, and the next executeBindings writes that value
                    // back to the EditText.
                    viewModelSearchText.setValue(androidxDatabindingAdaptersTextViewBindingAdapterGetTextStringEditText);
                }
            }
        }
    };

    public ChangePackageBottomSheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 22-slot array with the layout's views: slots 0 to 16 for views the
        // layout binds, and 17 to 21 from sViewsWithIds. The private constructor then assigns
        // them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ChangePackageBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed LiveData slots, which matches localFieldId 0 to 4 in
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 5
            , (TextView) bindings[21]
            , (View) bindings[19]
            , (EditText) bindings[2]
            , (ImageView) bindings[17]
            , (TextView) bindings[5]
            , (ConstraintLayout) bindings[0]
            , (LinearProgressIndicator) bindings[3]
            , (RecyclerView) bindings[4]
            , (ImageView) bindings[1]
            , (RelativeLayout) bindings[20]
            , (ShimmerFrameLayout) bindings[6]
            , (TextView) bindings[18]
            );
        // mapBindings found these views by their tags, so the tags are cleared once the views are
        // held in fields; the root gets its own tag from setRootTag.
        this.editText.setTag(null);
        this.listIsEmpty.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        // Each of slots 9 to 16 is wrapped in a MockFoodListBinding only when the slot holds a
        // view.
        this.mboundView71 = bindings[9] != null ? MockFoodListBinding.bind((View) bindings[9]) : null;
        this.mboundView72 = bindings[10] != null ? MockFoodListBinding.bind((View) bindings[10]) : null;
        this.mboundView73 = bindings[11] != null ? MockFoodListBinding.bind((View) bindings[11]) : null;
        this.mboundView74 = bindings[12] != null ? MockFoodListBinding.bind((View) bindings[12]) : null;
        this.mboundView75 = bindings[13] != null ? MockFoodListBinding.bind((View) bindings[13]) : null;
        this.mboundView76 = bindings[14] != null ? MockFoodListBinding.bind((View) bindings[14]) : null;
        this.mboundView77 = bindings[15] != null ? MockFoodListBinding.bind((View) bindings[15]) : null;
        this.mboundView78 = bindings[16] != null ? MockFoodListBinding.bind((View) bindings[16]) : null;
        this.mboundView8 = (ProgressBar) bindings[8];
        this.mboundView8.setTag(null);
        this.parent.setTag(null);
        this.progress.setTag(null);
        this.recyclerView.setTag(null);
        this.search.setTag(null);
        this.shimmerRecyclerview.setTag(null);
        setRootTag(root);
        // Schedules the first full bind. With no viewModel yet, every Boolean reads as false and
        // the text is null, so only the RecyclerView is VISIBLE and the search icon gets the
        // primary tint.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because 0x40 is part of every mask that
                // executeBindings tests; this one bit recomputes and rewrites every view and also
                // installs the text watcher.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock the writers use, so a bit set on another thread counts as
            // a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 145 is accepted, and it is routed to setViewModel; any other id returns
        // false, which tells the caller this layout has no such variable.
        if (145 == variableId) {
            setViewModel((ChangePackageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ChangePackageViewModel ViewModel) {
        // Bit 0x20 is part of every sub-mask in executeBindings, so the next pass reads all five
        // LiveData from the new viewModel and re-registers slots 0 to 4 to them.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Reports a change of property 145 to the binding's listeners, then asks for a rebind
        // pass.
        notifyPropertyChanged(145);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index given to updateLiveDataRegistration: 0 load-more
        // progress, 1 search text, 2 search progress, 3 empty-list flag, 4 suggest progress. Any
        // other id returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowProgressSuggestLoadMore((LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSearchText((MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelShowProgressSearch((LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelSearchListIsEmpty((LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelShowProgressSuggest((LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowProgressSuggestLoadMore(LiveData<java.lang.Boolean> ViewModelShowProgressSuggestLoadMore, int fieldId) {
        // Only fieldId 0 marks bit 0x1; true tells the caller the binding is now dirty, and false
        // means the change is ignored. The four handlers below follow the same pattern with bits
        // 0x2, 0x4, 0x8 and 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchText(MutableLiveData<java.lang.String> ViewModelSearchText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowProgressSearch(LiveData<java.lang.Boolean> ViewModelShowProgressSearch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchListIsEmpty(LiveData<java.lang.Boolean> ViewModelSearchListIsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowProgressSuggest(LiveData<java.lang.Boolean> ViewModelShowProgressSuggest, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the pending bits under the lock, then works on a local copy; a
            // change that arrives during the pass sets fresh bits in mDirtyFlags for the next pass
            // instead of being wiped by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass uses one viewModel even if setViewModel runs meanwhile; a
        // null viewModel makes every read below come out null or false.
        ChangePackageViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelShowProgressSuggestGetValue = null;
        LiveData<java.lang.Boolean> viewModelShowProgressSuggest = null;
        java.lang.String viewModelSearchTextGetValue = null;

        // Int results start at 0, which equals View.VISIBLE; each result is written to its view
        // only under the same mask that computed it.
        int ViewModelShowProgressSuggestLoadMoreViewVISIBLEViewGONE = 0;
        int colorSearchTintWithSecondaryWhiteSearchTintWithPrimary = 0;
        boolean viewModelShowProgressSearchGetValue = false;
        int ViewModelShowProgressSearchViewVISIBLEViewGONE = 0;
        int ViewModelSearchListIsEmptyViewVISIBLEViewGONE = 0;
        boolean ViewModelShowProgressSuggestGetValueUnboxed = false;
        int ViewModelShowProgressSuggestViewVISIBLEViewGONE = 0;
        int RecyclerviewVisibilityViewGONERecyclerviewVisibilityViewVISIBLE = 0;

        // Skips every read when none of the seven input bits 0x1 to 0x40 is pending.
        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x61 is the load-more bit 0x1 plus 0x20 and 0x40; each block below has the same
            // shape, its own input bit combined with 0x60.
            if ((dirtyFlags & 0x61L) != 0) {
                // read viewModel.showProgressSuggestLoadMore
                LiveData<java.lang.Boolean> viewModelShowProgressSuggestLoadMore = null;
                if ((viewModel) != (null)) {
                    viewModelShowProgressSuggestLoadMore = viewModel.getShowProgressSuggestLoadMore();
                }
                // Re-registering slot 0 on each pass that reads it makes onFieldChange report
                // changes from the current viewModel's object.
                updateLiveDataRegistration(0, viewModelShowProgressSuggestLoadMore);

                // read viewModel.showProgressSuggestLoadMore.getValue()
                boolean viewModelShowProgressSuggestLoadMoreGetValue = ViewDataBinding.safeUnbox(viewModelShowProgressSuggestLoadMore != null ? viewModelShowProgressSuggestLoadMore.getValue() : null);
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelShowProgressSuggestLoadMoreGetValue) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }

                // read viewModel.showProgressSuggestLoadMore.getValue() ? View.VISIBLE : View.GONE
                ViewModelShowProgressSuggestLoadMoreViewVISIBLEViewGONE = ((viewModelShowProgressSuggestLoadMoreGetValue) ? (View.VISIBLE) : (View.GONE));
            }
            // Reads searchText once for two uses, the EditText text and the search icon tint.
            if ((dirtyFlags & 0x62L) != 0) {
                // read viewModel.searchText
                MutableLiveData<java.lang.String> viewModelSearchText = null;
                if ((viewModel) != (null)) {
                    viewModelSearchText = viewModel.getSearchText();
                }
                updateLiveDataRegistration(1, viewModelSearchText);

                if (viewModelSearchText != null) {
                    // read viewModel.searchText.getValue()
                    viewModelSearchTextGetValue = viewModelSearchText.getValue();
                }

                // read viewModel.searchText.getValue().trim()
                java.lang.String viewModelSearchTextGetValueTrim = null;
                if (viewModelSearchTextGetValue != null) {
                    viewModelSearchTextGetValueTrim = viewModelSearchTextGetValue.trim();
                }

                // read viewModel.searchText.getValue().trim().equalsIgnoreCase("")
                boolean ViewModelSearchTextGetValueTrimEqualsIgnoreCase = false;
                if (viewModelSearchTextGetValueTrim != null) {
                    // Blank text such as "  " trims to "" and gives secondary_white; "egg" gives
                    // primary. A null text leaves this false, so the icon also gets primary.
                    ViewModelSearchTextGetValueTrimEqualsIgnoreCase = viewModelSearchTextGetValueTrim.equalsIgnoreCase("");
                }
                if((dirtyFlags & 0x62L) != 0) {
                    if(ViewModelSearchTextGetValueTrimEqualsIgnoreCase) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // read viewModel.searchText.getValue().trim().equalsIgnoreCase("") ? @color/secondary_white : @color/primary
                colorSearchTintWithSecondaryWhiteSearchTintWithPrimary = ((ViewModelSearchTextGetValueTrimEqualsIgnoreCase) ? (getColorFromResource(search, R.color.secondary_white)) : (getColorFromResource(search, R.color.primary)));
            }
            // 0x74 joins showProgressSearch (0x4) and showProgressSuggest (0x10), because the
            // RecyclerView visibility depends on both; the search progress bar alone needs only
            // 0x64.
            if ((dirtyFlags & 0x74L) != 0) {
                // read viewModel.showProgressSearch
                LiveData<java.lang.Boolean> viewModelShowProgressSearch = null;
                if ((viewModel) != (null)) {
                    viewModelShowProgressSearch = viewModel.getShowProgressSearch();
                }
                updateLiveDataRegistration(2, viewModelShowProgressSearch);

                // read viewModel.showProgressSearch.getValue()
                viewModelShowProgressSearchGetValue = ViewDataBinding.safeUnbox(viewModelShowProgressSearch != null ? viewModelShowProgressSearch.getValue() : null);
                if((dirtyFlags & 0x64L) != 0) {
                    if(viewModelShowProgressSearchGetValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // When the search flag is false, bit 0x20000 runs the block after this batch,
                // which reads showProgressSuggest. That is needed when only 0x4 changed and the
                // 0x70 block below did not run.
                if((dirtyFlags & 0x74L) != 0) {
                    if(viewModelShowProgressSearchGetValue) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }

                // read viewModel.showProgressSearch.getValue() ? View.VISIBLE : View.GONE
                if((dirtyFlags & 0x64L) != 0 && !viewModelShowProgressSearchGetValue) {
                    // When the flag is true, the value stays at its default 0, View.VISIBLE, so
                    // true shows the search progress bar and false or null hides it.
                    ViewModelShowProgressSearchViewVISIBLEViewGONE = View.GONE;
                }
            }
            // The empty-list text is visible only when searchListIsEmpty is true; a null LiveData
            // or a null value unboxes to false and hides it.
            if ((dirtyFlags & 0x68L) != 0) {
                // read viewModel.searchListIsEmpty
                LiveData<java.lang.Boolean> viewModelSearchListIsEmpty = null;
                if ((viewModel) != (null)) {
                    viewModelSearchListIsEmpty = viewModel.getSearchListIsEmpty();
                }
                updateLiveDataRegistration(3, viewModelSearchListIsEmpty);

                // read viewModel.searchListIsEmpty.getValue()
                boolean viewModelSearchListIsEmptyGetValue = ViewDataBinding.safeUnbox(viewModelSearchListIsEmpty != null ? viewModelSearchListIsEmpty.getValue() : null);
                if((dirtyFlags & 0x68L) != 0) {
                    if(viewModelSearchListIsEmptyGetValue) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                // read viewModel.searchListIsEmpty.getValue() ? View.VISIBLE : View.GONE
                ViewModelSearchListIsEmptyViewVISIBLEViewGONE = ((viewModelSearchListIsEmptyGetValue) ? (View.VISIBLE) : (View.GONE));
            }
            // viewModelShowProgressSuggest and its value are declared outside this block because
            // the 0x20000 block and the shimmer binding reuse them.
            if ((dirtyFlags & 0x70L) != 0) {
                // read viewModel.showProgressSuggest
                if ((viewModel) != (null)) {
                    viewModelShowProgressSuggest = viewModel.getShowProgressSuggest();
                }
                updateLiveDataRegistration(4, viewModelShowProgressSuggest);

                if (viewModelShowProgressSuggest != null) {
                    // read viewModel.showProgressSuggest.getValue()
                    viewModelShowProgressSuggestGetValue = viewModelShowProgressSuggest.getValue();
                }

                // The boxed value is kept for the shimmer adapter, which may get null; the unboxed
                // copy, false for null, drives visibility.
                ViewModelShowProgressSuggestGetValueUnboxed = ViewDataBinding.safeUnbox(viewModelShowProgressSuggestGetValue);
                if((dirtyFlags & 0x70L) != 0) {
                    if(ViewModelShowProgressSuggestGetValueUnboxed) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                // read viewModel.showProgressSuggest.getValue() ? View.VISIBLE : View.GONE
                ViewModelShowProgressSuggestViewVISIBLEViewGONE = ((ViewModelShowProgressSuggestGetValueUnboxed) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // batch finished

        if ((dirtyFlags & 0x20000L) != 0) {
            // showProgressSearch is false, so showProgressSuggest decides the list visibility
            if ((viewModel) != (null)) {
                // Reads the same LiveData again and re-registers slot 4; this gives the same
                // result when the 0x70 block already ran in this pass.
                viewModelShowProgressSuggest = viewModel.getShowProgressSuggest();
            }
            updateLiveDataRegistration(4, viewModelShowProgressSuggest);

            if (viewModelShowProgressSuggest != null) {
                viewModelShowProgressSuggestGetValue = viewModelShowProgressSuggest.getValue();
            }

            ViewModelShowProgressSuggestGetValueUnboxed = ViewDataBinding.safeUnbox(viewModelShowProgressSuggestGetValue);
            // The branch bit is recorded only when 0x70 also matched; the unboxed value above is
            // used either way.
            if((dirtyFlags & 0x70L) != 0) {
                if(ViewModelShowProgressSuggestGetValueUnboxed) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }
        // Example: search false and suggest true make hideRecyclerView true, giving GONE; both
        // false give VISIBLE. When search is true, the suggest value may stay at its default
        // false, yet the OR is already true.
        if ((dirtyFlags & 0x74L) != 0) {
            // the list is hidden while either progress is shown
            boolean hideRecyclerView = viewModelShowProgressSearchGetValue || ViewModelShowProgressSuggestGetValueUnboxed;
            if((dirtyFlags & 0x74L) != 0) {
                if(hideRecyclerView) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }

            RecyclerviewVisibilityViewGONERecyclerviewVisibilityViewVISIBLE = ((hideRecyclerView) ? (View.GONE) : (View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x62L) != 0) {
            // Runs on a change to searchText, the viewModel or a full rebind; together with the
            // inverse listener, this keeps editText and searchText in step.
            TextViewBindingAdapter.setText(this.editText, viewModelSearchTextGetValue);
            ImageViewBindingAdpterKt.setImageTint(this.search, colorSearchTintWithSecondaryWhiteSearchTintWithPrimary);
        }
        // The watcher is installed only on a full rebind (0x40); a viewModel change does not need
        // a new one, because the listener reads mViewModel when it fires.
        if ((dirtyFlags & 0x40L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.editText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.listIsEmpty.setVisibility(ViewModelSearchListIsEmptyViewVISIBLEViewGONE);
        }
        // mboundView8 shows or hides with showProgressSuggestLoadMore.
        if ((dirtyFlags & 0x61L) != 0) {
            this.mboundView8.setVisibility(ViewModelShowProgressSuggestLoadMoreViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.progress.setVisibility(ViewModelShowProgressSearchViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x74L) != 0) {
            this.recyclerView.setVisibility(RecyclerviewVisibilityViewGONERecyclerviewVisibilityViewVISIBLE);
        }
        // The shimmer animation gets the boxed value, which may be null, while its visibility uses
        // the unboxed value.
        if ((dirtyFlags & 0x70L) != 0) {
            ShimmerFrameLayoutBindingAdapterKt.startShimmerAnimation(this.shimmerRecyclerview, viewModelShowProgressSuggestGetValue);
            this.shimmerRecyclerview.setVisibility(ViewModelShowProgressSuggestViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
