/*
 * Forwards a view click to EditAiFoodLogBottomSheetFragment without passing the clicked View on,
 * so the kind given at construction alone decides which instance method runs.
 */
package airesult;

import android.view.View;

import ir.aldefen.telranix.android.redesign.features.food.ai.result.EditAiFoodLogBottomSheetFragment;

/**
 * Kind 0 collapses the sheet; any other value submits.
 */
public final class EditAiFoodLogClickListener implements View.OnClickListener {
    // selects which fragment method onClick() forwards to
    public final int kind;
    /**
     * Held as a strong reference, so the fragment stays reachable for as long as this listener
     * does.
     */
    public final EditAiFoodLogBottomSheetFragment fragment;

    public EditAiFoodLogClickListener(EditAiFoodLogBottomSheetFragment editAiFoodLogBottomSheetFragment, int kind) {
        this.kind = kind;
        this.fragment = editAiFoodLogBottomSheetFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.fragment.onCollapseClicked();
                return;
            default:
                this.fragment.onSubmitClicked();
                return;
        }
    }
}
