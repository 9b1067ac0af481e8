/*
 * Adapts one Kotlin Function1 class to seven Glp1SetupFragment handlers. The variant fixed at
 * construction picks the handler, and the untyped argument is cast to the type that handler takes.
 * Whatever the handler returns is returned unchanged as the callback's result. Each instance
 * serves exactly one handler, so whoever creates it must pair the variant with input of the
 * matching type.
 */
package app.glp1.listeners;

import ir.aldefen.telranix.android.domain.glp1.Glp1SetupDraft;
import ir.aldefen.telranix.android.redesign.features.glp1.Glp1SetupFragment;

/** Single-argument callback that forwards to the setup fragment handler selected by {@code variant}. */
public final class Glp1SetupCallback implements kotlin.jvm.functions.Function1 {
    public final int variant;
    public final Glp1SetupFragment fragment;

    public Glp1SetupCallback(Glp1SetupFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object input) {
        switch (variant) {
            case 0:
                {
                    // booleanValue throws NullPointerException on a null input, and a non-Boolean
                    // input throws ClassCastException. The int unboxing in case 2 behaves the same
                    // way.
                    boolean value = ((Boolean) input).booleanValue();
                    return ir.aldefen.telranix.android.redesign.features.glp1.Glp1SetupFragment.onStartUnknownChanged(fragment, value);
                }
            case 1:
                {
                    boolean value = ((Boolean) input).booleanValue();
                    return ir.aldefen.telranix.android.redesign.features.glp1.Glp1SetupFragment.onSiteUnknownChanged(fragment, value);
                }
            case 2:
                {
                    int resId = ((Integer) input).intValue();
                    return ir.aldefen.telranix.android.redesign.features.glp1.Glp1SetupFragment.onToastRequested(fragment, resId);
                }
            case 3:
                Glp1SetupDraft draft = (Glp1SetupDraft) input;
                return ir.aldefen.telranix.android.redesign.features.glp1.Glp1SetupFragment.onDraftRendered(fragment, draft);
            case 4:
                String userName = (String) input;
                return ir.aldefen.telranix.android.redesign.features.glp1.Glp1SetupFragment.onUserNameChanged(fragment, userName);
            case 5:
                // Case 5 and the default keep the Boolean boxed, so a null input reaches the
                // handler without an exception here.
                Boolean busy = (Boolean) input;
                return ir.aldefen.telranix.android.redesign.features.glp1.Glp1SetupFragment.onBusyChanged(fragment, busy);
            // Variant 6, any larger value and any negative value all end up here.
            default:
                Boolean finished = (Boolean) input;
                return ir.aldefen.telranix.android.redesign.features.glp1.Glp1SetupFragment.onFinishedChanged(fragment, finished);
        }
    }
}
