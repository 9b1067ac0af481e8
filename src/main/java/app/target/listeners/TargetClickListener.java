/*
 * Lets one OnClickListener class serve two click targets. Variant 0 sends the click and its view
 * to onGlp1SetupCardClicked, and every other variant sends them to onGlp1CardClicked, both with
 * the bound fragment.
 */
package app.target.listeners;

import ir.aldefen.telranix.android.redesign.features.target.TargetFragment;

/** Forwards clicks to the target fragment handler selected by {@code variant}. */
public final class TargetClickListener implements android.view.View.OnClickListener {
    public final int variant;
    public final TargetFragment fragment;

    public TargetClickListener(TargetFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(android.view.View view) {
        switch (variant) {
            case 0:
                ir.aldefen.telranix.android.redesign.features.target.TargetFragment.onGlp1SetupCardClicked(fragment, view);
                break;
            // Any nonzero variant, including a negative one, is handled as the Glp1 card click.
            default:
                ir.aldefen.telranix.android.redesign.features.target.TargetFragment.onGlp1CardClicked(fragment, view);
                break;
        }
    }
}
