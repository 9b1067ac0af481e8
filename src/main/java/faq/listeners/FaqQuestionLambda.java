/*
 * Wraps two FaqQuestionFragment event handlers as a Kotlin Function1. The selector set at
 * construction picks the static handler, which receives the captured fragment plus the argument
 * cast to either a FaqQuestionModel or a String, and its result is returned as is.
 */
package faq.listeners;

import ir.aldefen.telranix.android.domain.faq.model.FaqModel;
import ir.aldefen.telranix.android.redesign.features.faq.FaqQuestionFragment;

import kotlin.jvm.functions.Function1;

public final class FaqQuestionLambda implements Function1 {
    public final int selector;
    public final FaqQuestionFragment fragment;

    public FaqQuestionLambda(FaqQuestionFragment faqQuestionFragment, int i) {
        this.selector = i;
        this.fragment = faqQuestionFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.selector) {
            case 0:
                return FaqQuestionFragment.initEvents$lambda$4(this.fragment, (FaqModel.FaqCategoryModel.FaqSubCategoryModel.FaqQuestionModel) obj);
            // Covers every selector other than 0, so the argument must be a String here.
            default:
                return FaqQuestionFragment.initEvents$lambda$5(this.fragment, (String) obj);
        }
    }
}
