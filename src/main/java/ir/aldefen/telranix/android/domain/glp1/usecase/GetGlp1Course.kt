/*
 * Fetches one course from the course repository by id and returns it unwrapped, through the
 * BaseUseCase wrapper that also receives the auth repository.
 */
package ir.aldefen.telranix.android.domain.glp1.usecase

import ir.aldefen.telranix.android.domain.account.auth.IAuthRepository
import ir.aldefen.telranix.android.domain.common.baseusecase.BaseUseCase
import ir.aldefen.telranix.android.domain.glp1.Glp1Course
import ir.aldefen.telranix.android.domain.glp1.IGlp1CourseRepository

/** Loads a single course by its id. */
class GetGlp1Course(
    auth: IAuthRepository,
    private val repository: IGlp1CourseRepository
) : BaseUseCase<GetGlp1Course.RequestValue, Glp1Course>(auth) {

    /** The course to fetch. */
    data class RequestValue(val courseId: String) : BaseUseCase.RequestValue

    /**
     * The id is passed through unchanged; an exception from valueOrThrow propagates to the caller
     * instead of a course being returned.
     */
    override suspend fun executeUseCase(params: RequestValue): Glp1Course =
        repository.course(params.courseId).valueOrThrow()
}
