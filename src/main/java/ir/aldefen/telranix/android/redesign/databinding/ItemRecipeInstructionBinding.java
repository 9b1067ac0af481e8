/*
 * Base type for a recipe instruction row binding. It exposes the instruction text, the parent
 * RelativeLayout and the row number text, and holds the instruction, row label and divider flag
 * that the abstract setters fill for the subclass to bind.
 */
package ir.aldefen.telranix.android.redesign.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemRecipeInstructionBinding extends ViewDataBinding {
    public final TextView instructionTxt;
    public final RelativeLayout parent;
    public final TextView rowTxt;
    protected String mInstruction;
    protected String mRow;
    /**
     * Boxed, so it may be null; the binding treats null as false and hides the divider.
     */
    protected Boolean mShowDivider;
    public ItemRecipeInstructionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView instructionTxt
        , RelativeLayout parent
        , TextView rowTxt
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.instructionTxt = instructionTxt;
        this.parent = parent;
        this.rowTxt = rowTxt;
    }
    public abstract void setInstruction(String Instruction);
    public abstract void setRow(String Row);
    public abstract void setShowDivider(Boolean ShowDivider);
}
