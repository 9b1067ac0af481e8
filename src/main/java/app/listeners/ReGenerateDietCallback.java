/*
 * Reports the result of the difficulty request on the diet regeneration screen to static handlers,
 * each called with the stored fragment. Kind 0 forwards the DifficultyResponseDomain result, and
 * any other kind forwards the error message String.
 */
package app.listeners;

import ir.aldefen.telranix.android.domain.diet.model.dificality.DifficultyResponseDomain;
import ir.aldefen.telranix.android.redesign.features.diet.generation.FragmentReGenerateDiet;

import kotlin.jvm.functions.Function1;

public final class ReGenerateDietCallback implements Function1 {
    public final int kind;
    public final FragmentReGenerateDiet diet;

    public ReGenerateDietCallback(FragmentReGenerateDiet diet, int kind) {
        this.kind = kind;
        this.diet = diet;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                return FragmentReGenerateDiet.onDifficultyResponse(diet, (DifficultyResponseDomain) obj);
            default:
                return FragmentReGenerateDiet.onDifficultyError(diet, (String) obj);
        }
    }
}
