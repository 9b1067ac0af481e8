/*
 * Applies a user's edit to one AI food log entry. When the analysis with the given id exists
 * locally, every log of that analysis is rebuilt with the edited entry swapped in, converted to
 * update params and sent to the backend in one edit call. The local row is updated only after that
 * call returns Success. When no analysis is found, the item is saved locally only.
 */
package ir.aldefen.telranix.android.domain.food.ai.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.food.FoodLogSource
import ir.aldefen.telranix.android.domain.food.ai.ITelranixCoreRepository
import ir.aldefen.telranix.android.domain.food.ai.ailog.IAiFoodLogRepository
import ir.aldefen.telranix.android.domain.food.ai.model.AiFoodLogItem
import ir.aldefen.telranix.android.domain.food.ai.model.CreateAiFoodLogParams

class EditAiFoodLogUseCase(
    private val aiFoodLogRepository: IAiFoodLogRepository,
    private val telranixCoreRepository: ITelranixCoreRepository
) : RegularUseCase<EditAiFoodLogUseCase.RequestValues, Unit>() {
    data class RequestValues(val item: AiFoodLogItem, val analysisId: String) : RegularUseCase.RequestValue

    /**
     * Builds the backend payload for one log. A non-standard item with weightInGrams 150 and
     * amount 2 is sent with amount 150, unit "gram" and all four standard fields null. A standard
     * item keeps amount 2, its own unit and ids, and standardSize 2.0.
     */
    private fun toUpdateParams(item: AiFoodLogItem): CreateAiFoodLogParams {
        // Any source other than AI_TEXT or VOICE is sent as IMAGE.
        val aiType = when (item.source) {
            FoodLogSource.AI_TEXT -> ir.aldefen.telranix.android.domain.food.ai.model.AiFoodLogType.TEXT
            FoodLogSource.VOICE -> ir.aldefen.telranix.android.domain.food.ai.model.AiFoodLogType.VOICE
            else -> ir.aldefen.telranix.android.domain.food.ai.model.AiFoodLogType.IMAGE
        }
        return CreateAiFoodLogParams(
            type = aiType,
            relatedDate = item.relatedDate,
            foodName = item.foodName,
            calories = item.calories,
            meal = item.meal,
            protein = item.protein,
            carbs = item.carbs,
            fat = item.fat,
            sugar = item.sugar,
            fiber = item.fiber,
            sodium = item.sodium,
            potassium = item.potassium,
            calcium = item.calcium,
            magnesium = item.magnesium,
            iron = item.iron,
            cholesterol = item.cholesterol,
            phosphorus = item.phosphorus,
            saturatedFat = item.saturatedFat,
            polyunsaturatedFat = item.polyunsaturatedFat,
            transFat = item.transFat,
            monounsaturatedFat = item.monounsaturatedFat,
            foodImage = item.foodImage,
            amount = if (item.isStandardFood) item.amount else item.weightInGrams,
            // Standard foods send their own unit and ids; other items are sent in grams.
            unit = if (item.isStandardFood) item.unit else "gram",
            weightInGrams = item.weightInGrams,
            standardFoodId = item.foodId.takeIf { item.isStandardFood },
            standardFoodFactId = item.foodFactId.takeIf { item.isStandardFood },
            standardUnitId = item.unitId.takeIf { item.isStandardFood },
            standardSize = item.amount.toFloat().takeIf { item.isStandardFood }
        )
    }

    override suspend fun executeUseCase(requestValues: RequestValues) {
        val item = requestValues.item
        // A null analysis skips the backend step entirely and falls through to the local save.
        val analysis = aiFoodLogRepository.getAnalysisById(requestValues.analysisId)

        if (analysis != null) {
            // 1) Sync to backend
            val logs = aiFoodLogRepository.getAiFoodLogsByAnalysisId(analysis.objectId)
            // Stops without saving anything when the analysis has no logs or none of them matches
            // the edited item's objectId.
            if (logs.isEmpty() || logs.none { it.objectId == item.objectId }) return
            // Only the matching entry is replaced; the other logs keep their stored values and
            // their order.
            val updatedLogs = logs.map { log ->
                if (log.objectId == item.objectId) item else log
            }

            val updateParams = updatedLogs.map { log -> toUpdateParams(log) }

            val editResult = telranixCoreRepository.editAiFoodAnalysis(analysis.objectId, updateParams)
            // Any result other than Success ends here, so the local database is left unchanged
            // when the backend edit fails.
            if (editResult !is ir.aldefen.telranix.android.domain.common.BaseResult.Success) return
        }

        // 2) Save to local DB
        aiFoodLogRepository.updateAiFoodLog(item)
    }
}
