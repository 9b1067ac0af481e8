/*
 * Wraps a CalorieNetReportFragment2 and a fixed selector as a no-argument Kotlin function, so
 * invoke() forwards to one of two static fragment methods and returns that method's result.
 */
package app.calorie.report;

import ir.aldefen.telranix.android.redesign.features.calorienet.CalorieNetReportFragment2;

import kotlin.jvm.functions.Function0;

public final class CalorieReportAction implements Function0 {
    public final int selector;
    public final CalorieNetReportFragment2 fragment;

    public CalorieReportAction(CalorieNetReportFragment2 calorieNetReportFragment2, int selector) {
        this.selector = selector;
        this.fragment = calorieNetReportFragment2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only selector 0 reaches onViewCreated$lambda$0; every other value, such as 1 or -5,
        // falls to the default.
        switch (this.selector) {
            case 0:
                return CalorieNetReportFragment2.onViewCreated$lambda$0(this.fragment);
            default:
                return CalorieNetReportFragment2.mealCompatibleCalories$lambda$36(this.fragment);
        }
    }
}
