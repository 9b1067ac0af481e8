package ir.aldefen.telranix.android.domain.glp1.usecase

import ir.aldefen.telranix.android.domain.account.auth.IAuthRepository
import ir.aldefen.telranix.android.domain.common.baseusecase.BaseUseCase
import ir.aldefen.telranix.android.domain.glp1.Glp1Course
import ir.aldefen.telranix.android.domain.glp1.IGlp1CourseRepository

/**
 * Loads the user's archived (past) courses. Kept separate from [GetGlp1Course], which fetches a
 * single course.
 */
class GetGlp1ArchivedCourses(
    auth: IAuthRepository,
    private val repository: IGlp1CourseRepository
) : BaseUseCase<GetGlp1ArchivedCourses.RequestValue, List<Glp1Course>>(auth) {

    /**
     * Takes no input, so which courses count as archived is left to the repository.
     */
    class RequestValue : BaseUseCase.RequestValue

    /**
     * The list comes back as the repository gives it, with no filtering or sorting here. An empty
     * list is passed through.
     */
    override suspend fun executeUseCase(params: RequestValue): List<Glp1Course> =
        repository.archivedCourses().valueOrThrow()
}
