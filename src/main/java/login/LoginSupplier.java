/*
 * Wraps three no-argument LoginFragment actions as Kotlin Function0 values bound to one fragment,
 * so each can be passed where a lambda is expected.
 */
package login;

import ir.aldefen.telranix.android.redesign.features.account.login.LoginFragment;

import kotlin.jvm.functions.Function0;

public final class LoginSupplier implements Function0 {
    public final int caseId;
    public final LoginFragment fragment;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only 0 and 1 pick specific actions. Every other id, including a negative one, runs
        // onCancelAction.
        switch (this.caseId) {
            case 0:
                return LoginFragment.onPrimaryAction(this.fragment);
            case 1:
                return LoginFragment.onSecondaryAction(this.fragment);
            default:
                return LoginFragment.onCancelAction(this.fragment);
        }
    }

    public LoginSupplier(LoginFragment loginFragment, int i) {
        this.caseId = i;
        this.fragment = loginFragment;
    }
}
