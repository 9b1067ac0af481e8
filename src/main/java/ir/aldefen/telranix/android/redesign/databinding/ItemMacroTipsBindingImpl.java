/*
 * Binds a MacroTipsModel onto a card that holds an icon and a description text. setDataModel
 * stores the model, ORs flag 1 into mDirtyFlags and requests a rebind, while invalidateAll
 * replaces the flags with 2. executeBindings takes and zeroes the flags under the object lock,
 * reads the icon and description ints once, and writes both views whenever either flag was
 * pending.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.aldefen.telranix.android.redesign.features.diet.model.MacroTipsModel;

public class ItemMacroTipsBindingImpl extends ItemMacroTipsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final CardView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;

    // dirty flag
    private long mDirtyFlags = -1;

    public ItemMacroTipsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No views are mapped by id, so all three slots come from tagged views: 0 is the card
        // root, 1 the image and 2 the text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemMacroTipsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 2 is the full-refresh flag. It makes the first pass write both views even
            // before a model is set.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 30 is accepted. Any other id returns false, and a non-MacroTipsModel passed with
        // id 30 fails at the cast.
        if (30 == variableId) {
            setDataModel((MacroTipsModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDataModel(@Nullable MacroTipsModel DataModel) {
        // The model is stored before flag 1 is raised, so the scheduled pass sees it. The same id
        // 30 is then reported through notifyPropertyChanged.
        this.mDataModel = DataModel;
        synchronized (this) {
            mDirtyFlags |= 1;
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
        // Snapshotting and zeroing under the lock means a setter racing with this pass keeps its
        // own bit and triggers another rebind.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MacroTipsModel dataModel = mDataModel;
        int dataModelDescription = 0;
        int dataModelIcon = 0;

        if ((dirtyFlags & 3L) != 0) {



            // A null model leaves both ints at 0, and those zeros are still passed to the two
            // adapters below.
            if (dataModel != null) {
                // read dataModel.description
                dataModelDescription = dataModel.getDescription();
                // read dataModel.icon
                dataModelIcon = dataModel.getIcon();
            }
        }
        // For example, after invalidateAll the flags are 2, and 2 & 3 = 2 is nonzero, so both the
        // icon and the description are written.
        if ((dirtyFlags & 3L) != 0) {

            ir.aldefen.telranix.android.redesign.util.bindingAdapter.ImageViewBindingAdpterKt.setImageInt(this.mboundView1, dataModelIcon);
            ir.aldefen.telranix.android.redesign.util.bindingAdapter.TextViewBindingAdapterKt.setStringResource(this.mboundView2, dataModelDescription);
        }
    }
    /* flag mapping
        flag 0 (0x1L): dataModel
        flag 1 (0x2L): null
    flag mapping end*/
}
