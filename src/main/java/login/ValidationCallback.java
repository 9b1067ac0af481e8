/*
 * Exposes two ValidationFragment handlers as one Function1 type, choosing between them by caseId
 * and returning the chosen handler's result.
 */
package login;

import ir.aldefen.telranix.android.redesign.features.account.login.ValidationFragment;
import ir.aldefen.telranix.android.redesign.features.account.model.LoginModel;

import kotlin.jvm.functions.Function1;

public final class ValidationCallback implements Function1 {
    public final int caseId;
    public final ValidationFragment fragment;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Id 0 expects a LoginModel. Every other id expects a String and goes to onTextEntered, so
        // an id other than 0 given a LoginModel fails the cast.
        switch (this.caseId) {
            case 0:
                return ValidationFragment.onLoginModel(this.fragment, (LoginModel) obj);
            default:
                return ValidationFragment.onTextEntered(this.fragment, (String) obj);
        }
    }

    public ValidationCallback(ValidationFragment validationFragment, int i) {
        this.caseId = i;
        this.fragment = validationFragment;
    }
}
