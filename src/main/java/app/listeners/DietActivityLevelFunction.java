/*
 * Routes one-argument callbacks to static handlers on DietSelectActivityLevelFragment. The kind,
 * fixed at construction, picks both the handler and the cast applied to the argument, and the
 * stored fragment is always passed as the handler's first argument. Whatever the handler returns
 * is returned unchanged.
 */
package app.listeners;

import ir.aldefen.telranix.android.domain.diet.model.dificality.DifficultyResponseDomain;
import ir.aldefen.telranix.android.redesign.features.diet.generation.DietSelectActivityLevelFragment;
import ir.aldefen.telranix.android.redesign.features.diet.model.DietActivityModel;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class DietActivityLevelFunction implements Function1 {
    public final int kind;
    public final DietSelectActivityLevelFragment fragment;

    public DietActivityLevelFunction(DietSelectActivityLevelFragment dietSelectActivityLevelFragment, int i) {
        this.kind = i;
        this.fragment = dietSelectActivityLevelFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kind 0 expects a List, 1 a DietActivityModel and 2 a DifficultyResponseDomain. Every
        // other value, including negatives, falls to the String error handler, and a non-null
        // argument of the wrong type throws ClassCastException on the cast.
        switch (this.kind) {
            case 0:
                return DietSelectActivityLevelFragment.onActivityLevelsLoaded(this.fragment, (List) obj);
            case 1:
                return DietSelectActivityLevelFragment.onSelectedActivityLevelChanged(this.fragment, (DietActivityModel) obj);
            case 2:
                return DietSelectActivityLevelFragment.onDifficultyResponse(this.fragment, (DifficultyResponseDomain) obj);
            default:
                return DietSelectActivityLevelFragment.onDifficultyError(this.fragment, (String) obj);
        }
    }
}
