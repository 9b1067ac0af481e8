/*
 * Delivers two hourly fasting screen events to static handlers on the stored fragment. Kind 0
 * passes the loaded list of fasting hours, and any other kind passes the chosen FastingHourModel.
 */
package app.listeners;

import ir.aldefen.telranix.android.redesign.features.diet.generation.FragmentDietHourlyFasting;
import ir.aldefen.telranix.android.redesign.features.diet.model.FastingHourModel;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class HourlyFastingCallback implements Function1 {
    public final int kind;
    public final FragmentDietHourlyFasting fragment;

    /**
     * The fragment is given to every handler as its first argument, so each handler acts on the
     * instance that created this callback.
     */
    public HourlyFastingCallback(FragmentDietHourlyFasting fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                return FragmentDietHourlyFasting.onFastingHoursLoaded(fragment, (List) obj);
            default:
                return FragmentDietHourlyFasting.onFastingHourSelected(fragment, (FastingHourModel) obj);
        }
    }
}
