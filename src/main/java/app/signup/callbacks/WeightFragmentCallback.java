/*
 * Adapts five static WeightFragment routines to one Kotlin Function1, with each receiving the
 * captured fragment plus the invoked argument and returning its own result.
 */
package app.signup.callbacks;

import ir.aldefen.telranix.android.domain.account.signup.model.SignUpModel;
import ir.aldefen.telranix.android.domain.user.scenario.model.PageData;
import ir.aldefen.telranix.android.redesign.features.account.signup.WeightFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WeightFragmentCallback implements Function1 {
    public final int index;
    public final WeightFragment this$0;

    public WeightFragmentCallback(WeightFragment weightFragment, int i) {
        this.index = i;
        this.this$0 = weightFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument type depends on the index: 0 takes a SignUpModel, 1 and 3 a String, 2 Unit
        // and any other a PageData, and a mismatched argument throws ClassCastException.
        switch (this.index) {
            case 0:
                return WeightFragment.e(this.this$0, (SignUpModel) obj);
            case 1:
                return WeightFragment.g(this.this$0, (String) obj);
            case 2:
                return WeightFragment.b(this.this$0, (Unit) obj);
            case 3:
                return WeightFragment.f(this.this$0, (String) obj);
            default:
                return WeightFragment.c(this.this$0, (PageData) obj);
        }
    }
}
