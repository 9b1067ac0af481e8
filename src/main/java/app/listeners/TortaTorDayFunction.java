/*
 * Lets DietSelectStartDayFragment register two callbacks through one Function1 class. One
 * refreshes the item list and the other reports a changed start day. The kind chosen at
 * construction selects between them, and the fragment is passed first.
 */
package app.listeners;

import ir.aldefen.telranix.android.redesign.features.diet.generation.DietSelectStartDayFragment;
import ir.aldefen.telranix.android.redesign.features.diet.model.TortaTorDayModel;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class TortaTorDayFunction implements Function1 {
    public final int kind;
    /**
     * Held for the instance's lifetime and passed to the chosen static handler on each invoke.
     */
    public final DietSelectStartDayFragment fragment;

    public TortaTorDayFunction(DietSelectStartDayFragment dietSelectStartDayFragment, int i) {
        this.kind = i;
        this.fragment = dietSelectStartDayFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kind 0 expects a List. Any other kind expects a TortaTorDayModel, and a mismatch throws
        // on the cast.
        switch (this.kind) {
            case 0:
                return DietSelectStartDayFragment.updateItems(this.fragment, (List) obj);
            default:
                return DietSelectStartDayFragment.onStartDayChanged(this.fragment, (TortaTorDayModel) obj);
        }
    }
}
