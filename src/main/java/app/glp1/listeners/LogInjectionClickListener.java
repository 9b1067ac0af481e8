/*
 * Holds a Glp1LogInjectionSheet and an action code. On each click it passes the sheet and the
 * clicked view to one of three static handlers on that sheet's class.
 */
package app.glp1.listeners;

import android.view.View;

import ir.aldefen.telranix.android.redesign.features.glp1.Glp1LogInjectionSheet;

// Routes clicks to the Glp1LogInjectionSheet handler selected by action.
public final class LogInjectionClickListener implements View.OnClickListener {
    public final int action;
    public final Glp1LogInjectionSheet sheet;

    public LogInjectionClickListener(Glp1LogInjectionSheet glp1LogInjectionSheet, int action) {
        this.action = action;
        this.sheet = glp1LogInjectionSheet;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Action order does not follow handler suffixes: 0 calls onViewCreatedLambda3, 1 calls
        // onViewCreatedLambda1, and any other value calls onViewCreatedLambda2.
        switch (action) {
            case 0:
                Glp1LogInjectionSheet.onViewCreatedLambda3(this.sheet, view);
                return;
            case 1:
                Glp1LogInjectionSheet.onViewCreatedLambda1(this.sheet, view);
                return;
            default:
                Glp1LogInjectionSheet.onViewCreatedLambda2(this.sheet, view);
                return;
        }
    }
}
