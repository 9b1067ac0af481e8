/*
 * Function1 callback bound to one workout fragment. invoke casts its single argument to the type
 * the stored index expects (a Boolean, Unit or List) and forwards it with the fragment to one of
 * six static fragment functions, returning that function's result.
 */
package app.workout.callback;

import ir.aldefen.telranix.android.redesign.features.teaching.workout.WorkoutFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WorkoutFragmentCallback implements Function1 {
    public final int $callbackIndex;
    public final WorkoutFragment fragment;

    public WorkoutFragmentCallback(WorkoutFragment workoutFragment, int i) {
        this.$callbackIndex = i;
        this.fragment = workoutFragment;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.$callbackIndex) {
            case 0:
                // Unboxing with booleanValue throws NullPointerException on a null argument in
                // cases 0 and 2; the Unit and List cases pass null through untouched.
                return WorkoutFragment.e(this.fragment, ((Boolean) p0).booleanValue());
            case 1:
                return WorkoutFragment.b(this.fragment, (Unit) p0);
            case 2:
                return WorkoutFragment.g(this.fragment, ((Boolean) p0).booleanValue());
            case 3:
                return WorkoutFragment.d(this.fragment, (List) p0);
            case 4:
                return WorkoutFragment.i(this.fragment, (List) p0);
            default:
                return WorkoutFragment.c(this.fragment, (List) p0);
        }
    }
}
