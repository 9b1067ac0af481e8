/*
 * Edits a food log by id, forwarding its new date, unit size, food fact id and unit id to the
 * repository in one suspending call.
 */
package ir.aldefen.telranix.android.domain.food.foodlog.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.food.foodlog.IFoodLogRepository

class EditFoodLog(
    private val mFoodLogRepository: IFoodLogRepository,
) : RegularUseCase<EditFoodLog.RequestValues, Unit>() {

    override suspend fun executeUseCase(requestValues: RequestValues) {
        mFoodLogRepository.editFoodLog(
            requestValues.foodLogId, requestValues.relatedDate,
            requestValues.foodUnitSize, requestValues.foodFactId, requestValues.unitId
        )
    }

    /**
     * relatedDate is a Long and unitId may be null; both reach the repository unchanged.
     */
    data class RequestValues(
        val foodLogId: String, val relatedDate: Long,
        val foodUnitSize: Float, val foodFactId: String,
        val unitId: String?,
    ) : RequestValue
}
