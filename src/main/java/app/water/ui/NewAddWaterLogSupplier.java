/*
 * Function0 that returns values from four no-argument helpers of the captured
 * NewAddWaterLogFragment. Id 0 and any id above 2 call the waterSharePrefManager_delegate and
 * restWelcomePrefs_delegate helpers. Ids 1 and 2 call the reach-to-goal and close-to-goal
 * showing-date helpers. Each helper's return value passes straight back to the caller.
 */
package app.water.ui;

import ir.aldefen.telranix.android.redesign.features.water.waterlog.NewAddWaterLogFragment;

import kotlin.jvm.functions.Function0;

public final class NewAddWaterLogSupplier implements Function0 {
    public final int classId;
    public final NewAddWaterLogFragment fragment;

    public NewAddWaterLogSupplier(NewAddWaterLogFragment newAddWaterLogFragment, int i) {
        this.classId = i;
        this.fragment = newAddWaterLogFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return NewAddWaterLogFragment.waterSharePrefManager_delegate$lambda$2(this.fragment);
            case 1:
                return NewAddWaterLogFragment.updateReachToGoalShowingDate$lambda$19(this.fragment);
            case 2:
                return NewAddWaterLogFragment.updateCloseToGoalShowingDate$lambda$18(this.fragment);
            default:
                return NewAddWaterLogFragment.restWelcomePrefs_delegate$lambda$1(this.fragment);
        }
    }
}
