/*
 * Returns the current GLP-1 course from the course repository, or null; GetGlp1CourseEntry makes
 * the same read but maps null to NONE.
 */
package ir.aldefen.telranix.android.domain.glp1.usecase

import ir.aldefen.telranix.android.domain.account.auth.IAuthRepository
import ir.aldefen.telranix.android.domain.common.baseusecase.BaseUseCase
import ir.aldefen.telranix.android.domain.glp1.Glp1CurrentCourse
import ir.aldefen.telranix.android.domain.glp1.IGlp1CourseRepository

/** Read the current GLP-1 course, or null. */
class GetGlp1CurrentCourse(
    auth: IAuthRepository,
    private val repository: IGlp1CourseRepository,
) : BaseUseCase<GetGlp1CurrentCourse.RequestValue, Glp1CurrentCourse?>(auth) {

    /**
     * Unlike GetGlp1CourseEntry, nothing here catches Glp1FailureException, so the caller must
     * handle a failed read.
     */
    override suspend fun executeUseCase(params: RequestValue): Glp1CurrentCourse? =
        valueOrNull(repository.currentCourse())

    class RequestValue : BaseUseCase.RequestValue
}
