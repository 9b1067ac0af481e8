/*
 * Base for use cases, each taking a typed request value and suspending until it returns R.
 */
package ir.aldefen.telranix.android.domain.common

abstract class RegularUseCase<Q : RegularUseCase.RequestValue, R> {

    interface RequestValue

    abstract suspend fun executeUseCase(requestValues: Q): R
}
