/*
 * Fetches the GLP-1 dashboard from the course repository for a caller-supplied time zone, passing
 * the result through valueOrThrow rather than the nullable path.
 */
package ir.aldefen.telranix.android.domain.glp1.usecase

import ir.aldefen.telranix.android.domain.account.auth.IAuthRepository
import ir.aldefen.telranix.android.domain.common.baseusecase.BaseUseCase
import ir.aldefen.telranix.android.domain.glp1.Glp1Dashboard
import ir.aldefen.telranix.android.domain.glp1.IGlp1CourseRepository

/** Read the GLP-1 dashboard for the given time zone. */
class GetGlp1Dashboard(
    auth: IAuthRepository,
    private val repository: IGlp1CourseRepository,
) : BaseUseCase<GetGlp1Dashboard.RequestValue, Glp1Dashboard>(auth) {

    override suspend fun executeUseCase(params: RequestValue): Glp1Dashboard =
        valueOrThrow(repository.dashboard(params.timeZone))

    /**
     * The time zone string goes to the repository unchecked; no format is enforced here.
     */
    data class RequestValue(val timeZone: String) : BaseUseCase.RequestValue
}
