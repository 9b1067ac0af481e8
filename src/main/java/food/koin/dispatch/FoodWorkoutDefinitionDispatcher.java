/*
 * Dispatches a Koin definition call to one of thirty factory functions in two classes.
 * PersonalFoodModuleKt serves indexes 0 to 21, and WorkoutKoinModuleKt serves 22 and above,
 * including the default. The constructor index picks the function once and for all. invoke casts
 * its Object arguments to Scope and DefinitionParameters, forwards them and returns whatever the
 * factory produces. Nothing is shared between instances besides the class itself.
 */
package food.koin.dispatch;

import ir.aldefen.telranix.android.redesign.features.food.koinmodule.PersonalFoodModuleKt;
import ir.aldefen.telranix.android.redesign.features.teaching.workout.koin.WorkoutKoinModuleKt;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class FoodWorkoutDefinitionDispatcher implements Function2 {
    /**
     * Switch key set once; an instance therefore always builds from the same module class and
     * function.
     */
    public final int index;

    /**
     * The value is not range-checked; indexes outside 0 to 28 silently fall to the default branch
     * in invoke.
     */
    public FoodWorkoutDefinitionDispatcher(int index) {
        this.index = index;
    }

    /**
     * Implements the untyped Function2, so the casts below are where a wrongly typed argument is
     * detected.
     */
    @Override
    public final Object invoke(Object scope, Object parameters) {
        // ClassCastException here means Koin passed something other than a Scope; a null argument
        // is not caught and goes on to the factory.
        Scope single = (Scope) scope;
        DefinitionParameters it = (DefinitionParameters) parameters;
        // Example: index 3 returns providePersonalFoodRepository(single, it); index 25 returns
        // provideExerciseInstructionCategoryById(single, it).
        switch (this.index) {
            case 0:
                return PersonalFoodModuleKt.provideSyncToServerPersonalFoodLog(single, it);
            case 1:
                return PersonalFoodModuleKt.provideUpdatePersonalFoodLogs(single, it);
            case 2:
                return PersonalFoodModuleKt.provideGetPersonalFoodLogsByStatus(single, it);
            case 3:
                return PersonalFoodModuleKt.providePersonalFoodRepository(single, it);
            case 4:
                return PersonalFoodModuleKt.providePersonalFoodLogViewModel(single, it);
            case 5:
                return PersonalFoodModuleKt.provideEditPersonalFoodLogViewModel(single, it);
            case 6:
                return PersonalFoodModuleKt.providePersonalFoodRemoteRepository(single, it);
            case 7:
                return PersonalFoodModuleKt.provideFoodUnitLocalRepository(single, it);
            case 8:
                return PersonalFoodModuleKt.provideUpdatePersonalFoodStatus(single, it);
            case 9:
                return PersonalFoodModuleKt.provideGetChangedPersonalFoods(single, it);
            case 10:
                return PersonalFoodModuleKt.provideSyncPersonalFoods(single, it);
            case 11:
                return PersonalFoodModuleKt.provideGetAllPersonalFoodByStatus(single, it);
            case 12:
                return PersonalFoodModuleKt.provideAddPersonalFoodUseCase(single, it);
            case 13:
                return PersonalFoodModuleKt.provideGetPersonalFoodByIdUseCase(single, it);
            case 14:
                return PersonalFoodModuleKt.provideGetPersonalFoodByIds(single, it);
            case 15:
                return PersonalFoodModuleKt.provideEditPersonalFoodUseCase(single, it);
            case 16:
                return PersonalFoodModuleKt.provideGetAllPersonalFoodUseCase(single, it);
            case 17:
                return PersonalFoodModuleKt.provideDeletePersonalFoodUseCase(single, it);
            case 18:
                return PersonalFoodModuleKt.provideGetFoodUnitByIds(single, it);
            case 19:
                return PersonalFoodModuleKt.provideSyncToServerPersonalFood(single, it);
            case 20:
                return PersonalFoodModuleKt.provideGetV2FoodUnits(single, it);
            case 21:
                return PersonalFoodModuleKt.providePersonalFoodViewModel(single, it);
            // Indexes 22 onward switch from PersonalFoodModuleKt to WorkoutKoinModuleKt factories.
            case 22:
                return WorkoutKoinModuleKt.provideExerciseInstructionCategoryWithInstructions(single, it);
            case 23:
                return WorkoutKoinModuleKt.provideSyncExerciseInstructionCategories(single, it);
            case 24:
                return WorkoutKoinModuleKt.provideExerciseInstructionRemoteRepository(single, it);
            case 25:
                return WorkoutKoinModuleKt.provideExerciseInstructionCategoryById(single, it);
            case 26:
                return WorkoutKoinModuleKt.provideAllExerciseInstructionsFromServer(single, it);
            case 27:
                return WorkoutKoinModuleKt.provideAllExerciseInstructionCategoriesFromServer(single, it);
            case 28:
                return WorkoutKoinModuleKt.providePostBookmarkExerciseInstruction(single, it);
            // Index 29 and any value outside 0 to 28 end here, returning
            // provideDeleteBookmarkExerciseInstruction's result without an error.
            default:
                return WorkoutKoinModuleKt.provideDeleteBookmarkExerciseInstruction(single, it);
        }
    }
}
