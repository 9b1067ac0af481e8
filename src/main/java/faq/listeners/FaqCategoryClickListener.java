/*
 * Serves as one View.OnClickListener for two FaqCategoryFragment click handlers. The selector
 * fixed at construction decides which static handler receives the captured fragment and the
 * clicked view, and neither branch returns anything.
 */
package faq.listeners;

import android.view.View;

import ir.aldefen.telranix.android.redesign.features.faq.FaqCategoryFragment;

public final class FaqCategoryClickListener implements View.OnClickListener {
    public final int selector;
    public final FaqCategoryFragment fragment;

    public FaqCategoryClickListener(FaqCategoryFragment faqCategoryFragment, int i) {
        this.selector = i;
        this.fragment = faqCategoryFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.selector) {
            case 0:
                FaqCategoryFragment.initEvents$lambda$5(this.fragment, view);
                return;
            // Every selector except 0 reaches the init handler, not only 1.
            default:
                FaqCategoryFragment.init$lambda$1(this.fragment, view);
                return;
        }
    }
}
