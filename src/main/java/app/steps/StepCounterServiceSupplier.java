/*
 * Function0 that calls one of three static methods on the step counter service, each taking the
 * stored service: lazySensorManager for kind 0, lazyNotificationBuilder for kind 1, and
 * lazyRepository for any other value.
 */
package app.steps;

import ir.aldefen.telranix.android.data.step.counter.util.StepCounterService;

import kotlin.jvm.functions.Function0;

public final class StepCounterServiceSupplier implements Function0 {
    public final StepCounterService service;
    public final int kind;

    public StepCounterServiceSupplier(StepCounterService service, int kind) {
        this.kind = kind;
        this.service = service;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            return StepCounterService.lazySensorManager(service);
        } else if (kind == 1) {
            return StepCounterService.lazyNotificationBuilder(service);
        } else {
            return StepCounterService.lazyRepository(service);
        }
    }
}
