/*
 * Bundles three FaqUserAnswerFragment view callbacks into one Kotlin Function1 class. The selector
 * set at construction chooses the static handler, and the argument is cast to Unit, String or Pair
 * to match it.
 */
package faq.listeners;

import ir.aldefen.telranix.android.redesign.features.faq.FaqUserAnswerFragment;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FaqUserAnswerLambda implements Function1 {
    public final int selector;
    public final FaqUserAnswerFragment fragment;

    public FaqUserAnswerLambda(FaqUserAnswerFragment faqUserAnswerFragment, int i) {
        this.selector = i;
        this.fragment = faqUserAnswerFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.selector) {
            case 0:
                return FaqUserAnswerFragment.initViews$lambda$0(this.fragment, (Unit) obj);
            case 1:
                return FaqUserAnswerFragment.initViews$lambda$9(this.fragment, (String) obj);
            // Selectors 2 and above, and any negative value, take this Pair branch.
            default:
                return FaqUserAnswerFragment.initViews$lambda$11(this.fragment, (Pair) obj);
        }
    }
}
