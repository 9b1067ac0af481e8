/*
 * Adapts thirty static workout module functions, each taking a Koin Scope and
 * DefinitionParameters, to one Kotlin Function2 class, and the index given at construction picks
 * which function an instance calls. Both arguments are cast once up front, so every case gets the
 * same typed values and the target's result is returned unchanged.
 */
package app.koin.definitions;

import ir.aldefen.telranix.android.redesign.features.teaching.workout.koin.WorkoutKoinModuleKt;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class WorkoutDefinitionDispatcher implements Function2 {
    /**
     * The index is fixed per instance: 0 to 28 select their own case, and any other value,
     * negatives included, selects the default target.
     */
    public final int index;

    public WorkoutDefinitionDispatcher(int i) {
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Both casts run before the switch, so an argument of the wrong type throws
        // ClassCastException whatever the index, before any target is called.
        Scope scope = (Scope) obj;
        DefinitionParameters parameters = (DefinitionParameters) obj2;
        // For example, new WorkoutDefinitionDispatcher(5).invoke(scope, params) returns
        // WorkoutKoinModuleKt.F(scope, params), so renumbering cases changes what every existing
        // index builds.
        switch (this.index) {
            case 0:
                return WorkoutKoinModuleKt.L(scope, parameters);
            case 1:
                return WorkoutKoinModuleKt.y(scope, parameters);
            case 2:
                return WorkoutKoinModuleKt.G(scope, parameters);
            case 3:
                return WorkoutKoinModuleKt.E(scope, parameters);
            case 4:
                return WorkoutKoinModuleKt.i(scope, parameters);
            case 5:
                return WorkoutKoinModuleKt.F(scope, parameters);
            case 6:
                return WorkoutKoinModuleKt.l(scope, parameters);
            case 7:
                return WorkoutKoinModuleKt.t(scope, parameters);
            case 8:
                return WorkoutKoinModuleKt.v(scope, parameters);
            case 9:
                return WorkoutKoinModuleKt.n(scope, parameters);
            case 10:
                return WorkoutKoinModuleKt.C(scope, parameters);
            case 11:
                return WorkoutKoinModuleKt.m(scope, parameters);
            case 12:
                return WorkoutKoinModuleKt.I(scope, parameters);
            case 13:
                return WorkoutKoinModuleKt.H(scope, parameters);
            case 14:
                return WorkoutKoinModuleKt.P(scope, parameters);
            case 15:
                return WorkoutKoinModuleKt.x(scope, parameters);
            case 16:
                return WorkoutKoinModuleKt.J(scope, parameters);
            case 17:
                return WorkoutKoinModuleKt.M(scope, parameters);
            case 18:
                return WorkoutKoinModuleKt.d(scope, parameters);
            case 19:
                return WorkoutKoinModuleKt.p(scope, parameters);
            case 20:
                return WorkoutKoinModuleKt.B(scope, parameters);
            case 21:
                return WorkoutKoinModuleKt.g(scope, parameters);
            case 22:
                return WorkoutKoinModuleKt.c(scope, parameters);
            case 23:
                return WorkoutKoinModuleKt.o(scope, parameters);
            case 24:
                return WorkoutKoinModuleKt.j(scope, parameters);
            case 25:
                return WorkoutKoinModuleKt.h(scope, parameters);
            case 26:
                return WorkoutKoinModuleKt.z(scope, parameters);
            case 27:
                return WorkoutKoinModuleKt.D(scope, parameters);
            case 28:
                return WorkoutKoinModuleKt.f(scope, parameters);
            default:
                return WorkoutKoinModuleKt.a(scope, parameters);
        }
    }
}
