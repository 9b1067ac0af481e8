/*
 * Adapts two FaqAnswerFragment callbacks to a Kotlin Function1. The selector fixed at construction
 * picks which static handler gets the captured fragment and the argument, and that handler's
 * result is returned unchanged.
 */
package faq.listeners;

import ir.aldefen.telranix.android.redesign.features.faq.FaqAnswerFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FaqAnswerLambda implements Function1 {
    public final int selector;
    public final FaqAnswerFragment fragment;

    public FaqAnswerLambda(FaqAnswerFragment faqAnswerFragment, int i) {
        this.selector = i;
        this.fragment = faqAnswerFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.selector) {
            case 0:
                return FaqAnswerFragment.initComponents$lambda$0(this.fragment, (Unit) obj);
            default:
                // Any selector other than 0 lands here, so the argument must then be a String.
                return FaqAnswerFragment.initEvents$lambda$3(this.fragment, (String) obj);
        }
    }
}
