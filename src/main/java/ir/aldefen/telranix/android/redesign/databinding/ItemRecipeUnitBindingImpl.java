/*
 * Binds one selectable recipe unit row. The checkbox shows the model's selected flag and the text
 * view shows its name. A click on the parent layout goes to the listener with the clicked view's
 * id and the current model. Setters record changes as bits in mDirtyFlags and request a rebind.
 * executeBindings then reads and clears those bits and updates only the views that depend on them.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ir.aldefen.telranix.android.domain.recipe.model.detail.RecipeFoodUnitRatioUnitModel;
import ir.aldefen.telranix.android.redesign.R;
import ir.aldefen.telranix.android.redesign.features.base.util.GeneralBindingListener;
import ir.aldefen.telranix.android.redesign.generated.callback.OnClickListener;

public class ItemRecipeUnitBindingImpl extends ItemRecipeUnitBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the divider is looked up by id, and it lands in slot 3 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider_view, 3);
    }
    // click listener of the root layout
    @Nullable
    private final View.OnClickListener mCallback5;
    // dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * mapBindings returns four view slots. The private constructor casts each slot to the view
     * type the base class expects, so the slot order must match the layout.
     */
    public ItemRecipeUnitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemRecipeUnitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CheckBox) bindings[1]
            , (View) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[2]
            );
        this.checkbox.setTag(null);
        this.parent.setTag(null);
        this.titleTxt.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means rebind everything; setDataModel adds 0x1 and setListener adds 0x2.
                // Assigning instead of OR-ing is enough, because a full rebind covers every view.
                mDirtyFlags = 0x4L;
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
        // Dispatches by variable id to the matching setter. Any other id returns false, so the
        // caller can tell whether the variable applied.
        boolean variableSet = true;
        if (30 == variableId) {
            setDataModel((RecipeFoodUnitRatioUnitModel) variable);
        }
        else if (84 == variableId) {
            setListener((GeneralBindingListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDataModel(@Nullable RecipeFoodUnitRatioUnitModel DataModel) {
        this.mDataModel = DataModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is not tested in executeBindings. A new listener still takes effect because the
     * click callback reads mListener when the click happens.
     */
    public void setListener(@Nullable GeneralBindingListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so a setter running during this pass sets
        // fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dataModelName = null;
        boolean dataModelSelected = false;
        RecipeFoodUnitRatioUnitModel dataModel = mDataModel;

        // Mask 0x5 means a new model (0x1) or a full rebind (0x4). Example: setDataModel after the
        // first bind leaves 0x1; 0x1 & 0x5 refreshes the checkbox and title, while 0x1 & 0x4 is
        // zero, so the click listener is not reattached. A null model gives an unchecked box and a
        // null title.
        if ((dirtyFlags & 0x5L) != 0) {
            // read dataModel.selected
            dataModelSelected = (dataModel != null) ? dataModel.getSelected() : false;
            // read dataModel.name
            dataModelName = (dataModel != null) ? dataModel.getName() : null;

            if((dirtyFlags & 0x5L) != 0) {
                if(dataModelSelected) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkbox, dataModelSelected);
            TextViewBindingAdapter.setText(this.titleTxt, dataModelName);
        }
        // The click listener is attached only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            this.parent.setOnClickListener(mCallback5);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View view) {
        // The listener receives whatever model is bound at click time, and with no listener the
        // click is dropped. sourceId is not consulted, because this binding builds a single
        // callback.
        RecipeFoodUnitRatioUnitModel dataModel = mDataModel;
        GeneralBindingListener listener = mListener;
        if (listener != null && view != null) {
            listener.onHolderClicked(view.getId(), dataModel);
        }
    }
}
