/*
 * Routes three LoginFragment callbacks through a single Kotlin Function1. caseId decides which
 * static handler receives the fragment and the argument, and invoke returns that handler's result.
 */
package login;

import ir.aldefen.telranix.android.redesign.features.account.login.LoginFragment;
import ir.aldefen.telranix.android.redesign.features.account.model.LoginModel;

import kotlin.jvm.functions.Function1;

public final class LoginCallback implements Function1 {
    public final int caseId;
    public final LoginFragment fragment;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Id 0 and the default case both expect a String, while id 1 expects a LoginModel. Any id
        // other than 0 or 1 is treated as the text-submitted case.
        switch (this.caseId) {
            case 0:
                return LoginFragment.onTextEntered(this.fragment, (String) obj);
            case 1:
                return LoginFragment.onLoginModel(this.fragment, (LoginModel) obj);
            default:
                return LoginFragment.onTextSubmitted(this.fragment, (String) obj);
        }
    }

    public LoginCallback(LoginFragment loginFragment, int i) {
        this.caseId = i;
        this.fragment = loginFragment;
    }
}
