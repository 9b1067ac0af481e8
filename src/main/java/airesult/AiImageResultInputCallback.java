/*
 * Routes single-argument callbacks to static handlers on AiImageResultFragment. invoke() casts the
 * untyped argument to the type that the selected handler expects and returns the handler's result.
 * The kind chosen at construction fixes both the handler and the expected argument type, so each
 * instance must be handed only values of that one type.
 */
package airesult;

import ir.aldefen.telranix.android.redesign.features.food.ai.result.AiImageResultFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AiImageResultInputCallback implements Function1 {
    // selects which fragment method invoke() forwards to
    public final int kind;
    public final AiImageResultFragment fragment;

    public AiImageResultInputCallback(AiImageResultFragment aiImageResultFragment, int kind) {
        this.kind = kind;
        this.fragment = aiImageResultFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Casts are checked only when invoke runs: an instance of kind 3 given an Integer throws
        // ClassCastException, while null passes every cast and reaches the handler. Kind 9, and
        // any value outside 0 to 8, takes the default and expects a Function0.
        switch (this.kind) {
            case 0:
                return AiImageResultFragment.onRecognizedFoodsChanged(this.fragment, (List) obj);
            case 1:
                return AiImageResultFragment.onResultEmptied(this.fragment, (Unit) obj);
            case 2:
                return AiImageResultFragment.onCancelComplete(this.fragment, (Unit) obj);
            case 3:
                return AiImageResultFragment.showErrorToast(this.fragment, (String) obj);
            case 4:
                return AiImageResultFragment.onRegisterSuccess(this.fragment, (Unit) obj);
            case 5:
                return AiImageResultFragment.onRegisteringChanged(this.fragment, (Boolean) obj);
            case 6:
                return AiImageResultFragment.onRegisterableFoodsChanged(this.fragment, (Boolean) obj);
            case 7:
                return AiImageResultFragment.onRefreshDashboard(this.fragment, (Unit) obj);
            case 8:
                return AiImageResultFragment.onFoodLogEdited(this.fragment, (Unit) obj);
            default:
                return AiImageResultFragment.scrollToFirstFood(this.fragment, (Function0) obj);
        }
    }
}
