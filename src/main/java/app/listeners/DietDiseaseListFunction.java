/*
 * Adapts DietSelectDiseaseFragment's two list handlers to a single Function1 class. The kind picks
 * the handler, and the bound fragment is passed ahead of the list argument.
 */
package app.listeners;

import ir.aldefen.telranix.android.redesign.features.diet.generation.DietSelectDiseaseFragment;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class DietDiseaseListFunction implements Function1 {
    public final int kind;
    public final DietSelectDiseaseFragment fragment;

    public DietDiseaseListFunction(DietSelectDiseaseFragment dietSelectDiseaseFragment, int i) {
        this.kind = i;
        this.fragment = dietSelectDiseaseFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Both branches cast the argument to List, so only kind decides the route: 0 goes to
        // onDiseasesChanged and every other value goes to onSelectedDiseasesChanged.
        switch (this.kind) {
            case 0:
                return DietSelectDiseaseFragment.onDiseasesChanged(this.fragment, (List) obj);
            default:
                return DietSelectDiseaseFragment.onSelectedDiseasesChanged(this.fragment, (List) obj);
        }
    }
}
