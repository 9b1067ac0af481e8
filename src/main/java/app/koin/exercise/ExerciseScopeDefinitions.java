/*
 * Matches Koin's definition shape, a Function2 over Scope and DefinitionParameters, for the
 * exercise module. Each instance forwards both arguments to the one ExerciseKoinModuleKt factory
 * its selector names and returns that factory's result as the created object. A single class with
 * thirty selector values can therefore serve thirty definitions, so selector n must stay matched
 * to the definition it stands for. Selectors outside 0 to 29 raise no error and land on the
 * default branch.
 */
package app.koin.exercise;

import ir.aldefen.telranix.android.redesign.features.exercise.exerciselog.koinmodule.ExerciseKoinModuleKt;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Holds no state apart from the selector, so its behaviour depends only on which selector was
 * passed in.
 */
public final class ExerciseScopeDefinitions implements Function2 {
    /**
     * Index into the factories. Values 0 to 28 map to exerciseKoinModule$lambda$0 through
     * $lambda$28 by equal number, and every other value maps to $lambda$29.
     */
    public final int selector;

    /**
     * No range check is done here, so a mistyped selector silently resolves to the default factory
     * instead of failing at construction.
     */
    public ExerciseScopeDefinitions(int selector) {
        this.selector = selector;
    }

    /**
     * Casts scope to Scope and parameters to DefinitionParameters before delegating. Another type
     * throws ClassCastException, and null passes through to the factory unchanged.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object parameters) {
        // A dense switch from 0 to 28 with a catch-all default. For example, selector 12 calls
        // $lambda$12, while 29, 30 and -1 all call $lambda$29.
        switch (this.selector) {
            case 0:
                return ExerciseKoinModuleKt.exerciseKoinModule$lambda$0((Scope) scope, (DefinitionParameters) parameters);
            case 1:
                return ExerciseKoinModuleKt.exerciseKoinModule$lambda$1((Scope) scope, (DefinitionParameters) parameters);
            case 2:
                return ExerciseKoinModuleKt.exerciseKoinModule$lambda$2((Scope) scope, (DefinitionParameters) parameters);
            case 3:
                return ExerciseKoinModuleKt.exerciseKoinModule$lambda$3((Scope) scope, (DefinitionParameters) parameters);
            case 4:
                return ExerciseKoinModuleKt.exerciseKoinModule$lambda$4((Scope) scope, (DefinitionParameters) parameters);
            case 5:
                return ExerciseKoinModuleKt.exerciseKoinModule$lambda$5((Scope) scope, (DefinitionParameters) parameters);
            case 6:
                return ExerciseKoinModuleKt.exerciseKoinModule$lambda$6((Scope) scope, (DefinitionParameters) parameters);
            case 7:
                return ExerciseKoinModuleKt.exerciseKoinModule$lambda$7((Scope) scope, (DefinitionParameters) parameters);
            case 8:
                return ExerciseKoinModuleKt.exerciseKoinModule$lambda$8((Scope) scope, (DefinitionParameters) parameters);
            case 9:
                return ExerciseKoinModuleKt.exerciseKoinModule$lambda$9((Scope) scope, (DefinitionParameters) parameters);
            case 10:
                return ExerciseKoinModuleKt.exerciseKoinModule$lambda$10((Scope) scope, (DefinitionParameters) parameters);
            case 11:
                return ExerciseKoinModuleKt.exerciseKoinModule$lambda$11((Scope) scope, (DefinitionParameters) parameters);
            case 12:
                return ExerciseKoinModuleKt.exerciseKoinModule$lambda$12((Scope) scope, (DefinitionParameters) parameters);
            case 13:
                return ExerciseKoinModuleKt.exerciseKoinModule$lambda$13((Scope) scope, (DefinitionParameters) parameters);
            case 14:
                return ExerciseKoinModuleKt.exerciseKoinModule$lambda$14((Scope) scope, (DefinitionParameters) parameters);
            case 15:
                return ExerciseKoinModuleKt.exerciseKoinModule$lambda$15((Scope) scope, (DefinitionParameters) parameters);
            case 16:
                return ExerciseKoinModuleKt.exerciseKoinModule$lambda$16((Scope) scope, (DefinitionParameters) parameters);
            case 17:
                return ExerciseKoinModuleKt.exerciseKoinModule$lambda$17((Scope) scope, (DefinitionParameters) parameters);
            case 18:
                return ExerciseKoinModuleKt.exerciseKoinModule$lambda$18((Scope) scope, (DefinitionParameters) parameters);
            case 19:
                return ExerciseKoinModuleKt.exerciseKoinModule$lambda$19((Scope) scope, (DefinitionParameters) parameters);
            case 20:
                return ExerciseKoinModuleKt.exerciseKoinModule$lambda$20((Scope) scope, (DefinitionParameters) parameters);
            case 21:
                return ExerciseKoinModuleKt.exerciseKoinModule$lambda$21((Scope) scope, (DefinitionParameters) parameters);
            case 22:
                return ExerciseKoinModuleKt.exerciseKoinModule$lambda$22((Scope) scope, (DefinitionParameters) parameters);
            case 23:
                return ExerciseKoinModuleKt.exerciseKoinModule$lambda$23((Scope) scope, (DefinitionParameters) parameters);
            case 24:
                return ExerciseKoinModuleKt.exerciseKoinModule$lambda$24((Scope) scope, (DefinitionParameters) parameters);
            case 25:
                return ExerciseKoinModuleKt.exerciseKoinModule$lambda$25((Scope) scope, (DefinitionParameters) parameters);
            case 26:
                return ExerciseKoinModuleKt.exerciseKoinModule$lambda$26((Scope) scope, (DefinitionParameters) parameters);
            case 27:
                return ExerciseKoinModuleKt.exerciseKoinModule$lambda$27((Scope) scope, (DefinitionParameters) parameters);
            case 28:
                return ExerciseKoinModuleKt.exerciseKoinModule$lambda$28((Scope) scope, (DefinitionParameters) parameters);
            // The default doubles as case 29. A new factory needs its own explicit case; otherwise
            // its selector also ends up calling $lambda$29.
            default:
                return ExerciseKoinModuleKt.exerciseKoinModule$lambda$29((Scope) scope, (DefinitionParameters) parameters);
        }
    }
}
