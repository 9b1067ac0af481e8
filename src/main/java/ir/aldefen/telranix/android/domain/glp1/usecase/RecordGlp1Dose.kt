/*
 * Records a GLP-1 dose by passing the request's DoseRecordParams to the repository and throwing on
 * any failure.
 */
package ir.aldefen.telranix.android.domain.glp1.usecase

import ir.aldefen.telranix.android.domain.account.auth.IAuthRepository
import ir.aldefen.telranix.android.domain.common.baseusecase.BaseUseCase
import ir.aldefen.telranix.android.domain.glp1.DoseRecordParams
import ir.aldefen.telranix.android.domain.glp1.IGlp1DoseRecordRepository

class RecordGlp1Dose(
    auth: IAuthRepository,
    private val repository: IGlp1DoseRecordRepository,
) : BaseUseCase<RecordGlp1Dose.RequestValue, Unit>(auth) {

    /**
     * Wraps DoseRecordParams so the use case fits BaseUseCase's request type.
     */
    data class RequestValue(val params: DoseRecordParams) : BaseUseCase.RequestValue

    override suspend fun executeUseCase(params: RequestValue) {
        // Null data in a success also counts as a failure and throws.
        repository.recordDose(params.params).valueOrThrow()
    }
}
