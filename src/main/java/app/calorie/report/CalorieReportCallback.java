/*
 * Adapts a CalorieNetReportFragment2 to a one-argument Kotlin function. The selector fixed at
 * construction picks which of four static fragment methods receives the fragment plus the
 * argument, which is first cast to List or Boolean.
 */
package app.calorie.report;

import ir.aldefen.telranix.android.redesign.features.calorienet.CalorieNetReportFragment2;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class CalorieReportCallback implements Function1 {
    public final int selector;
    public final CalorieNetReportFragment2 fragment;

    public CalorieReportCallback(CalorieNetReportFragment2 calorieNetReportFragment2, int selector) {
        this.selector = selector;
        this.fragment = calorieNetReportFragment2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        // Selectors 0 and 1 expect a List; 2 and any other value expect a Boolean. A value of the
        // wrong type throws ClassCastException before the fragment method runs, while null passes
        // the cast unchanged.
        switch (this.selector) {
            case 0:
                return CalorieNetReportFragment2.onViewCreated$lambda$3(this.fragment, (List) value);
            case 1:
                return CalorieNetReportFragment2.onViewCreated$lambda$4(this.fragment, (List) value);
            case 2:
                return CalorieNetReportFragment2.onViewCreated$lambda$1(this.fragment, (Boolean) value);
            default:
                return CalorieNetReportFragment2.onViewCreated$lambda$2(this.fragment, (Boolean) value);
        }
    }
}
