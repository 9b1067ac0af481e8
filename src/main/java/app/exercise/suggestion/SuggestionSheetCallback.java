/*
 * Lets a SuggestionNewExerciseBottomSheetFragment receive Unit events through a one-argument
 * Kotlin function. Each call goes to one of two static handlers, chosen by the selector given at
 * construction.
 */
package app.exercise.suggestion;

import ir.aldefen.telranix.android.redesign.features.exerciselog.SuggestionNewExerciseBottomSheetFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SuggestionSheetCallback implements Function1 {
    public final int selector;
    public final SuggestionNewExerciseBottomSheetFragment fragment;

    public SuggestionSheetCallback(SuggestionNewExerciseBottomSheetFragment suggestionNewExerciseBottomSheetFragment, int selector) {
        this.selector = selector;
        this.fragment = suggestionNewExerciseBottomSheetFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        // Selector 0 reaches onUnitEventReceived, and any other value reaches
        // onOtherUnitEventReceived. The argument is cast to Unit first, so a non-null value of
        // another type fails with ClassCastException.
        switch (this.selector) {
            case 0:
                return SuggestionNewExerciseBottomSheetFragment.onUnitEventReceived(this.fragment, (Unit) value);
            default:
                return SuggestionNewExerciseBottomSheetFragment.onOtherUnitEventReceived(this.fragment, (Unit) value);
        }
    }
}
