/*
 * Turns four MobileNumberFragment handlers into Function1 values. The fragment and caseId are
 * fixed at construction, and invoke casts the single argument to the type the selected handler
 * takes.
 */
package login;

import ir.aldefen.telranix.android.redesign.features.account.login.MobileNumberFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MobileNumberCallback implements Function1 {
    public final int caseId;
    public final MobileNumberFragment fragment;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Ids 0 to 2 all expect a String and differ only in the handler they call. Any other id
        // expects kotlin Unit, so passing a String there fails the cast.
        switch (this.caseId) {
            case 0:
                return MobileNumberFragment.onTextEntered(this.fragment, (String) obj);
            case 1:
                return MobileNumberFragment.onTextSubmitted(this.fragment, (String) obj);
            case 2:
                return MobileNumberFragment.onMessageReceived(this.fragment, (String) obj);
            default:
                return MobileNumberFragment.onUnitSignal(this.fragment, (Unit) obj);
        }
    }

    public MobileNumberCallback(MobileNumberFragment mobileNumberFragment, int i) {
        this.caseId = i;
        this.fragment = mobileNumberFragment;
    }
}
