/*
 * Changes the GLP-1 course start date by forwarding the request's day value to the course
 * repository's changeStartDate, then runs the result through valueOrThrow.
 */
package ir.aldefen.telranix.android.domain.glp1.usecase

import ir.aldefen.telranix.android.domain.account.auth.IAuthRepository
import ir.aldefen.telranix.android.domain.common.baseusecase.BaseUseCase
import ir.aldefen.telranix.android.domain.glp1.IGlp1CourseRepository

class ChangeGlp1StartDate(
    auth: IAuthRepository,
    private val repository: IGlp1CourseRepository,
) : BaseUseCase<ChangeGlp1StartDate.RequestValue, Unit>(auth) {

    internal override suspend fun executeUseCase(params: RequestValue) {
        valueOrThrow(repository.changeStartDate(params.day))
    }

    /**
     * day is nullable and passed on as is; this use case does no format or null check.
     */
    data class RequestValue(val day: String?) : BaseUseCase.RequestValue
}
