/*
 * Binds a layout with a toolbar card, a shimmer placeholder, an included error view and a text
 * view to a RecipeFavViewModel. The constructor resolves views from the inflated tree by slot
 * index, and executeBindings copies view-model state into them. Changes arrive through
 * setViewModel, or through onFieldChange when one of four observed LiveData values changes. Each
 * sets a bit in mDirtyFlags and asks for a rebind. executeBindings snapshots and clears those bits
 * under the object lock, then re-reads and re-applies only the groups whose mask overlaps the
 * snapshot, and keeps the included error binding in step with it.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.aldefen.telranix.android.redesign.R;

/**
 * The view-model variable, the superclass view fields and the rebind machinery come from
 * FragmentRecipeFavBinding and ViewDataBinding. This class adds slot mapping, dirty-flag tracking
 * and the order in which values are applied.
 */
public class FragmentRecipeFavBindingImpl extends FragmentRecipeFavBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The capacity of 14 matches the slot count passed to mapBindings. The single include puts
        // the error_view layout's binding at slot 10, under the root at slot 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"error_view"},
            new int[] {10},
            new int[] {ir.aldefen.telranix.android.redesign.R.layout.error_view});
        // These views are found by id rather than by binding tag. The close card, the close image
        // and the list land in slots 11, 12 and 13, which the constructor hands to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ir.aldefen.telranix.android.redesign.R.id.closeCardView, 11);
        sViewsWithIds.put(ir.aldefen.telranix.android.redesign.R.id.imgClose, 12);
        sViewsWithIds.put(ir.aldefen.telranix.android.redesign.R.id.recyclerView, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Binding of the included error view. Invalidation, pending checks, the lifecycle owner and
     * execution are all forwarded to it.
     */
    @NonNull
    private final ir.aldefen.telranix.android.redesign.databinding.ErrorViewBinding mboundView01;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    /**
     * Bindings over slots 5 to 9. Each is null when its slot is empty, and executeBindings never
     * touches them.
     */
    @NonNull
    private final ir.aldefen.telranix.android.redesign.databinding.MockItemRecipeGridBinding mboundView41;
    @NonNull
    private final ir.aldefen.telranix.android.redesign.databinding.MockItemRecipeGridBinding mboundView42;
    @NonNull
    private final ir.aldefen.telranix.android.redesign.databinding.MockItemRecipeGridBinding mboundView43;
    @NonNull
    private final ir.aldefen.telranix.android.redesign.databinding.MockItemRecipeGridBinding mboundView44;
    @NonNull
    private final ir.aldefen.telranix.android.redesign.databinding.MockItemRecipeGridBinding mboundView45;

    public FragmentRecipeFavBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns a 14-slot array. Every index used in the private
        // constructor must fall inside it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentRecipeFavBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of locally observed fields, matching LiveData registration ids 0 to 3
        // in executeBindings and the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView01 = (ir.aldefen.telranix.android.redesign.databinding.ErrorViewBinding) bindings[10];
        setContainedBinding(this.mboundView01);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        Object temp;
        // Slots 5 to 9 may be null, so a view is bound only where mapBindings found one.
        temp = bindings[5];
        this.mboundView41 = (temp != null) ? ir.aldefen.telranix.android.redesign.databinding.MockItemRecipeGridBinding.bind((android.view.View) temp) : null;
        temp = bindings[6];
        this.mboundView42 = (temp != null) ? ir.aldefen.telranix.android.redesign.databinding.MockItemRecipeGridBinding.bind((android.view.View) temp) : null;
        temp = bindings[7];
        this.mboundView43 = (temp != null) ? ir.aldefen.telranix.android.redesign.databinding.MockItemRecipeGridBinding.bind((android.view.View) temp) : null;
        temp = bindings[8];
        this.mboundView44 = (temp != null) ? ir.aldefen.telranix.android.redesign.databinding.MockItemRecipeGridBinding.bind((android.view.View) temp) : null;
        temp = bindings[9];
        this.mboundView45 = (temp != null) ? ir.aldefen.telranix.android.redesign.databinding.MockItemRecipeGridBinding.bind((android.view.View) temp) : null;
        this.sflCategory.setTag(null);
        this.toolbar.setTag(null);
        // Links this binding to root so it can later be looked up from that view.
        setRootTag(root);
        // Starts the first pass with every group dirty, as invalidateAll explains.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. The constant bit 0x20 alone overlaps every mask
                // tested in executeBindings (for example 0x20 & 0x31 = 0x20), so every group
                // reruns.
                mDirtyFlags = 0x20L;
        }
        // The included binding must be invalidated too, or its own values would not be re-applied
        // on a full rebind.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are read under the lock. The included binding answers
            // for itself below.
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
        boolean variableSet = true;
        // Accepts only the view-model id. Any other id changes nothing and returns false, and an
        // object of the wrong type for this id fails the cast.
        if (145 == variableId) {
            setViewModel((ir.aldefen.telranix.android.redesign.features.teaching.recipe.favlist.RecipeFavViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ir.aldefen.telranix.android.redesign.features.teaching.recipe.favlist.RecipeFavViewModel ViewModel) {
        // The model is stored before bit 0x10 is set. 0x10 overlaps every view-model mask (0x30,
        // 0x31, 0x32, 0x34, 0x38) but not the constant mask 0x20, so the next pass re-reads all
        // four LiveData and the click listener without re-applying the constant styling.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifies listeners on this binding under the same variable id that setVariable accepts.
        notifyPropertyChanged(145);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included error binding gets the same owner, so its own observations follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id a LiveData was registered under in executeBindings: 0 message, 1
        // progress, 2 error visibility, 3 empty list. An unknown id marks nothing and returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMessageErrorView((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelShowProgress((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelShowErrorView((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelListIsEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMessageErrorView(androidx.lifecycle.LiveData<java.lang.String> ViewModelMessageErrorView, int fieldId) {
        // Only fieldId 0 marks the message dirty. Bit 0x1 reruns just the 0x31 groups, since 0x1 &
        // 0x31 is nonzero while 0x1 & 0x32, 0x34 and 0x38 are zero.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowProgress(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowProgress, int fieldId) {
        // Bit 0x2 reaches only the 0x32 groups: the progress read and the shimmer update.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowErrorView(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowErrorView, int fieldId) {
        // Bit 0x4 reaches only the 0x34 groups: reading showErrorView and setting the error view's
        // visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelListIsEmpty(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelListIsEmpty, int fieldId) {
        // Bit 0x8 reaches only the 0x38 groups: the empty-list read and the visibility of the text
        // view in slot 2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing happen in one locked step. A bit set by a callback during this
            // pass therefore stays in mDirtyFlags for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local. Every read below is null-guarded, so with no model
        // each LiveData is unregistered, the message and listener are null, and every visibility
        // falls to GONE.
        ir.aldefen.telranix.android.redesign.features.teaching.recipe.favlist.RecipeFavViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelShowProgressGetValue = null;
        java.lang.String viewModelMessageErrorViewGetValue = null;
        int viewModelListIsEmptyViewGone = 0;
        java.lang.Boolean viewModelListIsEmptyGetValue = null;
        int viewModelShowErrorViewViewGone = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowErrorView = null;
        int viewModelShowProgressViewGone = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelMessageErrorView = null;
        // the retry text is a constant binding, only set on a full rebind
        int viewModelButtonMessage = ((dirtyFlags & 0x20L) != 0) ? R.string.try_again_message : 0;
        boolean viewModelShowErrorViewGetValueViewModelShowProgressViewGone = false;
        android.view.View.OnClickListener viewModelOnClickErrorButton = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowProgress = null;
        boolean safeUnboxViewModelListIsEmptyGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelListIsEmpty = null;
        java.lang.Boolean viewModelShowErrorViewGetValue = null;
        boolean safeUnboxViewModelShowErrorViewGetValue = false;

        // The click listener is not LiveData, so only a new model or a full rebind makes it
        // re-read.
        if ((dirtyFlags & 0x30L) != 0) {

                if (viewModel != null) {
                    // read viewModel.onClickErrorButton
                    viewModelOnClickErrorButton = viewModel.getOnClickErrorButton();
                }
        }
        if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.messageErrorView
                    viewModelMessageErrorView = viewModel.getMessageErrorView();
                }
                // Re-registers under local id 0 each time this group runs, replacing any LiveData
                // observed from an earlier model. A null argument stops observing.
                updateLiveDataRegistration(0, viewModelMessageErrorView);


                if (viewModelMessageErrorView != null) {
                    // read viewModel.messageErrorView.getValue()
                    viewModelMessageErrorViewGetValue = viewModelMessageErrorView.getValue();
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showProgress
                    viewModelShowProgress = viewModel.getShowProgress();
                }
                // Local id 1. A null LiveData or null value unboxes to false, so getValue()
                // returning null gives safeUnbox false, and the shimmer becomes GONE.
                updateLiveDataRegistration(1, viewModelShowProgress);


                if (viewModelShowProgress != null) {
                    // read viewModel.showProgress.getValue()
                    viewModelShowProgressGetValue = viewModelShowProgress.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showProgress.getValue())
                viewModelShowErrorViewGetValueViewModelShowProgressViewGone = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowProgressGetValue);
            if((dirtyFlags & 0x32L) != 0) {
                if(viewModelShowErrorViewGetValueViewModelShowProgressViewGone) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showProgress.getValue()) ? View.VISIBLE : View.GONE
                viewModelShowProgressViewGone = ((viewModelShowErrorViewGetValueViewModelShowProgressViewGone) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showErrorView
                    viewModelShowErrorView = viewModel.getShowErrorView();
                }
                // Local id 2. As with progress, a missing value hides the error view rather than
                // showing it.
                updateLiveDataRegistration(2, viewModelShowErrorView);


                if (viewModelShowErrorView != null) {
                    // read viewModel.showErrorView.getValue()
                    viewModelShowErrorViewGetValue = viewModelShowErrorView.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showErrorView.getValue())
                safeUnboxViewModelShowErrorViewGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowErrorViewGetValue);
            if((dirtyFlags & 0x34L) != 0) {
                if(safeUnboxViewModelShowErrorViewGetValue) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showErrorView.getValue()) ? View.VISIBLE : View.GONE
                viewModelShowErrorViewViewGone = ((safeUnboxViewModelShowErrorViewGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.listIsEmpty
                    viewModelListIsEmpty = viewModel.getListIsEmpty();
                }
                // Local id 3. With true the slot-2 text view becomes VISIBLE, and with false or
                // null it becomes GONE.
                updateLiveDataRegistration(3, viewModelListIsEmpty);


                if (viewModelListIsEmpty != null) {
                    // read viewModel.listIsEmpty.getValue()
                    viewModelListIsEmptyGetValue = viewModelListIsEmpty.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.listIsEmpty.getValue())
                safeUnboxViewModelListIsEmptyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelListIsEmptyGetValue);
            if((dirtyFlags & 0x38L) != 0) {
                if(safeUnboxViewModelListIsEmptyGetValue) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.listIsEmpty.getValue()) ? View.VISIBLE : View.GONE
                viewModelListIsEmptyViewGone = ((safeUnboxViewModelListIsEmptyGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Only the root visibility of the included layout is driven by showErrorView. Its message,
        // button and listener are set separately below.
        if ((dirtyFlags & 0x34L) != 0) {

            this.mboundView01.getRoot().setVisibility(viewModelShowErrorViewViewGone);
        }
        // Constant styling runs only when bit 0x20 is set: white button colour, retry text, button
        // shown, and dimen_24 twice then dimen_0 twice passed to the toolbar corner adapter.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView01.setButtonColor(getColorFromResource(getRoot(), R.color.primary_white));
            this.mboundView01.setRetryButtonText(viewModelButtonMessage);
            this.mboundView01.setShowButton(true);
                ir.aldefen.telranix.android.redesign.util.bindingAdapter.MaterialCardViewBindingAdapterKt.setBottomCornersRound(this.toolbar, toolbar.getResources().getDimension(R.dimen.dimen_24),toolbar.getResources().getDimension(R.dimen.dimen_24),toolbar.getResources().getDimension(R.dimen.dimen_0),toolbar.getResources().getDimension(R.dimen.dimen_0), null, null);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Runs on a message change, a new model or a full rebind. A null value is passed
            // through unchanged.
            this.mboundView01.setMessage(viewModelMessageErrorViewGetValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // A null model leaves the error button without a listener.
            this.mboundView01.setOnClickButton(viewModelOnClickErrorButton);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.mboundView2.setVisibility(viewModelListIsEmptyViewGone);
        }
        if ((dirtyFlags & 0x32L) != 0) {

                // The shimmer adapter receives the raw Boolean, which may be null, while
                // visibility uses the unboxed value. Both follow showProgress.
                ir.aldefen.telranix.android.redesign.util.bindingAdapter.ShimmerFrameLayoutBindingAdapterKt.startShimmerAnimation(this.sflCategory, viewModelShowProgressGetValue);
            this.sflCategory.setVisibility(viewModelShowProgressViewGone);
        }
        // Runs after the setters above, so the included error view applies this pass's values in
        // the same pass.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.messageErrorView
        flag 1 (0x2L): viewModel.showProgress
        flag 2 (0x4L): viewModel.showErrorView
        flag 3 (0x8L): viewModel.listIsEmpty
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): constant bindings
        flag 6 (0x40L): viewModel.showProgress.getValue()?VISIBLE:GONE
        flag 7 (0x80L): viewModel.showProgress.getValue()?VISIBLE:GONE
        flag 8 (0x100L): viewModel.showErrorView.getValue()?VISIBLE:GONE
        flag 9 (0x200L): viewModel.showErrorView.getValue()?VISIBLE:GONE
        flag 10 (0x400L): viewModel.listIsEmpty.getValue()?VISIBLE:GONE
        flag 11 (0x800L): viewModel.listIsEmpty.getValue()?VISIBLE:GONE
    flag mapping end*/
}
