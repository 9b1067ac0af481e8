/*
 * Routes three daily fasting screen events to static handlers on the stored fragment. Kind 0 gets
 * the loaded list of fasting days, kind 1 the changed selection list, and any other kind a Boolean
 * for the maximum-selection error.
 */
package app.listeners;

import ir.aldefen.telranix.android.redesign.features.diet.generation.FragmentDietDailyFasting;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class DailyFastingCallback implements Function1 {
    public final int kind;
    public final FragmentDietDailyFasting fragment;

    public DailyFastingCallback(FragmentDietDailyFasting fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                return FragmentDietDailyFasting.onFastingDaysLoaded(fragment, (List) obj);
            case 1:
                return FragmentDietDailyFasting.onSelectedDaysChanged(fragment, (List) obj);
            default:
                // The Boolean is passed boxed, so a null value reaches the handler without being
                // unboxed here.
                return FragmentDietDailyFasting.showMaxSelectError(fragment, (Boolean) obj);
        }
    }
}
