/*
 * No-argument supplier bound to one exercise report fragment. It returns whatever one of four
 * static fragment supply methods computes for that fragment, with the method chosen by the kind
 * given at construction.
 */
package app.ui.bridge;

import ir.aldefen.telranix.android.redesign.features.exercise.report.ExerciseReportFragment;

import kotlin.jvm.functions.Function0;

public final class ExerciseReportSupplier implements Function0 {
    public final ExerciseReportFragment fragment;
    public final int kind;

    public ExerciseReportSupplier(ExerciseReportFragment exerciseReportFragment, int kind) {
        this.kind = kind;
        this.fragment = exerciseReportFragment;
    }

    @Override
    public final Object invoke() {
        // Kinds 0, 1 and 2 choose the primary, secondary and tertiary suppliers. Any other value,
        // negatives included, gets the fallback supplier.
        switch (this.kind) {
            case 0:
                return ExerciseReportFragment.supplyPrimaryValue(this.fragment);
            case 1:
                return ExerciseReportFragment.supplySecondaryValue(this.fragment);
            case 2:
                return ExerciseReportFragment.supplyTertiaryValue(this.fragment);
            default:
                return ExerciseReportFragment.supplyFallbackValue(this.fragment);
        }
    }
}
