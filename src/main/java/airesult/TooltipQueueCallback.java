/*
 * Exposes TooltipQueue's advance and finish steps as Function0<Unit> callbacks. invoke() runs the
 * step chosen by kind and then always returns Unit.INSTANCE itself.
 */
package airesult;

import ir.aldefen.telranix.android.redesign.features.food.ai.result.TooltipQueue;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TooltipQueueCallback implements Function0<Unit> {
    // selects which queue method invoke() forwards to
    public final int kind;
    public final TooltipQueue queue;

    public TooltipQueueCallback(TooltipQueue tooltipQueue, int kind) {
        this.kind = kind;
        this.queue = tooltipQueue;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        // Kind 0 advances the queue; any other kind, such as 1, finishes it.
        switch (this.kind) {
            case 0:
                this.queue.advanceQueue();
                return Unit.INSTANCE;
            default:
                this.queue.finishQueue();
                return Unit.INSTANCE;
        }
    }
}
