/*
 * Forwards four kinds of results from the add quick food log sheet to static handlers on that
 * fragment, passing the stored fragment first. Kind 0 unboxes an Integer counter value and kind 1
 * passes the inserted item, typed as ExerciseModel. Kind 2 signals an insert failure and the
 * default an emoji dismiss request, both as Unit.
 */
package app.lambdas;

import ir.aldefen.telranix.android.redesign.features.exercise.exerciselog.model.ExerciseModel;
import ir.aldefen.telranix.android.redesign.features.food.foodlog.quickadd.AddQuickFoodLogBottomSheetFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class QuickFoodLogCallback implements Function1 {
    public final int kind;
    public final AddQuickFoodLogBottomSheetFragment fragment;

    public QuickFoodLogCallback(AddQuickFoodLogBottomSheetFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                // intValue unboxes the argument, so a null value here throws NullPointerException
                // before the handler runs.
                return AddQuickFoodLogBottomSheetFragment.onFoodLogCounterChanged(fragment, ((Integer) obj).intValue());
            case 1:
                return AddQuickFoodLogBottomSheetFragment.onInsertSucceeded(fragment, (ExerciseModel) obj);
            case 2:
                return AddQuickFoodLogBottomSheetFragment.onInsertFailed(fragment, (Unit) obj);
            default:
                return AddQuickFoodLogBottomSheetFragment.onDismissEmojiRequested(fragment, (Unit) obj);
        }
    }
}
