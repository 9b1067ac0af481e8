/*
 * No-argument callback holding a Glp1ManagementSheet. invoke passes the sheet to one of six static
 * activityViewModel accessors on that class, chosen by action, and returns the accessor's result
 * without storing it.
 */
package app.glp1.listeners;

import ir.aldefen.telranix.android.redesign.features.glp1.Glp1ManagementSheet;

import kotlin.jvm.functions.Function0;

public final class ManagementSupplier implements Function0 {
    public final int action;
    public final Glp1ManagementSheet sheet;

    public ManagementSupplier(Glp1ManagementSheet glp1ManagementSheet, int action) {
        this.action = action;
        this.sheet = glp1ManagementSheet;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only the first two actions are crossed: 0 calls activityViewModel2Lambda2 and 1 calls
        // activityViewModel1Lambda1. Actions 2 to 4 call the accessor numbered action plus 1, and
        // any other value calls activityViewModel6Lambda6.
        switch (action) {
            case 0:
                return Glp1ManagementSheet.activityViewModel2Lambda2(this.sheet);
            case 1:
                return Glp1ManagementSheet.activityViewModel1Lambda1(this.sheet);
            case 2:
                return Glp1ManagementSheet.activityViewModel3Lambda3(this.sheet);
            case 3:
                return Glp1ManagementSheet.activityViewModel4Lambda4(this.sheet);
            case 4:
                return Glp1ManagementSheet.activityViewModel5Lambda5(this.sheet);
            default:
                return Glp1ManagementSheet.activityViewModel6Lambda6(this.sheet);
        }
    }
}
