/*
 * Function1 through which the captured NewAddWaterLogFragment receives its initViewModel
 * callbacks. classId decides the helper and the argument's type: Unit for ids 0 and 1,
 * ProfileModel for 2, String for 3, and WaterLog for any other id. The helper's result is returned
 * as is, and an argument of the wrong type fails at the cast.
 */
package app.water.ui;

import ir.aldefen.telranix.android.domain.user.profile.model.ProfileModel;
import ir.aldefen.telranix.android.domain.water.waterlog.model.WaterLog;
import ir.aldefen.telranix.android.redesign.features.water.waterlog.NewAddWaterLogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NewAddWaterLogCallback implements Function1 {
    public final int classId;
    public final NewAddWaterLogFragment fragment;

    public NewAddWaterLogCallback(NewAddWaterLogFragment newAddWaterLogFragment, int i) {
        this.classId = i;
        this.fragment = newAddWaterLogFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                return NewAddWaterLogFragment.initViewModel$lambda$7(this.fragment, (Unit) obj);
            case 1:
                return NewAddWaterLogFragment.initViewModel$lambda$6(this.fragment, (Unit) obj);
            case 2:
                return NewAddWaterLogFragment.initViewModel$lambda$11(this.fragment, (ProfileModel) obj);
            case 3:
                // The only branch reaching a nested helper, $lambda$14$lambda$13, which receives
                // the String argument.
                return NewAddWaterLogFragment.initViewModel$lambda$14$lambda$13(this.fragment, (String) obj);
            default:
                return NewAddWaterLogFragment.initViewModel$lambda$10(this.fragment, (WaterLog) obj);
        }
    }
}
