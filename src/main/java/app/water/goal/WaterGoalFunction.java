/*
 * Lets one Function1 class deliver four kinds of results to the water goal fragment. type chooses
 * both the handler and the cast applied to the incoming value: a profile model, a completion, a
 * cancellation or an error message.
 */
package app.water.goal;

import ir.aldefen.telranix.android.domain.user.profile.model.ProfileModel;
import ir.aldefen.telranix.android.redesign.features.water.goalwater.WaterGoalFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WaterGoalFunction implements Function1<Object, Unit> {
    public final int type;

    public final WaterGoalFragment fragment;

    public WaterGoalFunction(WaterGoalFragment waterGoalFragment, int type) {
        this.type = type;
        this.fragment = waterGoalFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Object obj) {
        // The cast happens here, so a value of the wrong kind, such as a String with type 0,
        // throws ClassCastException before the fragment sees it.
        switch (this.type) {
            case 0:
                this.fragment.onProfileLoaded((ProfileModel) obj);
                return Unit.INSTANCE;
            case 1:
                this.fragment.onGoalCompleted((Unit) obj);
                return Unit.INSTANCE;
            case 2:
                this.fragment.onCancelResponse((Unit) obj);
                return Unit.INSTANCE;
            // Type 3 and any other value except 0, 1 and 2 treat the argument as an error String.
            default:
                this.fragment.onErrorReceived((String) obj);
                return Unit.INSTANCE;
        }
    }
}
