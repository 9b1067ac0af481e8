/*
 * Bridges thirteen WorkoutDetailFragment handlers to Kotlin Function1. invoke casts its single
 * argument to the type the selected handler takes and returns that handler's result. Four of the
 * cases receive kotlin Unit, which works as a signal with no payload.
 */
package workoutdetail;

import ir.aldefen.telranix.android.domain.exercise.exerciseInstruction.model.ExerciseInstruction;
import ir.aldefen.telranix.android.domain.exercise.exerciseinstructioncategory.model.ExerciseInstructionCategory;
import ir.aldefen.telranix.android.domain.exercise.newexerciseratio.model.ExerciseRatio;
import ir.aldefen.telranix.android.domain.weight.weightlog.model.WeightLog;
import ir.aldefen.telranix.android.redesign.features.teaching.workout.details.WorkoutDetailFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WorkoutDetailHandler implements Function1 {
    // Selects which fragment callback this instance forwards to.
    public final int caseId;
    /**
     * Every handler receives this fragment as its first argument, and it stays referenced for as
     * long as this handler does.
     */
    public final WorkoutDetailFragment fragment;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument types by id are ExerciseRatio for 0, ExerciseInstruction for 2 and 3,
        // String for 4 and 6, Integer for 5, WeightLog for 8, ExerciseInstructionCategory for 9
        // and Long for 11. Ids 1, 7 and 10 and the default take Unit, and every id above 11 falls
        // to onUnitTrigger.
        switch (this.caseId) {
            case 0:
                return WorkoutDetailFragment.onExerciseRatio(this.fragment, (ExerciseRatio) obj);
            case 1:
                return WorkoutDetailFragment.onUnitSignal(this.fragment, (Unit) obj);
            case 2:
                return WorkoutDetailFragment.onExerciseInstruction(this.fragment, (ExerciseInstruction) obj);
            case 3:
                return WorkoutDetailFragment.onExerciseInstructionSelected(this.fragment, (ExerciseInstruction) obj);
            case 4:
                return WorkoutDetailFragment.onMessageReceived(this.fragment, (String) obj);
            case 5:
                // The boxed Integer is unboxed before the call, so a null argument throws
                // NullPointerException here instead of reaching onIndexChanged. For example,
                // Integer 3 is passed on as the int 3.
                return WorkoutDetailFragment.onIndexChanged(this.fragment, ((Integer) obj).intValue());
            case 6:
                return WorkoutDetailFragment.onTextReceived(this.fragment, (String) obj);
            case 7:
                return WorkoutDetailFragment.onUnitUpdate(this.fragment, (Unit) obj);
            case 8:
                return WorkoutDetailFragment.onWeightLog(this.fragment, (WeightLog) obj);
            case 9:
                return WorkoutDetailFragment.onInstructionCategory(this.fragment, (ExerciseInstructionCategory) obj);
            case 10:
                return WorkoutDetailFragment.onUnitNotice(this.fragment, (Unit) obj);
            case 11:
                // This unboxes to a long in the same way as case 5. An Integer passed here still
                // fails the Long cast, even though its value would fit.
                return WorkoutDetailFragment.onTimeChanged(this.fragment, ((Long) obj).longValue());
            default:
                return WorkoutDetailFragment.onUnitTrigger(this.fragment, (Unit) obj);
        }
    }

    public WorkoutDetailHandler(WorkoutDetailFragment workoutDetailFragment, int i) {
        this.caseId = i;
        this.fragment = workoutDetailFragment;
    }
}
