/*
 * One-argument callback that pairs a weight-log sheet binding with its Glp1WeightLogSheet and
 * forwards both, plus the incoming value, to a static handler on the sheet class. The argument
 * type depends on the action, so each case casts it differently.
 */
package app.glp1.listeners;

import ir.aldefen.telranix.android.domain.glp1.Glp1Weight;
import ir.aldefen.telranix.android.redesign.databinding.BottomSheetGlp1WeightLogBinding;
import ir.aldefen.telranix.android.redesign.features.glp1.Glp1WeightLogSheet;

import kotlin.jvm.functions.Function1;

public final class WeightLogBindingFunction implements Function1 {
    public final int action;
    public final BottomSheetGlp1WeightLogBinding binding;
    public final Glp1WeightLogSheet sheet;

    public WeightLogBindingFunction(BottomSheetGlp1WeightLogBinding bottomSheetGlp1WeightLogBinding, Glp1WeightLogSheet glp1WeightLogSheet, int action) {
        this.action = action;
        this.binding = bottomSheetGlp1WeightLogBinding;
        this.sheet = glp1WeightLogSheet;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (action) {
            case 0:
                // Action 0 expects a Float and passes it boxed, so a null value reaches the
                // handler as null.
                return Glp1WeightLogSheet.onViewCreatedLambda22(this.binding, this.sheet, (Float) obj);
            case 1:
                return Glp1WeightLogSheet.onViewCreatedLambda21(this.binding, this.sheet, (Glp1Weight) obj);
            default:
                // Every action other than 0 and 1 unboxes a Boolean, so a null argument here
                // throws NullPointerException.
                return Glp1WeightLogSheet.onViewCreatedLambda23(this.binding, this.sheet, ((Boolean) obj).booleanValue());
        }
    }
}
