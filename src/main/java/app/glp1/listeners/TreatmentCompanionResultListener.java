/*
 * Receives fragment results on behalf of a Glp1TreatmentCompanionFragment. The
 * FragmentResultListener callback supplies a request key and a Bundle, and onFragmentResult
 * forwards both unchanged, together with the captured fragment, to the handler its action selects.
 * Nothing is returned, so any effect happens inside the handler.
 */
package app.glp1.listeners;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import ir.aldefen.telranix.android.redesign.features.glp1.Glp1TreatmentCompanionFragment;

public final class TreatmentCompanionResultListener implements FragmentResultListener {
    public final int action;
    public final Glp1TreatmentCompanionFragment fragment;

    public TreatmentCompanionResultListener(Glp1TreatmentCompanionFragment glp1TreatmentCompanionFragment, int action) {
        this.action = action;
        this.fragment = glp1TreatmentCompanionFragment;
    }

    @Override // androidx.fragment.app.FragmentResultListener
    public final void onFragmentResult(String str, Bundle bundle) {
        // 0 calls bindAvailableContentLambda34Lambda33, 1 calls
        // bindAvailableContentLambda36Lambda35, and any other value calls
        // bindAvailableContentLambda38Lambda37.
        switch (action) {
            case 0:
                Glp1TreatmentCompanionFragment.bindAvailableContentLambda34Lambda33(this.fragment, str, bundle);
                return;
            case 1:
                Glp1TreatmentCompanionFragment.bindAvailableContentLambda36Lambda35(this.fragment, str, bundle);
                return;
            default:
                Glp1TreatmentCompanionFragment.bindAvailableContentLambda38Lambda37(this.fragment, str, bundle);
                return;
        }
    }
}
