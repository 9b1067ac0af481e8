/*
 * Fetches the GLP-1 treatment access state from the repository and unwraps its result with
 * valueOrThrow, so callers get either a value or an exception.
 */
package ir.aldefen.telranix.android.domain.glp1.usecase

import ir.aldefen.telranix.android.domain.account.auth.IAuthRepository
import ir.aldefen.telranix.android.domain.common.baseusecase.BaseUseCase
import ir.aldefen.telranix.android.domain.glp1.Glp1TreatmentAccess
import ir.aldefen.telranix.android.domain.glp1.IGlp1TreatmentAccessRepository

class GetGlp1TreatmentAccess(
    auth: IAuthRepository,
    private val repository: IGlp1TreatmentAccessRepository,
) : BaseUseCase<GetGlp1TreatmentAccess.RequestValue, Glp1TreatmentAccess?>(auth) {

    class RequestValue : BaseUseCase.RequestValue

    /**
     * Unauthorized errors surface as CoroutineRetrofitException, while other failures and empty
     * data surface as Glp1FailureException.
     */
    override suspend fun executeUseCase(params: RequestValue): Glp1TreatmentAccess? =
        repository.treatmentAccess().valueOrThrow()
}
