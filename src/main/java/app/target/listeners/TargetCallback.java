/*
 * Adapts five TargetFragment handlers to one Kotlin Function1 class. The variant picks the
 * handler, the argument is cast to that handler's type, and the handler's return value comes back
 * as the result. Variant 0 takes a visibility Boolean, 1 a weight chart model, 2 a Boolean about
 * progress logs, 3 a Unit, and any other value a Glp1CardUiModel.
 */
package app.target.listeners;

import ir.aldefen.telranix.android.redesign.features.diet.model.DietWeightChartModel;
import ir.aldefen.telranix.android.redesign.features.glp1.card.Glp1CardUiModel;
import ir.aldefen.telranix.android.redesign.features.target.TargetFragment;

import kotlin.Unit;

/** Single-argument callback that forwards to the target fragment handler selected by {@code variant}. */
public final class TargetCallback implements kotlin.jvm.functions.Function1 {
    public final int variant;
    public final TargetFragment fragment;

    public TargetCallback(TargetFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object input) {
        switch (variant) {
            case 0:
                // Booleans stay boxed here, so no unboxing can fail, and a null input reaches the
                // handler as null.
                Boolean visible = (Boolean) input;
                return ir.aldefen.telranix.android.redesign.features.target.TargetFragment.updateGlp1SetupCardVisibility(fragment, visible);
            case 1:
                DietWeightChartModel model = (DietWeightChartModel) input;
                return ir.aldefen.telranix.android.redesign.features.target.TargetFragment.bindWeightChart(fragment, model);
            case 2:
                Boolean hasLogs = (Boolean) input;
                return ir.aldefen.telranix.android.redesign.features.target.TargetFragment.onProgressLogChanged(fragment, hasLogs);
            case 3:
                // The Unit cast only checks the type; no data is read from the value here.
                Unit it = (Unit) input;
                return ir.aldefen.telranix.android.redesign.features.target.TargetFragment.onDashboardRefreshed(fragment, it);
            default:
                Glp1CardUiModel card = (Glp1CardUiModel) input;
                return ir.aldefen.telranix.android.redesign.features.target.TargetFragment.bindGlp1Card(fragment, card);
        }
    }
}
