/*
 * Function1 that applies a captured boolean to the Glp1SetupDraft it receives. classId chooses the
 * start-unknown helper for 0, the site-unknown helper for 1, and the reminders-enabled helper for
 * any other id. Whatever the helper returns for that flag and draft goes straight back to the
 * caller.
 */
package app.glp1.listeners;

import ir.aldefen.telranix.android.domain.glp1.Glp1SetupDraft;
import ir.aldefen.telranix.android.redesign.features.glp1.Glp1SetupFragment;

import kotlin.jvm.functions.Function1;

public final class Glp1DraftFlagCallback implements Function1 {
    public final int classId;
    public final boolean flag;

    public Glp1DraftFlagCallback(boolean z, int i) {
        this.classId = i;
        this.flag = z;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                return Glp1SetupFragment.withStartUnknown$lambda$32(this.flag, (Glp1SetupDraft) obj);
            case 1:
                return Glp1SetupFragment.withSiteUnknown$lambda$30(this.flag, (Glp1SetupDraft) obj);
            default:
                return Glp1SetupFragment.withRemindersEnabled$lambda$31(this.flag, (Glp1SetupDraft) obj);
        }
    }
}
