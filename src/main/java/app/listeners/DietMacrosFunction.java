/*
 * Lets DietMacrosFragment use one Function1 class for five result handlers. The kind chooses both
 * the handler and the argument's type, and the fragment is always passed first.
 */
package app.listeners;

import ir.aldefen.telranix.android.redesign.features.diet.generation.DietMacrosFragment;

import kotlin.jvm.functions.Function1;

public final class DietMacrosFunction implements Function1 {
    public final int kind;
    public final DietMacrosFragment fragment;

    public DietMacrosFunction(DietMacrosFragment dietMacrosFragment, int i) {
        this.kind = i;
        this.fragment = dietMacrosFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kinds 0 and 2 take a String, and kind 1 and 3 take a Boolean. Kind 4, and any value
        // outside 0 to 3, reaches the edit-weight-log handler with a Boolean cast.
        switch (this.kind) {
            case 0:
                return DietMacrosFragment.onGenerateDietErrorChanged(this.fragment, (String) obj);
            case 1:
                return DietMacrosFragment.onSuccessSaveDietChanged(this.fragment, (Boolean) obj);
            case 2:
                return DietMacrosFragment.onFailedSaveDietChanged(this.fragment, (String) obj);
            case 3:
                return DietMacrosFragment.onSuccessInsertWeightLogChanged(this.fragment, (Boolean) obj);
            default:
                return DietMacrosFragment.onSuccessEditWeightLogChanged(this.fragment, (Boolean) obj);
        }
    }
}
