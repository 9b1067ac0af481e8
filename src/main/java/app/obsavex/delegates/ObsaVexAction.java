/*
 * Bundles three static ObsaVexFragment calls into one Function0 selected by type: 0
 * createWaterSharePrefManager, 1 recordCloseToGoalShown, anything else recordReachToGoalShown.
 */
package app.obsavex.delegates;

import ir.aldefen.telranix.android.redesign.features.water.ObsaVexFragment;

import kotlin.jvm.functions.Function0;

public final class ObsaVexAction implements Function0 {

    public final int type;
    public final ObsaVexFragment fragment;

    public ObsaVexAction(ObsaVexFragment obsaVexFragment, int type) {
        this.type = type;
        this.fragment = obsaVexFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return ObsaVexFragment.createWaterSharePrefManager(this.fragment);
            case 1:
                return ObsaVexFragment.recordCloseToGoalShown(this.fragment);
            default:
                return ObsaVexFragment.recordReachToGoalShown(this.fragment);
        }
    }
}
