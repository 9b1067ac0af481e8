/*
 * Activates a GLP-1 treatment course by taking the ActivateTreatmentCourseParams out of the
 * request and passing them to the course repository's activateCourse. The auth repository is only
 * handed to BaseUseCase; this class never uses it.
 */
package ir.aldefen.telranix.android.domain.glp1.usecase

import ir.aldefen.telranix.android.domain.account.auth.IAuthRepository
import ir.aldefen.telranix.android.domain.common.baseusecase.BaseUseCase
import ir.aldefen.telranix.android.domain.glp1.ActivateTreatmentCourseParams
import ir.aldefen.telranix.android.domain.glp1.IGlp1CourseRepository

class ActivateGlp1Course(
    auth: IAuthRepository,
    private val repository: IGlp1CourseRepository,
) : BaseUseCase<ActivateGlp1Course.RequestValue, Unit>(auth) {

    internal override suspend fun executeUseCase(params: RequestValue) {
        // The repository result goes through BaseUseCase's valueOrThrow, and its value is dropped
        // to match the Unit output.
        valueOrThrow(repository.activateCourse(params.params))
    }

    data class RequestValue(val params: ActivateTreatmentCourseParams) : BaseUseCase.RequestValue
}
