/*
 * Binds a LinearLayout that includes the shopping-list header layout and holds a RecyclerView,
 * forwarding the ShoppingListHeaderModel to the nested RowShoppingListHeaderBinding. The outer
 * binding keeps its own dirty bits, 0x1 for the model and 0x2 for full invalidation, and also
 * drives the child. invalidateAll invalidates the child, hasPendingBindings reports the child's
 * pending work, and executeBindings passes the model down before running the child's bindings. The
 * RecyclerView is only exposed as itemsList; nothing here binds it.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ir.aldefen.telranix.android.domain.food.shoppinglist.model.ShoppingListHeaderModel;
import ir.aldefen.telranix.android.redesign.R;

public class RowShoppingListHeaderAndItemsBindingImpl extends RowShoppingListHeaderAndItemsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root at slot 0 contains one include, the row_shopping_list_header layout, whose
        // binding is stored at slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"row_shopping_list_header"},
            new int[] {1},
            new int[] {R.layout.row_shopping_list_header});
        // itemsList is found by its view id and stored at slot 2, giving three mapped slots in
        // total.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.itemsList, 2);
    }

    @NonNull
    private final RowShoppingListHeaderBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;

    private long mDirtyFlags = -1L;

    public RowShoppingListHeaderAndItemsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RowShoppingListHeaderAndItemsBindingImpl(DataBindingComponent bindingComponent, View root,
                                                     Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            );
        this.mboundView0 = (RowShoppingListHeaderBinding) bindings[1];
        // Registers the included header binding as contained in this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        // The child is invalidated as well, so a full rebind also refreshes the header.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here, because executeBindings runs the
        // header's bindings.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (30 == variableId) {
            setDataModel((ShoppingListHeaderModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDataModel(@Nullable ShoppingListHeaderModel DataModel) {
        this.mDataModel = DataModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        ShoppingListHeaderModel dataModel = mDataModel;


        // Passes the model on a model change or a full invalidation, and the header's setter then
        // marks its own dirty bit. A null model is passed through unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
                this.mboundView0.setDataModel(dataModel);
        }
        // Runs the header's pending bindings within this pass, whether or not this binding had
        // anything dirty.
        executeBindingsOn(mboundView0);
    }
}
