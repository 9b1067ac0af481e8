/*
 * Sends a correction for one logged dose record to the dose record repository, through the
 * BaseUseCase wrapper that also receives the auth repository.
 */
package ir.aldefen.telranix.android.domain.glp1.usecase

import ir.aldefen.telranix.android.domain.account.auth.IAuthRepository
import ir.aldefen.telranix.android.domain.common.baseusecase.BaseUseCase
import ir.aldefen.telranix.android.domain.glp1.EditDoseRecordParams
import ir.aldefen.telranix.android.domain.glp1.IGlp1DoseRecordRepository

/**
 * Corrects a logged dose record.
 */
class EditGlp1DoseRecord(
    auth: IAuthRepository,
    private val repository: IGlp1DoseRecordRepository
) : BaseUseCase<EditGlp1DoseRecord.RequestValue, Unit>(auth) {

    /**
     * Carries the target record's id together with the new values to apply to it.
     */
    data class RequestValue(val recordId: String, val params: EditDoseRecordParams) :
        BaseUseCase.RequestValue

    override suspend fun executeUseCase(params: RequestValue) {
        // The unwrapped value is dropped, so callers get Unit; an exception from valueOrThrow ends
        // the call.
        repository.editDoseRecord(params.recordId, params.params).valueOrThrow()
    }
}
