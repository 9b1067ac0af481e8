/*
 * Concrete binding for the voice result layout. It maps ten id-tagged views plus the root and the
 * toolbar card into a 12-slot array and passes them to the parent. One dirty bit drives a single
 * styling step: rounding the toolbar card's bottom corners with the dimen_24 size through a
 * project binding adapter. There are no variables or observed fields, so a pass does nothing
 * unless invalidateAll has set the bit again.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.util.bindingAdapter.MaterialCardViewBindingAdapterKt;

public class FragmentAiVoiceResultBindingImpl extends FragmentAiVoiceResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The ids fill slots 2 to 11. Slots 0 and 1, the root and the toolbar card, are not looked
        // up through this id map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.btnClose, 3);
        sViewsWithIds.put(R.id.btnRegisterFoodFacts, 4);
        sViewsWithIds.put(R.id.loadingHeader, 5);
        sViewsWithIds.put(R.id.tvLoadingTitle, 6);
        sViewsWithIds.put(R.id.totalCaloriesHeader, 7);
        sViewsWithIds.put(R.id.tvTotalCaloriesLabel, 8);
        sViewsWithIds.put(R.id.tvTotalCaloriesValue, 9);
        sViewsWithIds.put(R.id.contentTopBarrier, 10);
        sViewsWithIds.put(R.id.rvMenuItems, 11);
    }

    public FragmentAiVoiceResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the highest slot index, 11, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentAiVoiceResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (Button) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (Barrier) bindings[10]
            , (ConstraintLayout) bindings[5]
            , (RecyclerView) bindings[11]
            , (MaterialCardView) bindings[1]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            );
        // The root and the toolbar, the two views filled outside the id map, have their plain tags
        // cleared after mapping.
        this.clRoot.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single styling flag. requestRebind schedules executeBindings rather
                // than running it at once.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock, so a change that arrives during the
            // pass is kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only after invalidateAll, for example from the constructor. A pass that starts with
        // dirtyFlags at 0 touches no view.
        if ((dirtyFlags & 0x1L) != 0) {

            MaterialCardView viewCompoundButtonIsCheckedBottomSet = (MaterialCardView) (toolbar);
            // getDimension returns the dimen_24 size in pixels, scaled for screen density. That
            // value is read twice and passed as the two radius arguments, with null for the other
            // four.
            MaterialCardViewBindingAdapterKt.setBottomCornersRound(viewCompoundButtonIsCheckedBottomSet, viewCompoundButtonIsCheckedBottomSet.getResources().getDimension(R.dimen.dimen_24), viewCompoundButtonIsCheckedBottomSet.getResources().getDimension(R.dimen.dimen_24), null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
