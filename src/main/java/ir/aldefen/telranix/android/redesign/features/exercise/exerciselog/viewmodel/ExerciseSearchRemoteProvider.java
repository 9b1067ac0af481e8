/*
 * Returns the result of one of two static callbacks on ExerciseViewModel$searchRemote$1, chosen by
 * the index fixed at construction: 0 selects firstCallback, and any other value selects
 * secondCallback.
 */
package ir.aldefen.telranix.android.redesign.features.exercise.exerciselog.viewmodel;

import kotlin.jvm.functions.Function0;

public final class ExerciseSearchRemoteProvider implements Function0 {
    public final int callbackIndex;

    public ExerciseSearchRemoteProvider(int i) {
        this.callbackIndex = i;
    }

    @Override
    public final Object invoke() {
        switch (this.callbackIndex) {
            case 0:
                return ExerciseViewModel$searchRemote$1.firstCallback();
            default:
                return ExerciseViewModel$searchRemote$1.secondCallback();
        }
    }
}
