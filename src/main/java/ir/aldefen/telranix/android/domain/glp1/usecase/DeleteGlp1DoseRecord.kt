/*
 * Deletes one GLP-1 dose record by its id. It works against the dose-record repository, unlike the
 * three course use cases alongside it, which use the course repository.
 */
package ir.aldefen.telranix.android.domain.glp1.usecase

import ir.aldefen.telranix.android.domain.account.auth.IAuthRepository
import ir.aldefen.telranix.android.domain.common.baseusecase.BaseUseCase
import ir.aldefen.telranix.android.domain.glp1.IGlp1DoseRecordRepository

class DeleteGlp1DoseRecord(
    auth: IAuthRepository,
    private val repository: IGlp1DoseRecordRepository,
) : BaseUseCase<DeleteGlp1DoseRecord.RequestValue, Unit>(auth) {

    internal override suspend fun executeUseCase(params: RequestValue) {
        // The id is forwarded without validation; the repository's result goes to valueOrThrow and
        // is not returned.
        valueOrThrow(repository.deleteDoseRecord(params.recordId))
    }

    data class RequestValue(val recordId: String) : BaseUseCase.RequestValue
}
