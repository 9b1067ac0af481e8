/*
 * Binds the weight bottom sheet's layout to its two variables. The constructor maps the inflated
 * views into eight slots. It hands the root and slots 1 to 6 to the base class and keeps the edit
 * text in slot 7. Each setter stores its value, sets a dirty bit and requests a rebind.
 * executeBindings later takes and clears the bits under the lock and applies only what changed:
 * bit 0x1 writes the text, and bit 0x2 sets the click listeners.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ir.aldefen.telranix.android.redesign.R;

/**
 * Binds bottom_sheet_edit_weight: the root carries the tag layout/bottom_sheet_edit_weight_0, the
 * named views are found by id, and currentWeight goes to the edit text, listener listens to clicks
 * on imgClose and submit.
 */
public class BottomSheetEditWeightBindingImpl extends BottomSheetEditWeightBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each number is the slot that mapBindings fills for that id. The private constructor
        // casts the slots in this same order, so adding or moving a view means renumbering both
        // places.
        sViewsWithIds.put(R.id.divider_view, 1);
        sViewsWithIds.put(R.id.imgClose, 2);
        sViewsWithIds.put(R.id.outlinedTextField, 3);
        sViewsWithIds.put(R.id.submit, 4);
        sViewsWithIds.put(R.id.tvHint, 5);
        sViewsWithIds.put(R.id.tvTitle, 6);
    }
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView7;

    /**
     * Eight slots: 0 holds the root, 1 to 6 come from sViewsWithIds, and 7 holds the edit text
     * kept in mboundView7.
     */
    public BottomSheetEditWeightBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private BottomSheetEditWeightBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]);
        this.mboundView7 = (com.google.android.material.textfield.TextInputEditText) bindings[7];
        // Once the views are mapped, their tags are cleared. setRootTag then ties this binding to
        // the root view so the binding can be looked up from it later.
        this.mboundView7.setTag(null);
        this.parent.setTag(null);
        setRootTag(root);
        // Marks both variables dirty, so the first executeBindings writes the text and the
        // listeners even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x7L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true only for the two ids this layout declares. Any other id changes nothing and
        // returns false, so a caller can tell that the variable is not in this layout.
        if (152 == variableId) {
            setCurrentWeight((java.lang.String) variable);
            return true;
        }
        else if (84 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setCurrentWeight(@Nullable java.lang.String currentWeight) {
        this.mCurrentWeight = currentWeight;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The value and the dirty bit are both in place before the rebind request, so the pending
        // executeBindings sees bit 0x1 and reads the new weight. notifyPropertyChanged reports the
        // change to any callback registered for id 152.
        notifyPropertyChanged(152);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable android.view.View.OnClickListener listener) {
        this.mListener = listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed while the lock is held. A setter that runs during
        // binding therefore sets a fresh bit for the next pass instead of being cleared unseen.
        // For example, setCurrentWeight followed by setListener leaves 0x3, so both branches run
        // once.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, mCurrentWeight);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // One listener serves both the close icon and the submit button, so it has to tell
            // them apart by the view it receives.
            this.imgClose.setOnClickListener(mListener);
            this.submit.setOnClickListener(mListener);
        }
    }

    /**
     * Every bit is set until the constructor's invalidateAll narrows the flags to 0x7.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
