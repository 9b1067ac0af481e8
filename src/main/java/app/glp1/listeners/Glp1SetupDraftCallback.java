/*
 * Function1 that combines a captured long with the Glp1SetupDraft it receives. Id 0 passes both to
 * the start-date helper and any other id to the last-injection-date helper, and the helper's
 * result is returned.
 */
package app.glp1.listeners;

import ir.aldefen.telranix.android.domain.glp1.Glp1SetupDraft;
import ir.aldefen.telranix.android.redesign.features.glp1.Glp1SetupFragment;

import kotlin.jvm.functions.Function1;

public final class Glp1SetupDraftCallback implements Function1 {
    public final int classId;
    public final long value;

    public Glp1SetupDraftCallback(long j, int i) {
        this.classId = i;
        // The long is stored as given; no range or unit check happens here.
        this.value = j;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                return Glp1SetupFragment.withStartDate$lambda$27(this.value, (Glp1SetupDraft) obj);
            default:
                return Glp1SetupFragment.withLastInjectionDate$lambda$28(this.value, (Glp1SetupDraft) obj);
        }
    }
}
