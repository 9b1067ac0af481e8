/*
 * Click listener for a Glp1TreatmentCompanionFragment that forwards the fragment and the clicked
 * view to one of eight static handlers on that class. The action code, fixed at construction,
 * decides which handler, so one class can be reused across many views with a different action
 * each.
 */
package app.glp1.listeners;

import android.view.View;

import ir.aldefen.telranix.android.redesign.features.glp1.Glp1TreatmentCompanionFragment;

public final class TreatmentCompanionClickListener implements View.OnClickListener {
    public final int action;
    /**
     * The fragment is referenced for as long as this listener stays attached to a view.
     */
    public final Glp1TreatmentCompanionFragment fragment;

    public TreatmentCompanionClickListener(Glp1TreatmentCompanionFragment glp1TreatmentCompanionFragment, int action) {
        this.action = action;
        this.fragment = glp1TreatmentCompanionFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Actions 0 to 5 reach the bindLoggedContent handlers, whose suffix is the action plus 52,
        // so action 3 calls bindLoggedContentLambda55. Action 6 reaches
        // bindAvailableContentLambda30, and any other value reaches bindAvailableContentLambda31.
        switch (action) {
            case 0:
                Glp1TreatmentCompanionFragment.bindLoggedContentLambda52(this.fragment, view);
                return;
            case 1:
                Glp1TreatmentCompanionFragment.bindLoggedContentLambda53(this.fragment, view);
                return;
            case 2:
                Glp1TreatmentCompanionFragment.bindLoggedContentLambda54(this.fragment, view);
                return;
            case 3:
                Glp1TreatmentCompanionFragment.bindLoggedContentLambda55(this.fragment, view);
                return;
            case 4:
                Glp1TreatmentCompanionFragment.bindLoggedContentLambda56(this.fragment, view);
                return;
            case 5:
                Glp1TreatmentCompanionFragment.bindLoggedContentLambda57(this.fragment, view);
                return;
            case 6:
                Glp1TreatmentCompanionFragment.bindAvailableContentLambda30(this.fragment, view);
                return;
            default:
                Glp1TreatmentCompanionFragment.bindAvailableContentLambda31(this.fragment, view);
                return;
        }
    }
}
