package ir.aldefen.telranix.android.redesign.features.glp1

import ir.aldefen.telranix.android.domain.common.baseusecase.UseCaseResult
import ir.aldefen.telranix.android.domain.glp1.Glp1Failure
import ir.aldefen.telranix.android.domain.glp1.usecase.Glp1FailureException

fun <T> UseCaseResult<out T>.dataOrNull(): T? =
    (this as? UseCaseResult.Success)?.data

/**
 * True only for a Failed result whose exception is a Glp1FailureException carrying
 * Glp1Failure.Conflict; any other result gives false.
 */
fun UseCaseResult<*>.isConflict(): Boolean =
    (this as? UseCaseResult.Failed)?.exception is Glp1FailureException &&
        ((this as UseCaseResult.Failed).exception as Glp1FailureException).failure is Glp1Failure.Conflict
