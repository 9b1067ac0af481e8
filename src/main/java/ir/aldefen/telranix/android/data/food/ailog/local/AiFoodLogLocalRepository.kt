/*
 * Converts Room rows from AiFoodLogDao and AiFoodAnalysisDao into domain AiFoodLogItem and
 * AiFoodAnalysisItem values and back, with AiFoodLogLocalMapper doing most conversions. The log
 * reads build AiFoodLogItem inline, converting each stored amount with toFloat and the source
 * string with toFoodLogSource. Deletes come in two strengths: hard deletes that leave nothing
 * behind, and deleteAiFoodAnalysisWithLogs, which keeps a soft-deleted analysis row.
 * replaceSyncedAnalysis later checks that row, so a deleted analysis is not restored.
 */
package ir.aldefen.telranix.android.data.food.ailog.local

import android.util.Log
import ir.aldefen.telranix.android.data.food.ailog.local.model.AiFoodLogLocalMapper
import ir.aldefen.telranix.android.domain.food.FoodLogSource
import ir.aldefen.telranix.android.domain.food.ai.ailog.IAiFoodLogRepository
import ir.aldefen.telranix.android.domain.food.ai.model.AiFoodAnalysisItem
import ir.aldefen.telranix.android.domain.food.ai.model.AiFoodLogItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Every method runs its DAO call on Dispatchers.IO and catches any Exception, logging it. Reads
 * fall back to an empty list or null. Most writes return normally whether or not the DAO call
 * succeeded, but upsertAiFoodLogs rethrows after logging and replaceSyncedAnalysis returns null.
 */
class AiFoodLogLocalRepository(
    private val aiFoodLogDao: AiFoodLogDao,
    private val aiFoodAnalysisDao: AiFoodAnalysisDao
) : IAiFoodLogRepository {

    /**
     * Returns non-deleted logs whose relatedDate lies within both bounds, newest first. On failure
     * the catch yields null and the elvis turns it into an empty list, so an error looks the same
     * as no data.
     */
    override suspend fun getAiFoodLogsByDate(startDate: Long, endDate: Long): List<AiFoodLogItem> {
        return withContext(Dispatchers.IO) {
            try {
                // The same field-by-field mapping is repeated in the two reads below, so a field
                // added to AiFoodLogItem must be added in all three. A null foodImage becomes an
                // empty string.
                aiFoodLogDao.getAiFoodLogsByDate(startDate, endDate).map { entity ->
                    AiFoodLogItem(
                        objectId = entity.objectId,
                        relatedDate = entity.relatedDate,
                        analysisId = entity.analysisId,
                        source = entity.source.toFoodLogSource(),
                        foodName = entity.foodName,
                        calories = entity.calorieAmount.toFloat(),
                        protein = entity.proteinAmount.toFloat(),
                        fat = entity.fatAmount.toFloat(),
                        carbs = entity.carbohydrateAmount.toFloat(),
                        sugar = entity.sugarAmount.toFloat(),
                        fiber = entity.fiberAmount.toFloat(),
                        sodium = entity.sodiumAmount.toFloat(),
                        potassium = entity.potassiumAmount.toFloat(),
                        calcium = entity.calciumAmount.toFloat(),
                        magnesium = entity.magnesiumAmount.toFloat(),
                        iron = entity.ironAmount.toFloat(),
                        cholesterol = entity.cholesterolAmount.toFloat(),
                        phosphorus = entity.phosphorAmount.toFloat(),
                        saturatedFat = entity.saturatedFatAmount.toFloat(),
                        polyunsaturatedFat = entity.polyunsaturatedFatAmount.toFloat(),
                        transFat = entity.transFatAmount.toFloat(),
                        monounsaturatedFat = entity.monounsaturatedFatAmount.toFloat(),
                        foodImage = entity.foodImage ?: "",
                        amount = entity.amount,
                        weightInGrams = entity.weightInGrams,
                        unit = entity.unit,
                        meal = entity.meal,
                        isStandardFood = entity.isStandardFood,
                        foodId = entity.foodId,
                        foodFactId = entity.foodFactId,
                        unitId = entity.unitId
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e("AiFoodLogRepo", e.message ?: "getAiFoodLogsByDate failed")
                null
            } ?: emptyList()
        }
    }

    /**
     * Same as getAiFoodLogsByDate plus an exact, case-sensitive match on the meal column.
     */
    override suspend fun getAiFoodLogsByDateAndMeal(startDate: Long, endDate: Long, mealName: String): List<AiFoodLogItem> {
        return withContext(Dispatchers.IO) {
            try {
                aiFoodLogDao.getAiFoodLogsByDateAndMeal(startDate, endDate, mealName).map { entity ->
                    AiFoodLogItem(
                        objectId = entity.objectId,
                        relatedDate = entity.relatedDate,
                        analysisId = entity.analysisId,
                        source = entity.source.toFoodLogSource(),
                        foodName = entity.foodName,
                        calories = entity.calorieAmount.toFloat(),
                        protein = entity.proteinAmount.toFloat(),
                        fat = entity.fatAmount.toFloat(),
                        carbs = entity.carbohydrateAmount.toFloat(),
                        sugar = entity.sugarAmount.toFloat(),
                        fiber = entity.fiberAmount.toFloat(),
                        sodium = entity.sodiumAmount.toFloat(),
                        potassium = entity.potassiumAmount.toFloat(),
                        calcium = entity.calciumAmount.toFloat(),
                        magnesium = entity.magnesiumAmount.toFloat(),
                        iron = entity.ironAmount.toFloat(),
                        cholesterol = entity.cholesterolAmount.toFloat(),
                        phosphorus = entity.phosphorAmount.toFloat(),
                        saturatedFat = entity.saturatedFatAmount.toFloat(),
                        polyunsaturatedFat = entity.polyunsaturatedFatAmount.toFloat(),
                        transFat = entity.transFatAmount.toFloat(),
                        monounsaturatedFat = entity.monounsaturatedFatAmount.toFloat(),
                        foodImage = entity.foodImage ?: "",
                        amount = entity.amount,
                        weightInGrams = entity.weightInGrams,
                        unit = entity.unit,
                        meal = entity.meal,
                        isStandardFood = entity.isStandardFood,
                        foodId = entity.foodId,
                        foodFactId = entity.foodFactId,
                        unitId = entity.unitId
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e("AiFoodLogRepo", e.message ?: "getAiFoodLogsByDateAndMeal failed")
                null
            } ?: emptyList()
        }
    }

    /**
     * Returns the non-deleted logs of one analysis, newest first; an unknown analysisId and a
     * failed query both give an empty list.
     */
    override suspend fun getAiFoodLogsByAnalysisId(analysisId: String): List<AiFoodLogItem> {
        return withContext(Dispatchers.IO) {
            try {
                aiFoodLogDao.getAiFoodLogsByAnalysisId(analysisId).map { entity ->
                    AiFoodLogItem(
                        objectId = entity.objectId,
                        relatedDate = entity.relatedDate,
                        analysisId = entity.analysisId,
                        source = entity.source.toFoodLogSource(),
                        foodName = entity.foodName,
                        calories = entity.calorieAmount.toFloat(),
                        protein = entity.proteinAmount.toFloat(),
                        fat = entity.fatAmount.toFloat(),
                        carbs = entity.carbohydrateAmount.toFloat(),
                        sugar = entity.sugarAmount.toFloat(),
                        fiber = entity.fiberAmount.toFloat(),
                        sodium = entity.sodiumAmount.toFloat(),
                        potassium = entity.potassiumAmount.toFloat(),
                        calcium = entity.calciumAmount.toFloat(),
                        magnesium = entity.magnesiumAmount.toFloat(),
                        iron = entity.ironAmount.toFloat(),
                        cholesterol = entity.cholesterolAmount.toFloat(),
                        phosphorus = entity.phosphorAmount.toFloat(),
                        saturatedFat = entity.saturatedFatAmount.toFloat(),
                        polyunsaturatedFat = entity.polyunsaturatedFatAmount.toFloat(),
                        transFat = entity.transFatAmount.toFloat(),
                        monounsaturatedFat = entity.monounsaturatedFatAmount.toFloat(),
                        foodImage = entity.foodImage ?: "",
                        amount = entity.amount,
                        weightInGrams = entity.weightInGrams,
                        unit = entity.unit,
                        meal = entity.meal,
                        isStandardFood = entity.isStandardFood,
                        foodId = entity.foodId,
                        foodFactId = entity.foodFactId,
                        unitId = entity.unitId
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e("AiFoodLogRepo", e.message ?: "getAiFoodLogsByAnalysisId failed")
                null
            } ?: emptyList()
        }
    }

    /**
     * Soft-deleted analyses are left out by the query, and each row is mapped through
     * AiFoodLogLocalMapper rather than inline.
     */
    override suspend fun getAnalysesByDate(startDate: Long, endDate: Long): List<AiFoodAnalysisItem> {
        return withContext(Dispatchers.IO) {
            try {
                aiFoodAnalysisDao.getAnalysesByDate(startDate, endDate).map { entity ->
                    AiFoodLogLocalMapper.mapToAiFoodAnalysisItem(entity)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e("AiFoodLogRepo", e.message ?: "getAnalysesByDate failed")
                null
            } ?: emptyList()
        }
    }

    /**
     * Null means either no row or a failed query. The lookup ignores isDeleted, so a soft-deleted
     * analysis still comes back here even though getAnalysesByDate hides it.
     */
    override suspend fun getAnalysisById(analysisId: String): AiFoodAnalysisItem? {
        return withContext(Dispatchers.IO) {
            try {
                aiFoodAnalysisDao.getAnalysisById(analysisId)?.let {
                    AiFoodLogLocalMapper.mapToAiFoodAnalysisItem(it)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e("AiFoodLogRepo", e.message ?: "getAnalysisById failed")
                null
            }
        }
    }

    /**
     * Hard-deletes one log row; a failure is only logged, so the caller cannot tell it from
     * success.
     */
    override suspend fun deleteAiFoodLog(objectId: String) {
        withContext(Dispatchers.IO) {
            try {
                aiFoodLogDao.deleteAiFoodLog(objectId)
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e("AiFoodLogRepo", e.message ?: "deleteAiFoodLog failed")
            }
        }
    }

    /**
     * Removes every log of the analysis but leaves the analysis row and its isDeleted flag as they
     * are.
     */
    override suspend fun deleteAiFoodLogsByAnalysisId(analysisId: String) {
        withContext(Dispatchers.IO) {
            try {
                aiFoodLogDao.deleteAiFoodLogsByAnalysisId(analysisId)
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e("AiFoodLogRepo", e.message ?: "deleteAiFoodLogsByAnalysisId failed")
            }
        }
    }

    override suspend fun updateAiFoodLog(item: AiFoodLogItem) {
        withContext(Dispatchers.IO) {
            try {
                aiFoodLogDao.updateAiFoodLog(AiFoodLogLocalMapper.mapFromAiFoodLogItem(item))
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e("AiFoodLogRepo", e.message ?: "updateAiFoodLog failed")
            }
        }
    }

    /**
     * Empties ai_food_log entirely; rows in ai_food_analysis are untouched.
     */
    override suspend fun deleteAllAiFoodLogs() {
        withContext(Dispatchers.IO) {
            try {
                aiFoodLogDao.deleteAllAiFoodLogs()
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e("AiFoodLogRepo", e.message ?: "deleteAllAiFoodLogs failed")
            }
        }
    }

    /**
     * Removes the analysis row outright without touching its logs. Because no flagged row remains,
     * isAnalysisDeleted then reads false, and a later replaceSyncedAnalysis for the same id
     * inserts the analysis again.
     */
    override suspend fun deleteAiFoodAnalysis(analysisId: String) {
        withContext(Dispatchers.IO) {
            try {
                aiFoodAnalysisDao.deleteAnalysis(analysisId)
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e("AiFoodLogRepo", e.message ?: "deleteAiFoodAnalysis failed")
            }
        }
    }

    /**
     * Soft-deletes the analysis and hard-deletes its logs in one Room transaction; the kept
     * isDeleted row is what stops replaceSyncedAnalysis from bringing the analysis back.
     */
    override suspend fun deleteAiFoodAnalysisWithLogs(analysisId: String) {
        withContext(Dispatchers.IO) {
            try {
                aiFoodLogDao.deleteAnalysisWithLogs(analysisId)
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e("AiFoodLogRepo", e.message ?: "deleteAiFoodAnalysisWithLogs failed")
            }
        }
    }

    /**
     * Writes through the base DAO insert without first checking isDeleted, unlike
     * replaceSyncedAnalysis; errors are logged and swallowed.
     */
    override suspend fun upsertAiFoodAnalyses(analyses: List<AiFoodAnalysisItem>) {
        withContext(Dispatchers.IO) {
            try {
                aiFoodAnalysisDao.insert(
                    analyses.map { AiFoodLogLocalMapper.mapFromAiFoodAnalysisItem(it) }.toMutableList()
                )
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e("AiFoodLogRepo", e.message ?: "upsertAiFoodAnalyses failed")
            }
        }
    }

    /**
     * The only write here that lets its error reach the caller.
     */
    override suspend fun upsertAiFoodLogs(logs: List<AiFoodLogItem>) {
        withContext(Dispatchers.IO) {
            try {
                aiFoodLogDao.insert(
                    logs.map { AiFoodLogLocalMapper.mapFromAiFoodLogItem(it) }.toMutableList()
                )
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e("AiFoodLogRepo", e.message ?: "upsertAiFoodLogs failed")
                // Rethrowing out of withContext makes this suspend call fail with the same
                // exception once it has been logged.
                throw e
            }
        }
    }

    /**
     * Returns Unit when the transaction ran and null when mapping or the DAO call threw, so the
     * caller can tell the two apart.
     */
    override suspend fun replaceSyncedAnalysis(
        analysis: AiFoodAnalysisItem,
        foods: List<AiFoodLogItem>,
        replaceChildren: Boolean
    ): Unit? {
        return withContext(Dispatchers.IO) {
            try {
                // Items are mapped before the transaction starts. An exception inside the
                // @Transaction method rolls back every step, including the child delete.
                aiFoodLogDao.replaceSyncedAnalysis(
                    analysis = AiFoodLogLocalMapper.mapFromAiFoodAnalysisItem(analysis),
                    foods = foods.map { AiFoodLogLocalMapper.mapFromAiFoodLogItem(it) },
                    replaceChildren = replaceChildren
                )
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e("AiFoodLogRepo", e.message ?: "replaceSyncedAnalysis failed")
                null
            }
        }
    }
}

/**
 * Maps a stored source name to its enum constant. valueOf needs an exact, case-sensitive match, so
 * the lowercase text ai_image fails and falls back to AI_IMAGE, as does any unrecognized name,
 * instead of throwing.
 */
internal fun String.toFoodLogSource(): FoodLogSource {
    return runCatching {
        FoodLogSource.valueOf(this)
    }.getOrDefault(
        defaultValue = FoodLogSource.AI_IMAGE
    )
}
