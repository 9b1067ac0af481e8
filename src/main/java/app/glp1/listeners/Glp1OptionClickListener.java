/*
 * Routes a view click on one option to one of two static handlers in Glp1OptionsAdapter, chosen by
 * the integer fixed at construction. Variant 0 picks the ChipHolder handler and every other value
 * picks the Holder handler. The option and the clicked view are passed through unchanged.
 */
package app.glp1.listeners;

import ir.aldefen.telranix.android.redesign.features.glp1.Glp1Option;

/** Forwards a click on an option to the chip holder (variant 0) or the regular holder. */
public final class Glp1OptionClickListener implements android.view.View.OnClickListener {
    public final int variant;
    public final Glp1Option option;

    public Glp1OptionClickListener(Glp1Option option, int variant) {
        this.variant = variant;
        this.option = option;
    }

    @Override
    public final void onClick(android.view.View view) {
        // Any variant other than 0, including a negative one, takes the default Holder branch.
        switch (variant) {
            case 0:
                ir.aldefen.telranix.android.redesign.features.glp1.Glp1OptionsAdapter.ChipHolder.onOptionClicked(option, view);
                break;
            default:
                ir.aldefen.telranix.android.redesign.features.glp1.Glp1OptionsAdapter.Holder.onOptionClicked(option, view);
                break;
        }
    }
}
