package app.water.goal;

import ir.aldefen.telranix.android.domain.user.profile.model.ProfileModel;
import ir.aldefen.telranix.android.redesign.features.water.goalwater.WaterGoalFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Type fixes the expected argument: ProfileModel for 0, Unit for 1 and 2, String otherwise; a
 * mismatch throws ClassCastException.
 */
public final class WaterGoalFunction implements Function1 {
    public final int type;

    public final WaterGoalFragment fragment;

    public WaterGoalFunction(WaterGoalFragment waterGoalFragment, int type) {
        this.type = type;
        this.fragment = waterGoalFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                return WaterGoalFragment.onProfileLoaded(this.fragment, (ProfileModel) obj);
            case 1:
                return WaterGoalFragment.onGoalCompleted(this.fragment, (Unit) obj);
            case 2:
                return WaterGoalFragment.onCancelResponse(this.fragment, (Unit) obj);
            // Every type above 2, or negative, reaches the error handler.
            default:
                return WaterGoalFragment.onErrorReceived(this.fragment, (String) obj);
        }
    }
}
