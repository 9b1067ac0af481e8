package ir.aldefen.telranix.android.redesign.features.glp1

import ir.aldefen.telranix.android.domain.common.baseusecase.UseCaseResult
import ir.aldefen.telranix.android.domain.glp1.Glp1Failure
import ir.aldefen.telranix.android.domain.glp1.usecase.Glp1FailureException

fun <T> UseCaseResult<out T>.dataOrNull(): T? =
    (this as? UseCaseResult.Success)?.data

/** The same read in call form, as the view models write it. */
fun <T> dataOrNull(result: UseCaseResult<out T>): T? = result.dataOrNull()

/**
 * True only for a Failed result whose exception is a Glp1FailureException carrying
 * Glp1Failure.Conflict; any other result gives false.
 */
fun UseCaseResult<*>.isConflict(): Boolean =
    (this as? UseCaseResult.Failed)?.exception is Glp1FailureException &&
        ((this as UseCaseResult.Failed).exception as Glp1FailureException).failure is Glp1Failure.Conflict

fun isConflict(result: UseCaseResult<*>): Boolean = result.isConflict()
