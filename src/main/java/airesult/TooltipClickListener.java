/*
 * Forwards a view click, together with the clicked view, to one of two static TooltipHandler
 * methods, chosen by the kind fixed at construction.
 */
package airesult;

import android.view.View;

import ir.aldefen.telranix.android.redesign.features.food.ai.result.TooltipHandler;

public final class TooltipClickListener implements View.OnClickListener {
    // selects which handler method onClick() forwards to
    public final int kind;
    public final TooltipHandler handler;

    public TooltipClickListener(TooltipHandler tooltipHandler, int kind) {
        this.kind = kind;
        this.handler = tooltipHandler;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kind 0 goes to bindNextClick; 1 and every other value go to bindSkipClick, so a listener
        // built with a wrong kind behaves as skip.
        switch (this.kind) {
            case 0:
                TooltipHandler.bindNextClick(this.handler, view);
                return;
            default:
                TooltipHandler.bindSkipClick(this.handler, view);
                return;
        }
    }
}
