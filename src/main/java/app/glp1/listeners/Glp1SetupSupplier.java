/*
 * Wraps three parameterless Glp1SetupFragment handlers as one Kotlin Function0, so the fragment
 * can be passed to code that expects a supplier. The variant chosen at construction picks the
 * handler, and that handler's return value becomes the result of invoke.
 */
package app.glp1.listeners;

import ir.aldefen.telranix.android.redesign.features.glp1.Glp1SetupFragment;

/** Parameterless callback that forwards to the setup fragment handler selected by {@code variant}. */
public final class Glp1SetupSupplier implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final Glp1SetupFragment fragment;

    public Glp1SetupSupplier(Glp1SetupFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                return ir.aldefen.telranix.android.redesign.features.glp1.Glp1SetupFragment.modelParameters(fragment);
            case 1:
                return ir.aldefen.telranix.android.redesign.features.glp1.Glp1SetupFragment.showDoseHelpAction(fragment);
            // Variants 2 and above, and any negative value, call onDisclaimerAccepted.
            default:
                return ir.aldefen.telranix.android.redesign.features.glp1.Glp1SetupFragment.onDisclaimerAccepted(fragment);
        }
    }
}
