/*
 * Single-argument callback bound to one exercise report fragment. The kind fixed at construction
 * picks which static fragment handler receives the fragment together with the incoming value, and
 * invoke returns that handler's result. The four branches accept a Pair, a List, a Boolean and an
 * Integer.
 */
package app.ui.bridge;

import ir.aldefen.telranix.android.redesign.features.exercise.report.ExerciseReportFragment;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class ExerciseReportFunction implements Function1 {
    public final ExerciseReportFragment fragment;
    public final int kind;

    public ExerciseReportFunction(ExerciseReportFragment exerciseReportFragment, int kind) {
        this.kind = kind;
        this.fragment = exerciseReportFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kinds 0 to 2 are matched exactly, and anything else is treated as the Integer case. An
        // out-of-range kind with a non-null, non-Integer value therefore throws ClassCastException
        // instead of being rejected.
        switch (this.kind) {
            case 0:
                return ExerciseReportFragment.handlePairResult(this.fragment, (Pair) obj);
            case 1:
                return ExerciseReportFragment.handleListResult(this.fragment, (List) obj);
            case 2:
                return ExerciseReportFragment.handleBooleanResult(this.fragment, (Boolean) obj);
            default:
                return ExerciseReportFragment.handleIntegerResult(this.fragment, (Integer) obj);
        }
    }
}
