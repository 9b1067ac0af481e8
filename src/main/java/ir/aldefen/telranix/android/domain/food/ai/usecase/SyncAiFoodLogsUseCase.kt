/*
 * Fetches AI food analyses for a date range from the core repository and writes each one, with its
 * food logs, into the local AI food log store. For each remote analysis it builds one analysis
 * row, one log per AI-detected food and one log per standard food. Amount, weight and unit are
 * taken from a matching local log or caller-supplied fallback food where one is found. Totals are
 * then summed from the built logs, and every row is saved through replaceSyncedAnalysis. The
 * result is false if the remote call does not succeed or any save returns null.
 */
package ir.aldefen.telranix.android.domain.food.ai.usecase

import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.food.FoodLogSource
import ir.aldefen.telranix.android.domain.food.ai.ITelranixCoreRepository
import ir.aldefen.telranix.android.domain.food.ai.ailog.IAiFoodLogRepository
import ir.aldefen.telranix.android.domain.food.ai.model.AiFoodAnalysisItem
import ir.aldefen.telranix.android.domain.food.ai.model.AiFoodFact
import ir.aldefen.telranix.android.domain.food.ai.model.AiFoodLogItem
import ir.aldefen.telranix.android.domain.food.ai.model.AiFoodLogType
import java.util.Locale
import java.util.UUID
import kotlin.math.abs

class SyncAiFoodLogsUseCase(
    private val telranixCoreRepository: ITelranixCoreRepository,
    private val aiFoodLogRepository: IAiFoodLogRepository
) : RegularUseCase<SyncAiFoodLogsUseCase.RequestValues, Boolean>() {

    /**
     * startDate and endDate go straight to getAiFoodLogs; fallbackFoods are local logs that are
     * consulted only through matchingFoods, so they only matter for voice analyses.
     */
    data class RequestValues(
        val startDate: Long,
        val endDate: Long,
        val fallbackFoods: List<AiFoodLogItem> = emptyList()
    ) : RegularUseCase.RequestValue

    /**
     * All analysis rows and logs are built first and saved afterwards, so no save happens until
     * every remote analysis has been processed.
     */
    override suspend fun executeUseCase(requestValues: RequestValues): Boolean {
        return when (val remoteResult = telranixCoreRepository.getAiFoodLogs(requestValues.startDate, requestValues.endDate)) {
            is BaseResult.Success -> {
                // Null data is treated as an empty list, which builds no rows and ends with true.
                val remoteAnalyses = remoteResult.data ?: emptyList()
                val remoteAnalysisRows = mutableListOf<AiFoodAnalysisItem>()
                // One list holds the logs of every analysis, and each later use filters it by
                // analysisId.
                val remoteLogs = mutableListOf<AiFoodLogItem>()

                for (analysis in remoteAnalyses) {
                    val localAnalysis = aiFoodLogRepository.getAnalysisById(analysis.id)
                    // An analysis deleted locally has its local logs removed and is left out of
                    // the rows to save, so a sync does not bring it back.
                    if (localAnalysis?.isDeleted == true) {
                        aiFoodLogRepository.deleteAiFoodLogsByAnalysisId(analysis.id)
                        continue
                    }

                    val relatedDate = parseIsoDate(analysis.relatedDate)
                    val source = analysis.type.toFoodLogSource()
                    // The local logs are read before anything is replaced, so user-edited weight,
                    // unit and amount can be carried over below.
                    val existingRemoteLogsForAnalysis = aiFoodLogRepository.getAiFoodLogsByAnalysisId(analysis.id)
                    val matchingFallbackFoods = requestValues.fallbackFoods.matchingFoods(
                        analysisSource = source,
                        analysisRelatedDate = relatedDate,
                        analysisMeal = analysis.meal,
                        analysisFoods = analysis.foods.orEmpty().map { it.name }
                    )

                    // The totals start at zero as placeholders and are overwritten once this
                    // analysis's logs are built.
                    remoteAnalysisRows.add(
                        AiFoodAnalysisItem(
                            objectId = analysis.id,
                            imageUri = analysis.imageUri,
                            relatedDate = relatedDate,
                            meal = analysis.meal,
                            totalCalories = 0f,
                            totalProtein = 0f,
                            totalFat = 0f,
                            totalCarbs = 0f,
                            isDeleted = false,
                            createdAt = System.currentTimeMillis(),
                            updatedAt = System.currentTimeMillis()
                        )
                    )

                    // Each food gets a name-based UUID from the analysis id, food name and index,
                    // so the same food at the same position maps to the same id on every sync. In
                    // the lookup, singleOrNull yields null when two local logs share the name and
                    // weight, so the search falls through to the fallback foods. Among those, the
                    // one at the same index is preferred only when its name matches.
                    analysis.foods.orEmpty().forEachIndexed { index, food ->
                        val foodObjectId = UUID.nameUUIDFromBytes(
                            "${analysis.id}_${food.name}_$index".toByteArray()
                        ).toString()
                        // Match by stable id first, then by unique name and weight, then by the fallback foods
                        val existingLog = existingRemoteLogsForAnalysis.find { localLog ->
                            localLog.objectId == foodObjectId &&
                                abs(localLog.weightInGrams - food.gramsTarget) < 0.001
                        } ?: existingRemoteLogsForAnalysis.singleOrNull { localLog ->
                            !localLog.isStandardFood &&
                                localLog.normalizedName() == food.name.normalizedName() &&
                                abs(localLog.weightInGrams - food.gramsTarget) < 0.001
                        } ?: matchingFallbackFoods.getOrNull(index)
                            ?.takeIf { it.normalizedName() == food.name.normalizedName() }
                            ?: matchingFallbackFoods.find { it.normalizedName() == food.name.normalizedName() }
                        // isEmpty checks only the four macros. A fact with only sugar or sodium
                        // set still counts as empty, and then every nutrient comes from the local
                        // log.
                        val fact = food.aiFoodFact
                        // Keep the local nutrition values when the remote food carries none
                        val preservedExisting = existingLog?.takeIf { it.hasNutrition() && fact.isEmpty() }

                        // Amount, weight and unit come from any matched log even when the
                        // nutrition comes from the remote fact. Any nutrient missing from both
                        // sources becomes 0f. An empty food meal falls back to the analysis meal.
                        remoteLogs.add(
                            AiFoodLogItem(
                                objectId = foodObjectId,
                                relatedDate = relatedDate,
                                analysisId = analysis.id,
                                source = source,
                                foodName = food.name,
                                calories = preservedExisting?.calories ?: fact?.calorieAmount ?: 0f,
                                protein = preservedExisting?.protein ?: fact?.proteinAmount ?: 0f,
                                fat = preservedExisting?.fat ?: fact?.fatAmount ?: 0f,
                                carbs = preservedExisting?.carbs ?: fact?.carbohydrateAmount ?: 0f,
                                sugar = preservedExisting?.sugar ?: fact?.sugarAmount ?: 0f,
                                fiber = preservedExisting?.fiber ?: fact?.fiberAmount ?: 0f,
                                sodium = preservedExisting?.sodium ?: fact?.sodiumAmount ?: 0f,
                                potassium = preservedExisting?.potassium ?: fact?.potassiumAmount ?: 0f,
                                calcium = preservedExisting?.calcium ?: fact?.calciumAmount ?: 0f,
                                magnesium = preservedExisting?.magnesium ?: fact?.magnesiumAmount ?: 0f,
                                iron = preservedExisting?.iron ?: fact?.ironAmount ?: 0f,
                                cholesterol = preservedExisting?.cholesterol ?: fact?.cholesterolAmount ?: 0f,
                                phosphorus = preservedExisting?.phosphorus ?: fact?.phosphorAmount ?: 0f,
                                saturatedFat = preservedExisting?.saturatedFat ?: fact?.saturatedFatAmount ?: 0f,
                                polyunsaturatedFat = preservedExisting?.polyunsaturatedFat ?: fact?.polyunsaturatedFatAmount ?: 0f,
                                transFat = preservedExisting?.transFat ?: fact?.transFatAmount ?: 0f,
                                monounsaturatedFat = preservedExisting?.monounsaturatedFat ?: fact?.monounsaturatedFatAmount ?: 0f,
                                foodImage = analysis.imageUri,
                                amount = existingLog?.amount ?: food.amount,
                                weightInGrams = existingLog?.weightInGrams ?: food.gramsTarget,
                                unit = existingLog?.unit ?: food.unit,
                                meal = food.meal.ifEmpty { analysis.meal }
                            )
                        )
                    }

                    // Standard foods get an id built from the analysis id, foodId, foodFactId and
                    // index. They are marked isStandardFood with zero grams, which keeps them out
                    // of the name matching above and out of matchingFoods. Their nutrition comes
                    // only from the remote foodFact.
                    analysis.standardFoodLogs.forEachIndexed { index, standardFoodLog ->
                        remoteLogs.add(
                            AiFoodLogItem(
                                objectId = UUID.nameUUIDFromBytes(
                                    "${analysis.id}_standard_${standardFoodLog.foodId}_${standardFoodLog.foodFactId}_$index".toByteArray()
                                ).toString(),
                                relatedDate = relatedDate,
                                analysisId = analysis.id,
                                source = source,
                                foodName = standardFoodLog.foodName,
                                calories = standardFoodLog.foodFact?.calorieAmount ?: 0f,
                                protein = standardFoodLog.foodFact?.proteinAmount ?: 0f,
                                fat = standardFoodLog.foodFact?.fatAmount ?: 0f,
                                carbs = standardFoodLog.foodFact?.carbohydrateAmount ?: 0f,
                                sugar = standardFoodLog.foodFact?.sugarAmount ?: 0f,
                                fiber = standardFoodLog.foodFact?.fiberAmount ?: 0f,
                                sodium = standardFoodLog.foodFact?.sodiumAmount ?: 0f,
                                potassium = standardFoodLog.foodFact?.potassiumAmount ?: 0f,
                                calcium = standardFoodLog.foodFact?.calciumAmount ?: 0f,
                                magnesium = standardFoodLog.foodFact?.magnesiumAmount ?: 0f,
                                iron = standardFoodLog.foodFact?.ironAmount ?: 0f,
                                cholesterol = standardFoodLog.foodFact?.cholesterolAmount ?: 0f,
                                phosphorus = standardFoodLog.foodFact?.phosphorAmount ?: 0f,
                                saturatedFat = standardFoodLog.foodFact?.saturatedFatAmount ?: 0f,
                                polyunsaturatedFat = standardFoodLog.foodFact?.polyunsaturatedFatAmount ?: 0f,
                                transFat = standardFoodLog.foodFact?.transFatAmount ?: 0f,
                                monounsaturatedFat = standardFoodLog.foodFact?.monounsaturatedFatAmount ?: 0f,
                                foodImage = analysis.imageUri,
                                amount = standardFoodLog.size,
                                weightInGrams = 0.0,
                                unit = standardFoodLog.unit,
                                meal = analysis.meal,
                                isStandardFood = true,
                                foodId = standardFoodLog.foodId,
                                foodFactId = standardFoodLog.foodFactId,
                                unitId = standardFoodLog.unitId
                            )
                        )
                    }

                    // Totals are summed in Double from the built logs, so two logs of 120.5 and 80
                    // calories give 200.5. The server sums are used only when the analysis
                    // produced no logs. lastIndex is the row added above for this analysis.
                    val logsForAnalysis = remoteLogs.filter { it.analysisId == analysis.id }
                    remoteAnalysisRows[remoteAnalysisRows.lastIndex] = remoteAnalysisRows.last().copy(
                        totalCalories = if (logsForAnalysis.isEmpty()) analysis.sumCalorieAmount else logsForAnalysis.sumOf { it.calories.toDouble() }.toFloat(),
                        totalProtein = if (logsForAnalysis.isEmpty()) analysis.sumProteinAmount else logsForAnalysis.sumOf { it.protein.toDouble() }.toFloat(),
                        totalFat = if (logsForAnalysis.isEmpty()) analysis.sumFatAmount else logsForAnalysis.sumOf { it.fat.toDouble() }.toFloat(),
                        totalCarbs = if (logsForAnalysis.isEmpty()) analysis.sumCarbohydrateAmount else logsForAnalysis.sumOf { it.carbs.toDouble() }.toFloat()
                    )
                }

                // Rows are saved in remote order, and the method returns false at the first null
                // result without saving the rows after it.
                remoteAnalysisRows.forEach { analysisRow ->
                    val logsForAnalysis = remoteLogs.filter { it.analysisId == analysisRow.objectId }
                    // A match always exists here, because each row was created from one remote
                    // analysis with this id.
                    val sourceAnalysis = remoteAnalyses.first { it.id == analysisRow.objectId }
                    // Children are replaced only when the remote foods list is non-null.
                    val saved = aiFoodLogRepository.replaceSyncedAnalysis(
                        analysis = analysisRow,
                        foods = logsForAnalysis,
                        replaceChildren = sourceAnalysis.foods != null
                    )
                    if (saved == null) return false
                }

                true
            }

            else -> false
        }
    }

    /**
     * A null fact, or one whose calories, protein, fat and carbs are all zero, counts as empty.
     */
    private fun AiFoodFact?.isEmpty(): Boolean {
        if (this == null) return true
        return calorieAmount == 0f &&
            proteinAmount == 0f &&
            fatAmount == 0f &&
            carbohydrateAmount == 0f
    }

    /**
     * A local log counts as having nutrition if any one of its four macros is non-zero.
     */
    private fun AiFoodLogItem.hasNutrition(): Boolean {
        return calories != 0f ||
            protein != 0f ||
            fat != 0f ||
            carbs != 0f
    }

    // Fallback foods only apply to voice logs whose names, meal and time match the remote analysis
    private fun List<AiFoodLogItem>.matchingFoods(
        analysisSource: FoodLogSource,
        analysisRelatedDate: Long,
        analysisMeal: String?,
        analysisFoods: List<String>
    ): List<AiFoodLogItem> {
        // Standard foods are dropped first. The remaining names are trimmed, lowercased and
        // sorted, so the two lists must hold the same names the same number of times, in any
        // order.
        if (analysisSource != FoodLogSource.VOICE || isEmpty()) return emptyList()

        val aiFoods = filterNot { it.isStandardFood }
        val localFoodNames = aiFoods.map { it.foodName.normalizedName() }.sorted()
        val remoteFoodNames = analysisFoods.map { it.normalizedName() }.sorted()
        val nameMatches = localFoodNames == remoteFoodNames
        // Meal and time are read from the first AI food only. A null meal there counts as a match,
        // but an empty aiFoods list makes dateMatches false.
        val mealMatches = aiFoods.firstOrNull()?.meal?.let { it.equals(analysisMeal, ignoreCase = true) } != false
        // With a local time of 12:00:00, a remote time of 12:09:59 matches, while 12:10:01 is past
        // the 600,000 ms window.
        val dateMatches = aiFoods.firstOrNull()?.let {
            abs(it.relatedDate - analysisRelatedDate) <= FALLBACK_MATCH_WINDOW_MS
        } ?: false

        return if (nameMatches && mealMatches && dateMatches) aiFoods else emptyList()
    }

    /**
     * Lowercasing uses the device's default locale, so the same names can normalize differently on
     * devices with different locales.
     */
    private fun String.normalizedName(): String = trim().lowercase(Locale.getDefault())

    private fun AiFoodLogItem.normalizedName(): String = foodName.normalizedName()

    companion object {
        // 10 × 60 × 1000 = 600,000 ms, ten minutes either side.
        private const val FALLBACK_MATCH_WINDOW_MS = 10 * 60 * 1000L
    }

    /**
     * A blank string gives the current time, and an all-digit string such as 1700000000000 is
     * returned as-is as epoch milliseconds. Otherwise the four patterns are tried in UTC with
     * Locale.US: literal 'Z' first, then numeric offsets such as +0330. Any string that none of
     * the patterns parse also gives the current time.
     */
    private fun parseIsoDate(dateString: String): Long {
        return try {
            if (dateString.isBlank()) return System.currentTimeMillis()
            dateString.toLongOrNull()?.let { return it }
            val formats = listOf(
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                "yyyy-MM-dd'T'HH:mm:ss'Z'",
                "yyyy-MM-dd'T'HH:mm:ss.SSSZ",
                "yyyy-MM-dd'T'HH:mm:ssZ"
            )
            for (pattern in formats) {
                try {
                    val sdf = java.text.SimpleDateFormat(pattern, java.util.Locale.US)
                    sdf.timeZone = java.util.TimeZone.getTimeZone("UTC")
                    sdf.parse(dateString)?.let { return it.time }
                } catch (_: Exception) { }
            }
            System.currentTimeMillis()
        } catch (e: Exception) {
            System.currentTimeMillis()
        }
    }

    /**
     * The when covers the three types, mapping image and text to their AI sources and voice to
     * VOICE, which is the only source matchingFoods accepts.
     */
    private fun AiFoodLogType.toFoodLogSource(): FoodLogSource = when (this) {
        AiFoodLogType.IMAGE -> FoodLogSource.AI_IMAGE
        AiFoodLogType.VOICE -> FoodLogSource.VOICE
        AiFoodLogType.TEXT -> FoodLogSource.AI_TEXT
    }
}
