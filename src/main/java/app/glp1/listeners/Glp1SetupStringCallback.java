/*
 * Function1 that pairs a captured String with its argument. Id 0 treats the argument as a
 * Glp1SetupDraft for Glp1SetupFragment's dose helper. Any other id treats it as an AiTileItem for
 * a DashboardViewModel2 helper. Both results are returned unchanged.
 */
package app.glp1.listeners;

import ir.aldefen.telranix.android.domain.glp1.Glp1SetupDraft;
import ir.aldefen.telranix.android.redesign.features.dashboard.adapter.AiTileItem;
import ir.aldefen.telranix.android.redesign.features.dashboard.viewmodel.DashboardViewModel2;
import ir.aldefen.telranix.android.redesign.features.glp1.Glp1SetupFragment;

import kotlin.jvm.functions.Function1;

public final class Glp1SetupStringCallback implements Function1 {
    public final int classId;
    public final String value;

    public Glp1SetupStringCallback(String str, int i) {
        this.classId = i;
        this.value = str;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                return Glp1SetupFragment.withDose$lambda$28(this.value, (Glp1SetupDraft) obj);
            default:
                // Every id except 0 reaches this branch, so an instance meant for the dashboard
                // must be built with a non-zero id.
                return DashboardViewModel2.FMutableState$lambda$7(this.value, (AiTileItem) obj);
        }
    }
}
