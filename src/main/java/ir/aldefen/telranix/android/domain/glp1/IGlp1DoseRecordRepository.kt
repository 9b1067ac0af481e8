/*
 * Creates, edits, deletes and lists dose records page by page, each call suspending and returning
 * BaseResult with Glp1Failure.
 */
package ir.aldefen.telranix.android.domain.glp1

import ir.aldefen.telranix.android.domain.common.BaseResult

interface IGlp1DoseRecordRepository {
    suspend fun recordDose(params: DoseRecordParams): BaseResult<Unit, Glp1Failure>

    suspend fun editDoseRecord(recordId: String, params: EditDoseRecordParams): BaseResult<Unit, Glp1Failure>

    suspend fun deleteDoseRecord(recordId: String): BaseResult<Unit, Glp1Failure>

    /**
     * The page number and the limit together select which records come back in the page object.
     */
    suspend fun doseRecords(
        page: Int,
        limit: Int,
    ): BaseResult<Glp1DoseRecordPage, Glp1Failure>
}
