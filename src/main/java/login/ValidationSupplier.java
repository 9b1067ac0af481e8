/*
 * Wraps two no-argument ValidationFragment actions as Function0 values bound to one fragment.
 */
package login;

import ir.aldefen.telranix.android.redesign.features.account.login.ValidationFragment;

import kotlin.jvm.functions.Function0;

public final class ValidationSupplier implements Function0 {
    public final int caseId;
    public final ValidationFragment fragment;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only a caseId of 0 selects the primary action. Any other value, not just 1, runs the
        // secondary one.
        switch (this.caseId) {
            case 0:
                return ValidationFragment.onPrimaryAction(this.fragment);
            default:
                return ValidationFragment.onSecondaryAction(this.fragment);
        }
    }

    public ValidationSupplier(ValidationFragment validationFragment, int i) {
        this.caseId = i;
        this.fragment = validationFragment;
    }
}
