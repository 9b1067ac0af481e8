/*
 * Click listener for a Glp1WeightLogSheet that passes the sheet and the clicked view to a static
 * handler on that class. Action 0 selects onViewCreatedLambda25, and any other value selects
 * onViewCreatedLambda26.
 */
package app.glp1.listeners;

import android.view.View;

import ir.aldefen.telranix.android.redesign.features.glp1.Glp1WeightLogSheet;

public final class WeightLogClickListener implements View.OnClickListener {
    public final int action;
    public final Glp1WeightLogSheet sheet;

    public WeightLogClickListener(Glp1WeightLogSheet glp1WeightLogSheet, int action) {
        this.action = action;
        this.sheet = glp1WeightLogSheet;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (action) {
            case 0:
                Glp1WeightLogSheet.onViewCreatedLambda25(this.sheet, view);
                return;
            default:
                Glp1WeightLogSheet.onViewCreatedLambda26(this.sheet, view);
                return;
        }
    }
}
