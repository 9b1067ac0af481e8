/*
 * Binds a row label, instruction text and divider visibility for one recipe instruction. Each
 * setter owns one dirty bit (0x1 divider, 0x2 row, 0x4 instruction), and 0x8 marks a full rebind.
 * executeBindings tests each view against its own bit ORed with 0x8, so changing one variable
 * rewrites only its view. For example, setRow alone gives flags 0x2, which matches only the 0xa
 * mask for rowTxt.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemRecipeInstructionBindingImpl extends ItemRecipeInstructionBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The divider at index 3 has no public field; only its visibility is bound.
     */
    private final View mboundView3;

    public ItemRecipeInstructionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemRecipeInstructionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0, the root RelativeLayout, becomes parent; index 1 is the row text and index 2
        // the instruction text.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[1]
            );
        this.instructionTxt.setTag(null);
        this.mboundView3 = (View) bindings[3];
        this.mboundView3.setTag(null);
        this.parent.setTag(null);
        this.rowTxt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 appears in every mask (0x9, 0xa, 0xc), so a full rebind updates all three
                // views.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 123, 111 and 71 route to the divider flag, row and instruction; unknown ids return
        // false.
        if (123 == variableId) {
            setShowDivider((Boolean) variable);
        }
        else if (111 == variableId) {
            setRow((String) variable);
        }
        else if (71 == variableId) {
            setInstruction((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowDivider(Boolean ShowDivider) {
        this.mShowDivider = ShowDivider;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }
    @Override
    public void setRow(String Row) {
        this.mRow = Row;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }
    @Override
    public void setInstruction(String Instruction) {
        this.mInstruction = Instruction;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(71);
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
        Boolean showDivider = mShowDivider;
        String row = mRow;
        String instruction = mInstruction;
        int showDividerViewVisibleViewGone = 0;

        if ((dirtyFlags & 0x9L) != 0) {
                // A null flag unboxes to false, leaving the divider GONE; only true keeps the
                // default 0, View.VISIBLE.
                boolean showDividerUnboxed = ViewDataBinding.safeUnbox(showDivider);
                if (showDividerUnboxed) {
                        // These branch bits go only to the local copy and are not read again in
                        // this pass.
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
                if (!showDividerUnboxed) {
                    showDividerViewVisibleViewGone = View.GONE;
                }
        }
        // 0xc: the instruction changed or a full rebind.
        if ((dirtyFlags & 0xcL) != 0) {
                TextViewBindingAdapter.setText(this.instructionTxt, instruction);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView3.setVisibility(showDividerViewVisibleViewGone);
        }
        // 0xa: the row changed or a full rebind.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.rowTxt, row);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
