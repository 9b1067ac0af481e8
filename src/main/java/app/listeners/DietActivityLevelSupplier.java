/*
 * Wraps two static handlers of DietSelectActivityLevelFragment as no-argument Kotlin functions.
 * The kind chooses the handler when invoke runs, and the stored fragment is passed to it.
 */
package app.listeners;

import ir.aldefen.telranix.android.redesign.features.diet.generation.DietSelectActivityLevelFragment;

import kotlin.jvm.functions.Function0;

public final class DietActivityLevelSupplier implements Function0 {
    public final int kind;
    public final DietSelectActivityLevelFragment fragment;

    public DietActivityLevelSupplier(DietSelectActivityLevelFragment dietSelectActivityLevelFragment, int i) {
        this.kind = i;
        this.fragment = dietSelectActivityLevelFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 returns whatever createAdapter builds for the fragment. Any other value, negative
        // or positive, runs the confirm-dialog handler instead.
        switch (this.kind) {
            case 0:
                return DietSelectActivityLevelFragment.createAdapter(this.fragment);
            default:
                return DietSelectActivityLevelFragment.onConfirmDialogAccepted(this.fragment);
        }
    }
}
