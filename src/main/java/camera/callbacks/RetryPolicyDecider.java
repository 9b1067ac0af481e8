/*
 * Supplies a retry policy that delegates every decision to a static RetryPolicy method, passing
 * the execution state unchanged.
 */
package camera.callbacks;

import androidx.camera.core.RetryPolicy;

public final class RetryPolicyDecider implements RetryPolicy {
    @Override
    public RetryPolicy.RetryConfig onRetryDecisionRequested(RetryPolicy.ExecutionState executionState) {
        return RetryPolicy.a(executionState);
    }
}
