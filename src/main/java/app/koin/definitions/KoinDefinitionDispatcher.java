/*
 * Adapts thirty static two-argument functions to a single Kotlin Function2 class, so each can be
 * supplied where a Function2 is expected by building an instance with the matching index. The
 * index never changes after construction, so an instance always forwards to the same target and
 * returns its result unchanged. Most targets take a Koin Scope and DefinitionParameters, but
 * indices 3 and 4 take coroutine context arguments.
 */
package app.koin.definitions;

import ir.aldefen.telranix.android.redesign.features.step.koinmodule.StepReportKoinModuleKt;
import ir.aldefen.telranix.android.redesign.features.teaching.workout.koin.WorkoutKoinModuleKt;
import ir.aldefen.telranix.android.redesign.features.tracking.koinmodule.TrackingKoinModuleKt;

import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class KoinDefinitionDispatcher implements Function2 {
    /**
     * Values 0 to 28 each have their own case, and any other value, negatives included, reaches
     * the default target.
     */
    public final int index;

    public KoinDefinitionDispatcher(int i) {
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each case casts its arguments before calling, so arguments that do not match the chosen
        // case throw ClassCastException instead of reaching the target.
        switch (this.index) {
            case 0:
                // Indices 0 to 2 call workout module functions, and none of the three is among
                // WorkoutDefinitionDispatcher's targets, so renumbering here does not affect that
                // class.
                return WorkoutKoinModuleKt.A((Scope) obj, (DefinitionParameters) obj2);
            case 1:
                return WorkoutKoinModuleKt.s((Scope) obj, (DefinitionParameters) obj2);
            case 2:
                return WorkoutKoinModuleKt.b((Scope) obj, (DefinitionParameters) obj2);
            case 3:
                // Cases 3 and 4 take a String or a CoroutineContext together with a
                // CoroutineContext.Element instead of Koin arguments, so an instance built with
                // either index must only be invoked with those types.
                return CombinedContext.a((String) obj, (CoroutineContext.Element) obj2);
            case 4:
                return CoroutineContext.DefaultImpls.a((CoroutineContext) obj, (CoroutineContext.Element) obj2);
            case 5:
                // Indices 5 to 14 go to the tracking module and 15 onward go to the step report
                // module, and the default, reached by 29 and above, is the last step report
                // target.
                return TrackingKoinModuleKt.b((Scope) obj, (DefinitionParameters) obj2);
            case 6:
                return TrackingKoinModuleKt.f((Scope) obj, (DefinitionParameters) obj2);
            case 7:
                return TrackingKoinModuleKt.k((Scope) obj, (DefinitionParameters) obj2);
            case 8:
                return TrackingKoinModuleKt.a((Scope) obj, (DefinitionParameters) obj2);
            case 9:
                return TrackingKoinModuleKt.i((Scope) obj, (DefinitionParameters) obj2);
            case 10:
                return TrackingKoinModuleKt.h((Scope) obj, (DefinitionParameters) obj2);
            case 11:
                return TrackingKoinModuleKt.j((Scope) obj, (DefinitionParameters) obj2);
            case 12:
                return TrackingKoinModuleKt.g((Scope) obj, (DefinitionParameters) obj2);
            case 13:
                return TrackingKoinModuleKt.c((Scope) obj, (DefinitionParameters) obj2);
            case 14:
                return TrackingKoinModuleKt.d((Scope) obj, (DefinitionParameters) obj2);
            case 15:
                return StepReportKoinModuleKt.m((Scope) obj, (DefinitionParameters) obj2);
            case 16:
                return StepReportKoinModuleKt.h((Scope) obj, (DefinitionParameters) obj2);
            case 17:
                return StepReportKoinModuleKt.o((Scope) obj, (DefinitionParameters) obj2);
            case 18:
                return StepReportKoinModuleKt.k((Scope) obj, (DefinitionParameters) obj2);
            case 19:
                return StepReportKoinModuleKt.i((Scope) obj, (DefinitionParameters) obj2);
            case 20:
                return StepReportKoinModuleKt.a((Scope) obj, (DefinitionParameters) obj2);
            case 21:
                return StepReportKoinModuleKt.g((Scope) obj, (DefinitionParameters) obj2);
            case 22:
                return StepReportKoinModuleKt.d((Scope) obj, (DefinitionParameters) obj2);
            case 23:
                return StepReportKoinModuleKt.n((Scope) obj, (DefinitionParameters) obj2);
            case 24:
                return StepReportKoinModuleKt.b((Scope) obj, (DefinitionParameters) obj2);
            case 25:
                return StepReportKoinModuleKt.l((Scope) obj, (DefinitionParameters) obj2);
            case 26:
                return StepReportKoinModuleKt.p((Scope) obj, (DefinitionParameters) obj2);
            case 27:
                return StepReportKoinModuleKt.c((Scope) obj, (DefinitionParameters) obj2);
            case 28:
                return StepReportKoinModuleKt.f((Scope) obj, (DefinitionParameters) obj2);
            default:
                return StepReportKoinModuleKt.e((Scope) obj, (DefinitionParameters) obj2);
        }
    }
}
