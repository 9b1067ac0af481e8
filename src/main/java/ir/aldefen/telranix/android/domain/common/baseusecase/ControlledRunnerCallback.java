/*
 * Adapts a previous job's completion to ControlledRunner: invoke takes the completion cause and
 * passes it, with the runner and that job, to the handleCompletion of one of the two
 * ControlledRunner paths, chosen by variant.
 */
package ir.aldefen.telranix.android.domain.common.baseusecase;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.Deferred;

/**
 * Completion handler for a previous job; {@code variant} 0 serves cancelPreviousThenRun,
 * any other value serves joinPreviousOrRun.
 */
public final class ControlledRunnerCallback implements Function1 {
    public final int variant;
    public final ControlledRunner runner;
    public final Deferred previousJob;

    public ControlledRunnerCallback(ControlledRunner runner, Deferred previousJob, int variant) {
        this.variant = variant;
        this.runner = runner;
        this.previousJob = previousJob;
    }

    @Override
    public final Object invoke(Object value) {
        // Only 0 picks the first branch, so variants such as 1 or 5 both reach the default.
        switch (variant) {
            case 0:
                {
                    Deferred previousJob = this.previousJob;
                    // A null cause passes the cast unchanged; a non-Throwable value would throw
                    // ClassCastException.
                    Throwable t = (Throwable) value;
                    return ControlledRunner$cancelPreviousThenRun$2.handleCompletion(runner, previousJob, t);
                }
            default:
                {
                    Deferred previousJob = this.previousJob;
                    Throwable t = (Throwable) value;
                    return ControlledRunner$joinPreviousOrRun$3.handleCompletion(runner, previousJob, t);
                }
        }
    }
}
