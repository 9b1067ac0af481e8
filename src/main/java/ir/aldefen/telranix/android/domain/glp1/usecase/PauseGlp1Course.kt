/*
 * Pauses the user's GLP-1 course through the repository, discarding any returned value but
 * throwing on failure via valueOrThrow.
 */
package ir.aldefen.telranix.android.domain.glp1.usecase

import ir.aldefen.telranix.android.domain.account.auth.IAuthRepository
import ir.aldefen.telranix.android.domain.common.baseusecase.BaseUseCase
import ir.aldefen.telranix.android.domain.glp1.IGlp1CourseRepository

class PauseGlp1Course(
    auth: IAuthRepository,
    private val repository: IGlp1CourseRepository,
) : BaseUseCase<PauseGlp1Course.RequestValue, Unit>(auth) {

    class RequestValue : BaseUseCase.RequestValue

    override suspend fun executeUseCase(params: RequestValue) {
        // A success with null data also throws here, as an empty response.
        repository.pause().valueOrThrow()
    }
}
