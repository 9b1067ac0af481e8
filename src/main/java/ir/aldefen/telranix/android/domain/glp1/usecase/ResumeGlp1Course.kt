package ir.aldefen.telranix.android.domain.glp1.usecase

import ir.aldefen.telranix.android.domain.account.auth.IAuthRepository
import ir.aldefen.telranix.android.domain.common.baseusecase.BaseUseCase
import ir.aldefen.telranix.android.domain.glp1.IGlp1CourseRepository

/**
 * Resumes the current (paused) course. A failed result is propagated through valueOrThrow.
 */
class ResumeGlp1Course(
    auth: IAuthRepository,
    private val repository: IGlp1CourseRepository,
) : BaseUseCase<ResumeGlp1Course.RequestValue, Unit>(auth) {

    /**
     * The request carries no fields. Resume always acts on whichever course the repository treats
     * as current.
     */
    override suspend fun executeUseCase(params: RequestValue) {
        // No params needed beyond auth; the current course is implicit.
        valueOrThrow(repository.resume())
    }

    class RequestValue : BaseUseCase.RequestValue
}
