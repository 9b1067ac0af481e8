/*
 * Continues the exercise module's Koin-shaped definitions from factory 30 onward. Each instance
 * holds a selector and, when invoked with a Scope and DefinitionParameters, calls the
 * exerciseKoinModule$lambda$ numbered selector plus thirty and returns its result. Selector
 * numbering restarts at 0 here, so the same selector value means a different factory than in
 * ExerciseScopeDefinitions. Which class was constructed therefore matters as much as the number.
 */
package app.koin.exercise;

import ir.aldefen.telranix.android.redesign.features.exercise.exerciselog.koinmodule.ExerciseKoinModuleKt;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Only the selector varies between instances; nothing else is stored, and no scope or parameters
 * are kept between calls.
 */
public final class ExerciseScopeDefinitionsExtra implements Function2 {
    /**
     * Offset by thirty: selector 0 maps to $lambda$30, 7 to $lambda$37, 28 to $lambda$58, and any
     * other value to $lambda$59.
     */
    public final int selector;

    public ExerciseScopeDefinitionsExtra(int selector) {
        this.selector = selector;
    }

    /**
     * Nothing is cached here, so each call runs the chosen factory again, even with the same scope
     * and parameters, and returns whatever it produces.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object parameters) {
        // Cases run contiguously from 0 to 28. Selector 29 has no case of its own and reaches
        // $lambda$59 only through the default, as do values such as -1 or 40.
        switch (this.selector) {
            case 0:
                // Selector 0 yields factory 30, the first one after the 0 to 29 range served by
                // ExerciseScopeDefinitions.
                return ExerciseKoinModuleKt.exerciseKoinModule$lambda$30((Scope) scope, (DefinitionParameters) parameters);
            case 1:
                return ExerciseKoinModuleKt.exerciseKoinModule$lambda$31((Scope) scope, (DefinitionParameters) parameters);
            case 2:
                return ExerciseKoinModuleKt.exerciseKoinModule$lambda$32((Scope) scope, (DefinitionParameters) parameters);
            case 3:
                return ExerciseKoinModuleKt.exerciseKoinModule$lambda$33((Scope) scope, (DefinitionParameters) parameters);
            case 4:
                return ExerciseKoinModuleKt.exerciseKoinModule$lambda$34((Scope) scope, (DefinitionParameters) parameters);
            case 5:
                return ExerciseKoinModuleKt.exerciseKoinModule$lambda$35((Scope) scope, (DefinitionParameters) parameters);
            case 6:
                return ExerciseKoinModuleKt.exerciseKoinModule$lambda$36((Scope) scope, (DefinitionParameters) parameters);
            case 7:
                return ExerciseKoinModuleKt.exerciseKoinModule$lambda$37((Scope) scope, (DefinitionParameters) parameters);
            case 8:
                return ExerciseKoinModuleKt.exerciseKoinModule$lambda$38((Scope) scope, (DefinitionParameters) parameters);
            case 9:
                return ExerciseKoinModuleKt.exerciseKoinModule$lambda$39((Scope) scope, (DefinitionParameters) parameters);
            case 10:
                return ExerciseKoinModuleKt.exerciseKoinModule$lambda$40((Scope) scope, (DefinitionParameters) parameters);
            case 11:
                return ExerciseKoinModuleKt.exerciseKoinModule$lambda$41((Scope) scope, (DefinitionParameters) parameters);
            case 12:
                return ExerciseKoinModuleKt.exerciseKoinModule$lambda$42((Scope) scope, (DefinitionParameters) parameters);
            case 13:
                return ExerciseKoinModuleKt.exerciseKoinModule$lambda$43((Scope) scope, (DefinitionParameters) parameters);
            case 14:
                return ExerciseKoinModuleKt.exerciseKoinModule$lambda$44((Scope) scope, (DefinitionParameters) parameters);
            case 15:
                return ExerciseKoinModuleKt.exerciseKoinModule$lambda$45((Scope) scope, (DefinitionParameters) parameters);
            case 16:
                return ExerciseKoinModuleKt.exerciseKoinModule$lambda$46((Scope) scope, (DefinitionParameters) parameters);
            case 17:
                return ExerciseKoinModuleKt.exerciseKoinModule$lambda$47((Scope) scope, (DefinitionParameters) parameters);
            case 18:
                return ExerciseKoinModuleKt.exerciseKoinModule$lambda$48((Scope) scope, (DefinitionParameters) parameters);
            case 19:
                return ExerciseKoinModuleKt.exerciseKoinModule$lambda$49((Scope) scope, (DefinitionParameters) parameters);
            case 20:
                return ExerciseKoinModuleKt.exerciseKoinModule$lambda$50((Scope) scope, (DefinitionParameters) parameters);
            case 21:
                return ExerciseKoinModuleKt.exerciseKoinModule$lambda$51((Scope) scope, (DefinitionParameters) parameters);
            case 22:
                return ExerciseKoinModuleKt.exerciseKoinModule$lambda$52((Scope) scope, (DefinitionParameters) parameters);
            case 23:
                return ExerciseKoinModuleKt.exerciseKoinModule$lambda$53((Scope) scope, (DefinitionParameters) parameters);
            case 24:
                return ExerciseKoinModuleKt.exerciseKoinModule$lambda$54((Scope) scope, (DefinitionParameters) parameters);
            case 25:
                return ExerciseKoinModuleKt.exerciseKoinModule$lambda$55((Scope) scope, (DefinitionParameters) parameters);
            case 26:
                return ExerciseKoinModuleKt.exerciseKoinModule$lambda$56((Scope) scope, (DefinitionParameters) parameters);
            case 27:
                return ExerciseKoinModuleKt.exerciseKoinModule$lambda$57((Scope) scope, (DefinitionParameters) parameters);
            case 28:
                return ExerciseKoinModuleKt.exerciseKoinModule$lambda$58((Scope) scope, (DefinitionParameters) parameters);
            // Catch-all for $lambda$59, so a wrong selector ends up here rather than throwing.
            default:
                return ExerciseKoinModuleKt.exerciseKoinModule$lambda$59((Scope) scope, (DefinitionParameters) parameters);
        }
    }
}
