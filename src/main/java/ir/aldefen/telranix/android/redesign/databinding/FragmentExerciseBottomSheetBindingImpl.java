/*
 * Binds the exercise bottom sheet layout's views by position and has no variables to bind. The
 * constructor has mapBindings place the root and eleven id-tagged views into a twelve-slot array,
 * passes the slots by index to the parent constructor, then marks the binding dirty. With no
 * variable or observable field, setVariable, onFieldChange and executeBindings only keep the dirty
 * flags consistent.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.aldefen.telranix.android.redesign.R;

public class FragmentExerciseBottomSheetBindingImpl extends FragmentExerciseBottomSheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings fills; slot 0 is kept for
        // the root, which the constructor reads as bindings[0].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgBottomSheetIcon, 1);
        sViewsWithIds.put(R.id.tvBottomSheetTitle, 2);
        sViewsWithIds.put(R.id.imgCloseBottomSheet, 3);
        sViewsWithIds.put(R.id.imgFoodsBottomSheetQuickExercise, 4);
        sViewsWithIds.put(R.id.exerciseSearchView, 5);
        sViewsWithIds.put(R.id.toggleBtnExercise, 6);
        sViewsWithIds.put(R.id.dividerExpandExercise, 7);
        sViewsWithIds.put(R.id.exerciseFragmentContainer, 8);
        sViewsWithIds.put(R.id.recyclerViewSearch, 9);
        sViewsWithIds.put(R.id.progressbarLoadMore, 10);
        sViewsWithIds.put(R.id.exerciseCoordinatorLayout, 11);
    }

    public FragmentExerciseBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the slot count: the root at 0 plus the eleven ids above at slots 1 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentExerciseBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero is the observable field count; each cast below picks its view by the slot
        // number given in sViewsWithIds, so changing a slot there means changing the index here to
        // match.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.fragment.app.FragmentContainerView) bindings[8]
            , (ir.aldefen.telranix.android.redesign.widget.components.search.TelranixGeneralSearchComponent) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (ir.aldefen.telranix.android.redesign.widget.components.button.TelranixToggleButtonComponent) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the root layout's tag before setRootTag stores this binding on the root view.
        this.exerciseFragmentConstraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One dirty bit is enough, since there is no variable to track on its own.
                mDirtyFlags = 0x1L;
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
        // The value is not stored, and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no expressions to evaluate, so binding only clears the flags, after which
        // hasPendingBindings reports false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x1 until the
     * first executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
