/*
 * Click listener that forwards the captured Glp1SetupFragment and the clicked view to one of five
 * helpers. Id 0 goes to applyWheelColors$decorate and id 1 to a buildCards helper. Ids 2 and 3 go
 * to two bindButtons helpers, and any other id to an onViewCreated helper. The listener holds no
 * state besides the fragment and the id.
 */
package app.glp1.listeners;

import android.view.View;

import ir.aldefen.telranix.android.redesign.features.glp1.Glp1SetupFragment;

public final class Glp1SetupClickListener implements View.OnClickListener {
    public final int classId;
    public final Glp1SetupFragment fragment;

    public Glp1SetupClickListener(Glp1SetupFragment glp1SetupFragment, int i) {
        this.classId = i;
        this.fragment = glp1SetupFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.classId) {
            case 0:
                // Id 0 calls a named helper rather than a lambda, and that helper receives the
                // clicked view as its second argument.
                Glp1SetupFragment.applyWheelColors$decorate(this.fragment, view);
                return;
            case 1:
                Glp1SetupFragment.buildCards$lambda$25(this.fragment, view);
                return;
            case 2:
                Glp1SetupFragment.bindButtons$lambda$35(this.fragment, view);
                return;
            case 3:
                Glp1SetupFragment.bindButtons$lambda$36(this.fragment, view);
                return;
            default:
                Glp1SetupFragment.onViewCreated$lambda$1(this.fragment, view);
                return;
        }
    }
}
