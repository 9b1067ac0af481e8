/*
 * Function1 that feeds an Integer wheel position into the captured Glp1SetupSheet. Id 0 sets it as
 * the hour and any other id as the minute. It always returns Unit.INSTANCE.
 */
package app.glp1.listeners;

import ir.aldefen.telranix.android.redesign.features.glp1.Glp1SetupSheet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class Glp1SetupSheetIntCallback implements Function1<Object, Unit> {
    public final int classId;
    public final Glp1SetupSheet sheet;

    public Glp1SetupSheetIntCallback(Glp1SetupSheet glp1SetupSheet, int classId) {
        this.classId = classId;
        this.sheet = glp1SetupSheet;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Object obj) {
        // The argument is unboxed before the switch, so a null or non-Integer argument throws
        // before either setter runs, whatever the id.
        int position = ((Integer) obj).intValue();
        switch (this.classId) {
            case 0:
                this.sheet.setHourFromWheel(position);
                return Unit.INSTANCE;
            default:
                this.sheet.setMinuteFromWheel(position);
                return Unit.INSTANCE;
        }
    }
}
