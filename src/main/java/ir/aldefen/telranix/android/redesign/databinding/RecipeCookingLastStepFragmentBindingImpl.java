/*
 * Binds the step's title text and bookmark icon to two LiveData values from the view model, and
 * rebinds when either value or the view model changes. Dirty bits record which source changed.
 * onFieldChange maps LiveData slot 0 to bit 0x1 and slot 1 to bit 0x2, setViewModel sets 0x4, and
 * invalidateAll sets 0x8. executeBindings takes a snapshot of the bits, registers observers again
 * for the LiveData it reads, and writes each view only when one of its input bits is set.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.features.teaching.recipe.cooking.steps.RecipeCookingLastStepViewModel;

public class RecipeCookingLastStepFragmentBindingImpl extends RecipeCookingLastStepFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 8 come from ids. Slots 0 to 2 (the root, the title text and the heart image)
        // are found by tag, which is why their tags are cleared below.
        sViewsWithIds.put(R.id.rlBookmark, 3);
        sViewsWithIds.put(R.id.tvBookmarkView, 4);
        sViewsWithIds.put(R.id.rlFeedback, 5);
        sViewsWithIds.put(R.id.tvFeedbackView, 6);
        sViewsWithIds.put(R.id.rlShare, 7);
        sViewsWithIds.put(R.id.tvShareView, 8);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final ImageView mboundView2;

    public RecipeCookingLastStepFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Nine slots, indices 0 to 8, covering the highest index in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private RecipeCookingLastStepFragmentBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // Two local fields are tracked: slot 0 for the recipe name LiveData and slot 1 for the
        // bookmarked LiveData.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 falls in both mask 0xd and mask 0xe, so the first pass writes both the
                // title and the icon.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (145 == variableId) {
            setViewModel((RecipeCookingLastStepViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RecipeCookingLastStepViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is also in both masks, because a new view model means both LiveData must be
            // read and registered again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. An unknown slot returns
        // false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRecipeName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelRecipeBookmarked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRecipeName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRecipeName, int fieldId) {
        // A change of the LiveData's value arrives with fieldId 0; other ids are ignored.
        // Returning true lets the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRecipeBookmarked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelRecipeBookmarked, int fieldId) {
        // Same rule as for the name, but the change goes to bit 0x2, which feeds only the icon.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps any change made during the pass for the
            // next pass.
            mDirtyFlags = 0;
        }
        ir.aldefen.telranix.android.redesign.features.teaching.recipe.cooking.steps.RecipeCookingLastStepViewModel viewModel = mViewModel;
        java.lang.String viewModelRecipeNameGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelRecipeName = null;
        java.lang.Boolean viewModelRecipeBookmarkedGetValue = null;
        android.graphics.drawable.Drawable bookmarkDrawable = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelRecipeBookmarked = null;

        // Mask 0xf is true if any of the four source bits is set.
        if ((dirtyFlags & 0xfL) != 0) {

            // Mask 0xd combines 0x1, 0x4 and 0x8, so the name is read again when it changed, when
            // the view model changed, or on a full rebind.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        viewModelRecipeName = viewModel.getRecipeName();
                    }
                    // Passing null here removes the observer from whatever LiveData held slot 0,
                    // so a previous view model's name stops triggering rebinds.
                    updateLiveDataRegistration(0, viewModelRecipeName);

                    if (viewModelRecipeName != null) {
                        viewModelRecipeNameGetValue = viewModelRecipeName.getValue();
                    }
            }
            // Mask 0xe combines 0x2, 0x4 and 0x8, so the bookmark state is read again for its own
            // change, a new view model, or a full rebind.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        viewModelRecipeBookmarked = viewModel.getRecipeBookmarked();
                    }
                    updateLiveDataRegistration(1, viewModelRecipeBookmarked);

                    if (viewModelRecipeBookmarked != null) {
                        viewModelRecipeBookmarkedGetValue = viewModelRecipeBookmarked.getValue();
                    }

                    // A null view model, a null LiveData or a null value all unbox to false. For
                    // example, with no view model set, the outline heart is chosen.
                    boolean bookmarkedUnboxed = ViewDataBinding.safeUnbox(viewModelRecipeBookmarkedGetValue);
                if((dirtyFlags & 0xeL) != 0) {
                    if(bookmarkedUnboxed) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                    // filled heart when the recipe is bookmarked, outline otherwise
                    bookmarkDrawable = bookmarkedUnboxed ? AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.ic_heart_selected) : AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.ic_heart_outline);
            }
        }
        // The title is written only when mask 0xd is set, so a bookmark-only change (bit 0x2)
        // leaves the text untouched.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelRecipeNameGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The image is updated through the app's own binding adapter, and only when mask 0xe
            // is set.
            ir.aldefen.telranix.android.redesign.util.bindingAdapter.ImageViewBindingAdpterKt.setImageViewDrawable(this.mboundView2, bookmarkDrawable);
        }
    }
    // dirty flags: 0x1 recipeName, 0x2 recipeBookmarked, 0x4 viewModel, 0x8 full rebind,
    // 0x10/0x20 branch of safeUnbox(recipeBookmarked)
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
