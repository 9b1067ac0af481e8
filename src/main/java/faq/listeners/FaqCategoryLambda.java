/*
 * Feeds two FaqCategoryFragment observer callbacks through a Kotlin Function1. The selector set at
 * construction chooses the static handler that gets the captured fragment and the emitted value.
 */
package faq.listeners;

import ir.aldefen.telranix.android.redesign.features.faq.FaqCategoryFragment;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class FaqCategoryLambda implements Function1 {
    public final int selector;
    public final FaqCategoryFragment fragment;

    public FaqCategoryLambda(FaqCategoryFragment faqCategoryFragment, int i) {
        this.selector = i;
        this.fragment = faqCategoryFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.selector) {
            case 0:
                return FaqCategoryFragment.initObservers$lambda$2(this.fragment, (List) obj);
            default:
                // The value is unboxed with intValue, so a null Integer throws
                // NullPointerException before the handler runs.
                return FaqCategoryFragment.initObservers$lambda$4(this.fragment, ((Integer) obj).intValue());
        }
    }
}
