/*
 * Loads one page of GLP-1 dose records by passing the request's page and limit straight to the
 * dose record repository.
 */
package ir.aldefen.telranix.android.domain.glp1.usecase

import ir.aldefen.telranix.android.domain.account.auth.IAuthRepository
import ir.aldefen.telranix.android.domain.common.baseusecase.BaseUseCase
import ir.aldefen.telranix.android.domain.glp1.Glp1DoseRecordPage
import ir.aldefen.telranix.android.domain.glp1.IGlp1DoseRecordRepository

/** Read a page of GLP-1 dose records. */
class GetGlp1DoseRecords(
    auth: IAuthRepository,
    private val repository: IGlp1DoseRecordRepository,
) : BaseUseCase<GetGlp1DoseRecords.RequestValue, Glp1DoseRecordPage>(auth) {

    override suspend fun executeUseCase(params: RequestValue): Glp1DoseRecordPage =
        valueOrThrow(repository.doseRecords(params.page, params.limit))

    /**
     * Defaults request page 1 of 20 records; nothing here range-checks them, so zero or negatives
     * reach the repository unchanged.
     */
    data class RequestValue(
        val page: Int = 1,
        val limit: Int = 20,
    ) : BaseUseCase.RequestValue
}
