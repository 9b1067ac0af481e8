/*
 * Feeds a selected wheel index back into a Glp1StartDateWheels instance. invoke unboxes the
 * Integer argument and calls the month or day method on the captured wheels object.
 */
package app.glp1.listeners;

import ir.aldefen.telranix.android.redesign.features.glp1.Glp1StartDateWheels;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StartDateWheelIntFunction implements Function1<Object, Unit> {
    public final int action;
    public final Glp1StartDateWheels wheels;

    public StartDateWheelIntFunction(Glp1StartDateWheels glp1StartDateWheels, int action) {
        this.action = action;
        this.wheels = glp1StartDateWheels;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Object obj) {
        int value = ((Integer) obj).intValue();
        // Action 0 updates the month and every other value updates the day. Both paths return
        // Unit.INSTANCE, as the Function1<Object, Unit> signature requires.
        switch (action) {
            case 0:
                this.wheels.onMonthSelected(value);
                return Unit.INSTANCE;
            default:
                this.wheels.onDaySelected(value);
                return Unit.INSTANCE;
        }
    }
}
