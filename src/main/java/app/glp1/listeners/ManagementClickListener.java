/*
 * Routes clicks for a Glp1ManagementSheet. The listener keeps the sheet and an action code, and
 * onClick passes the sheet and the clicked view to one of four static handlers on that class.
 */
package app.glp1.listeners;

import android.view.View;

import ir.aldefen.telranix.android.redesign.features.glp1.Glp1ManagementSheet;

public final class ManagementClickListener implements View.OnClickListener {
    public final int action;
    public final Glp1ManagementSheet sheet;

    public ManagementClickListener(Glp1ManagementSheet glp1ManagementSheet, int action) {
        this.action = action;
        this.sheet = glp1ManagementSheet;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The handler suffix is the action plus 3 for actions 0 to 2, and every other value lands
        // on onViewCreatedLambda6.
        switch (action) {
            case 0:
                Glp1ManagementSheet.onViewCreatedLambda3(this.sheet, view);
                return;
            case 1:
                Glp1ManagementSheet.onViewCreatedLambda4(this.sheet, view);
                return;
            case 2:
                Glp1ManagementSheet.onViewCreatedLambda5(this.sheet, view);
                return;
            default:
                Glp1ManagementSheet.onViewCreatedLambda6(this.sheet, view);
                return;
        }
    }
}
