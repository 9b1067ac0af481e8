/*
 * Binds the recipe category type layout to a RecipeCategoryTypeViewModel. It watches five LiveData
 * values through numbered slots and records each change as a bit in mDirtyFlags. onFieldChange and
 * setViewModel set bits, requestRebind schedules executeBindings, and executeBindings snapshots
 * the bits. It then re-reads only the values whose bits are set and writes them to the title text,
 * shimmer, progress bar and included error view. invalidateAll sets bit 0x40, which is in every
 * mask, so it forces a full pass that also applies the one-time error view and toolbar setup.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;

import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.features.teaching.recipe.categorytype.RecipeCategoryTypeViewModel;
import ir.aldefen.telranix.android.redesign.util.bindingAdapter.MaterialCardViewBindingAdapterKt;
import ir.aldefen.telranix.android.redesign.util.bindingAdapter.ShimmerFrameLayoutBindingAdapterKt;

public class FragmentRecipeCategoryTypeBindingImpl extends FragmentRecipeCategoryTypeBinding {

  /**
   * The root at index 0 includes error_view, and that layout's binding lands at index 11 of the
   * 15-slot array that mapBindings fills.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Gives id-only views fixed slots, so closeCardView, imgClose and recyclerView land at indexes
   * 12, 13 and 14, which the constructor then casts.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(15);
    sIncludes.setIncludes(0, 
        new String[] {"error_view"},
        new int[] {11},
        new int[] {R.layout.error_view});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.closeCardView, 12);
    sViewsWithIds.put(R.id.imgClose, 13);
    sViewsWithIds.put(R.id.recyclerView, 14);
  }
  // views
  private final ConstraintLayout rootLayout;
  /**
   * Shows viewModel.typePersian and is rewritten whenever bit 0x1, 0x20 or 0x40 is dirty.
   */
  private final TextView mboundView2;
  /**
   * Only its tag is cleared; no binding expression writes to it.
   */
  private final LinearLayout mboundView4;
  /**
   * Placeholder item bindings for slots 6 to 10. Each is null when its slot is empty, and
   * executeBindings never touches any of them.
   */
  private final MockItemRecipeGridBinding mboundView41;
  private final MockItemRecipeGridBinding mboundView42;
  private final MockItemRecipeGridBinding mboundView43;
  private final MockItemRecipeGridBinding mboundView44;
  private final MockItemRecipeGridBinding mboundView45;
  /**
   * Load-more indicator whose visibility follows showProgressLoadMore, bit 0x10.
   */
  private final ProgressBar progressBar;
  // included layouts
  private final ErrorViewBinding mboundView11;
  // dirty flags, see the flag mapping below
  private long mDirtyFlags = -1L;

  /**
   * mapBindings walks root once and fills the 15-slot array using sIncludes and sViewsWithIds. The
   * private constructor then casts those slots into fields.
   */
  public FragmentRecipeCategoryTypeBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private FragmentRecipeCategoryTypeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 5 is the number of LiveData slots, ids 0 to 4, used by updateLiveDataRegistration and
    // onFieldChange. sflCategory comes from slot 3 and toolbar from slot 1.
    super(bindingComponent, root, 5
      , (CardView) bindings[12]
      , (ImageView) bindings[13]
      , (RecyclerView) bindings[14]
      , (ShimmerFrameLayout) bindings[3]
      , (MaterialCardView) bindings[1]
      );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the tags on the mapped views. setRootTag then tags root with this binding.
    this.rootLayout.setTag(null);
    this.mboundView11 = (ErrorViewBinding) bindings[11];
    // Registers the included error view binding as a child of this binding.
    setContainedBinding(this.mboundView11);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView4 = (LinearLayout) bindings[4];
    this.mboundView4.setTag(null);
    // the shimmer placeholder items are optional in the layout
    this.mboundView41 = (bindings[6] != null) ? MockItemRecipeGridBinding.bind((View) bindings[6]) : null;
    this.mboundView42 = (bindings[7] != null) ? MockItemRecipeGridBinding.bind((View) bindings[7]) : null;
    this.mboundView43 = (bindings[8] != null) ? MockItemRecipeGridBinding.bind((View) bindings[8]) : null;
    this.mboundView44 = (bindings[9] != null) ? MockItemRecipeGridBinding.bind((View) bindings[9]) : null;
    this.mboundView45 = (bindings[10] != null) ? MockItemRecipeGridBinding.bind((View) bindings[10]) : null;
    this.progressBar = (ProgressBar) bindings[5];
    this.progressBar.setTag(null);
    this.sflCategory.setTag(null);
    this.toolbar.setTag(null);
    setRootTag(root);
    // The first executeBindings therefore reads every LiveData and applies the static setup.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns 0x40 rather than ORing it in, which also replaces the initial -1L. Every mask in
        // executeBindings contains 0x40, so this one bit makes each block run.
        mDirtyFlags = 0x40L;
    }
    // The included error view keeps its own pending state, so it has to be invalidated separately.
    mboundView11.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Work is pending while any bit of this binding is set or the included error view still has
    // bindings to run.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (mboundView11.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // 145 is the only variable id this layout accepts, and it goes to setViewModel. Any other id
    // returns false, telling the caller the variable does not belong to this layout.
    if (145 == variableId) {
      setViewModel((RecipeCategoryTypeViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(RecipeCategoryTypeViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x20 is in every view-model mask. A new view model, or null, makes the next pass fetch
      // all five LiveData again and move the observers to them.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(145);
    // requestRebind schedules executeBindings instead of running it, so several setter calls
    // before the pass share one rebind.
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passing the owner down lets the error view's own LiveData bindings observe under the same
    // lifecycle.
    mboundView11.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot number given to updateLiveDataRegistration, 0 to 4. An unknown slot
    // returns false and marks nothing.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelTypePersian((MutableLiveData<String>) object, fieldId);
      case 1 :
        return onChangeViewModelMessageErrorView((LiveData<String>) object, fieldId);
      case 2 :
        return onChangeViewModelShowProgress((LiveData<Boolean>) object, fieldId);
      case 3 :
        return onChangeViewModelShowErrorView((LiveData<Boolean>) object, fieldId);
      case 4 :
        return onChangeViewModelShowProgressLoadMore((LiveData<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelTypePersian(MutableLiveData<String> ViewModelTypePersian, int fieldId) {
    // fieldId 0 means the whole LiveData value changed. The handler sets its slot's bit, 1 <<
    // localFieldId (here 0x1), and returns true to ask for a rebind; the four handlers below do
    // the same with bits 0x2 to 0x10.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelMessageErrorView(LiveData<String> ViewModelMessageErrorView, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelShowProgress(LiveData<Boolean> ViewModelShowProgress, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelShowErrorView(LiveData<Boolean> ViewModelShowErrorView, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelShowProgressLoadMore(LiveData<Boolean> ViewModelShowProgressLoadMore, int fieldId) {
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
    // The flags are copied and cleared under the lock. A change that arrives while views are being
    // written sets fresh bits and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    RecipeCategoryTypeViewModel viewModel = mViewModel;
    LiveData<String> viewModelTypePersian = null;
    LiveData<String> viewModelMessageErrorView = null;
    String viewModelTypePersianGet = null;
    View.OnClickListener viewModelOnClickErrorButton = null;
    String viewModelMessageErrorViewGet = null;
    LiveData<Boolean> viewModelShowProgress = null;
    Boolean viewModelShowProgressGet = null;
    boolean viewModelShowProgressUnboxed = false;
    int viewModelShowProgressViewVISIBLEViewGONE = 0;
    LiveData<Boolean> viewModelShowErrorView = null;
    Boolean viewModelShowErrorViewGet = null;
    boolean viewModelShowErrorViewUnboxed = false;
    int viewModelShowErrorViewViewVISIBLEViewGONE = 0;
    LiveData<Boolean> viewModelShowProgressLoadMore = null;
    Boolean viewModelShowProgressLoadMoreGet = null;
    boolean viewModelShowProgressLoadMoreUnboxed = false;
    int viewModelShowProgressLoadMoreViewVISIBLEViewGONE = 0;
    int bindTryAnotherAgain = 0;

    // 0x7f covers bits 0 to 6. When none is set, every read is skipped, but the included error
    // view still executes at the end.
    if ((dirtyFlags & 0x7fL) != 0) {


        // Each block runs when its own LiveData bit, the view-model bit 0x20 or the full-pass bit
        // 0x40 is set. For example, a typePersian change gives dirtyFlags 0x1; 0x1 & 0x61 is
        // nonzero, so only this block and the text write below run.
        if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    // read viewModel.typePersian
                    viewModelTypePersian = viewModel.getTypePersian();
                }
                // Points slot 0 at the current LiveData and drops the old observer. With a null
                // view model this passes null, observation stops, and the text is later set to
                // null.
                updateLiveDataRegistration(0, viewModelTypePersian);


                if (viewModelTypePersian != null) {
                    // read viewModel.typePersian.getValue()
                    viewModelTypePersianGet = viewModelTypePersian.getValue();
                }
        }
        if ((dirtyFlags & 0x60L) != 0) {



                // The click listener is not LiveData, so it is refreshed only on bit 0x20 or 0x40,
                // never by a LiveData change.
                if (viewModel != null) {
                    // read viewModel.onClickErrorButton
                    viewModelOnClickErrorButton = viewModel.getOnClickErrorButton();
                }
        }
        if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.messageErrorView
                    viewModelMessageErrorView = viewModel.getMessageErrorView();
                }
                updateLiveDataRegistration(1, viewModelMessageErrorView);


                if (viewModelMessageErrorView != null) {
                    // read viewModel.messageErrorView.getValue()
                    viewModelMessageErrorViewGet = viewModelMessageErrorView.getValue();
                }
        }
        if ((dirtyFlags & 0x64L) != 0) {


                if (viewModel != null) {
                    // read viewModel.showProgress
                    viewModelShowProgress = viewModel.getShowProgress();
                }
                updateLiveDataRegistration(2, viewModelShowProgress);


                if (viewModelShowProgress != null) {
                    // read viewModel.showProgress.getValue()
                    viewModelShowProgressGet = viewModelShowProgress.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showProgress.getValue())
                viewModelShowProgressUnboxed = ViewDataBinding.safeUnbox(viewModelShowProgressGet);
            if((dirtyFlags & 0x64L) != 0) {
                if(viewModelShowProgressUnboxed) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // safeUnbox turns null into false, so a missing view model or an unset value hides the
            // shimmer: null or false gives GONE, true gives VISIBLE.
            viewModelShowProgressViewVISIBLEViewGONE = ((viewModelShowProgressUnboxed) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x68L) != 0) {



                if (viewModel != null) {
                    // read viewModel.showErrorView
                    viewModelShowErrorView = viewModel.getShowErrorView();
                }
                updateLiveDataRegistration(3, viewModelShowErrorView);


                if (viewModelShowErrorView != null) {
                    // read viewModel.showErrorView.getValue()
                    viewModelShowErrorViewGet = viewModelShowErrorView.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showErrorView.getValue())
                viewModelShowErrorViewUnboxed = ViewDataBinding.safeUnbox(viewModelShowErrorViewGet);
            if((dirtyFlags & 0x68L) != 0) {
                if(viewModelShowErrorViewUnboxed) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // The error view follows the same rule: only a true value shows it.
            viewModelShowErrorViewViewVISIBLEViewGONE = ((viewModelShowErrorViewUnboxed) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x70L) != 0) {




                if (viewModel != null) {
                    // read viewModel.showProgressLoadMore
                    viewModelShowProgressLoadMore = viewModel.getShowProgressLoadMore();
                }
                updateLiveDataRegistration(4, viewModelShowProgressLoadMore);


                if (viewModelShowProgressLoadMore != null) {
                    // read viewModel.showProgressLoadMore.getValue()
                    viewModelShowProgressLoadMoreGet = viewModelShowProgressLoadMore.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showProgressLoadMore.getValue())
                viewModelShowProgressLoadMoreUnboxed = ViewDataBinding.safeUnbox(viewModelShowProgressLoadMoreGet);
            if((dirtyFlags & 0x70L) != 0) {
                if(viewModelShowProgressLoadMoreUnboxed) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            viewModelShowProgressLoadMoreViewVISIBLEViewGONE = ((viewModelShowProgressLoadMoreUnboxed) ? (View.VISIBLE) : (View.GONE));
        }
        // The retry text resource is read only on a full pass. Otherwise bindTryAnotherAgain stays
        // 0, which is harmless because the write that uses it checks the same bit.
        if ((dirtyFlags & 0x40L) != 0) {



                // read @string/try_again_message
                bindTryAnotherAgain = R.string.try_again_message;
        }
    }
    if ((dirtyFlags & 0x68L) != 0) {

        // Visibility goes to the included layout's root view.
        this.mboundView11.getRoot().setVisibility(viewModelShowErrorViewViewVISIBLEViewGONE);
    }
    // Static setup runs only on a full pass. The error button gets the primary_white color and the
    // retry text and is always shown. The toolbar corners get dimen_24 twice and dimen_0 twice,
    // read from the toolbar's resources at bind time.
    if ((dirtyFlags & 0x40L) != 0) {

        this.mboundView11.setButtonColor(ViewDataBinding.getColorFromResource(getRoot(), R.color.primary_white));
        this.mboundView11.setRetryButtonText(bindTryAnotherAgain);
        this.mboundView11.setShowButton(Boolean.TRUE);
        MaterialCardViewBindingAdapterKt.setBottomCornersRound(this.toolbar, this.toolbar.getResources().getDimension(R.dimen.dimen_24), this.toolbar.getResources().getDimension(R.dimen.dimen_24), this.toolbar.getResources().getDimension(R.dimen.dimen_0), this.toolbar.getResources().getDimension(R.dimen.dimen_0), null, null);
    }
    if ((dirtyFlags & 0x62L) != 0) {

        // The message may be null when the view model or its value is missing, and it is passed on
        // as is.
        this.mboundView11.setMessage(viewModelMessageErrorViewGet);
    }
    if ((dirtyFlags & 0x60L) != 0) {

        this.mboundView11.setOnClickButton(viewModelOnClickErrorButton);
    }
    if ((dirtyFlags & 0x61L) != 0) {

        TextViewBindingAdapter.setText(this.mboundView2, viewModelTypePersianGet);
    }
    if ((dirtyFlags & 0x70L) != 0) {

        this.progressBar.setVisibility(viewModelShowProgressLoadMoreViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x64L) != 0) {

        // The shimmer adapter receives the raw Boolean, which may be null, while visibility uses
        // the unboxed value. Both are updated on bit 0x4, 0x20 or 0x40.
        ShimmerFrameLayoutBindingAdapterKt.startShimmerAnimation(this.sflCategory, viewModelShowProgressGet);
        this.sflCategory.setVisibility(viewModelShowProgressViewVISIBLEViewGONE);
    }
        // Runs the error view's bindings on every pass, after the setters above, so the values set
        // here reach its views in the same pass.
        ViewDataBinding.executeBindingsOn(mboundView11);
  }
}
// flag mapping
//   flag 0 (0x1L): viewModel.typePersian
//   flag 1 (0x2L): viewModel.messageErrorView
//   flag 2 (0x4L): viewModel.showProgress
//   flag 3 (0x8L): viewModel.showErrorView
//   flag 4 (0x10L): viewModel.showProgressLoadMore
//   flag 5 (0x20L): viewModel
//   flag 6 (0x40L): static bindings, set by invalidateAll
//   flags 7-12 (0x80L-0x1000L): visibility branches of showProgress, showErrorView and showProgressLoadMore
