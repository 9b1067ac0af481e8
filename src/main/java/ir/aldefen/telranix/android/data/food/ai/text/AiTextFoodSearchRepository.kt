package ir.aldefen.telranix.android.data.food.ai.text

import android.util.Log
import com.google.gson.Gson
import com.google.gson.JsonArray
import ir.aldefen.telranix.android.data.food.ai.remote.ITelranixCoreApi
import ir.aldefen.telranix.android.data.service.remote.model.NewApiResponse
import ir.aldefen.telranix.android.data.service.util.checkStatus
import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.baseusecase.exception.CoroutineRetrofitException
import ir.aldefen.telranix.android.domain.food.ai.text.AiTextDetectedPortion
import ir.aldefen.telranix.android.domain.food.ai.text.AiTextFoodAnalysis
import ir.aldefen.telranix.android.domain.food.ai.text.AiTextFoodCandidate
import ir.aldefen.telranix.android.domain.food.ai.text.AiTextNutritionFacts
import ir.aldefen.telranix.android.domain.food.ai.text.AiTextNutritionFood
import ir.aldefen.telranix.android.domain.food.ai.text.IAiTextFoodSearchRepository
import ir.aldefen.telranix.android.domain.food.foodlog.model.Meal
import java.net.UnknownHostException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException

/**
 * The dispatcher defaults to Dispatchers.IO; every API call and all JSON parsing run on it.
 */
class AiTextFoodSearchRepository(
    private val api: ITelranixCoreApi,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : IAiTextFoodSearchRepository {

    override suspend fun startAnalysis(text: String, meal: Meal): BaseResult<AiTextFoodAnalysis?, String> =
        withContext(dispatcher) {
            try {
                // The meal is sent as meal.name, and a null result reaches checkStatus as null,
                // not as an empty analysis.
                val response = api.startTextFoodAnalysis(StartAiTextFoodAnalysisRequest(text, meal.name))
                checkStatus(response, response.result?.toDomain())
            } catch (e: Exception) {
                e.toBaseErrorResult()
            }
        }

    override suspend fun checkAnalysis(): BaseResult<AiTextFoodAnalysis?, String> =
        withContext(dispatcher) {
            try {
                val response = api.checkTextFoodAnalysis()
                checkStatus(response, response.result?.toDomain())
            } catch (e: Exception) {
                e.toBaseErrorResult()
            }
        }

    override suspend fun getCandidates(requestId: String): BaseResult<AiTextFoodAnalysis?, String> =
        withContext(dispatcher) {
            try {
                val response = api.getTextFoodCandidates(requestId)
                checkStatus(response, response.result?.toDomain())
            } catch (e: Exception) {
                e.toBaseErrorResult()
            }
        }

    override suspend fun selectFood(requestId: String, name: String): BaseResult<AiTextFoodAnalysis?, String> =
        withContext(dispatcher) {
            try {
                // The name goes in the request body; candidates built in this class always set
                // selectionName equal to name.
                val response = api.selectTextFood(requestId, SelectAiTextFoodRequest(name))
                checkStatus(response, response.result?.toDomain())
            } catch (e: Exception) {
                e.toBaseErrorResult()
            }
        }

    override suspend fun getNutrition(requestId: String): BaseResult<AiTextFoodAnalysis?, String> =
        withContext(dispatcher) {
            try {
                val response = api.getTextFoodNutrition(requestId)
                checkStatus(response, response.result?.toDomain())
            } catch (e: Exception) {
                e.toBaseErrorResult()
            }
        }

    private fun AiTextFoodAnalysisResponse.toDomain(): AiTextFoodAnalysis {
        // Falls back to id when requestId is null or blank: requestId "" with id "42" gives "42",
        // and both null give an empty string, never null.
        val requestId = requestId.orEmpty().ifBlank { id.orEmpty() }
        val status = status.orEmpty()
        val stage = stage.orEmpty()
        val actionRequired = actionRequired
        val message = message
        // Direct candidates come first and distinctBy keeps the first entry per selectionName, so
        // when foods and outputs both name "rice", the foods entry wins and the outputs entry,
        // with its portion, is dropped.
        val candidates = (directCandidates() + outputCandidates()).distinctBy { it.selectionName }
        // Entries missing nameFa or foodFact are skipped; the rest keep their order from the
        // nutrition array.
        val nutrition = nutritionOutputs().mapNotNull { output ->
            val name = output.nameFa ?: return@mapNotNull null
            val fact = output.foodFact ?: return@mapNotNull null
            AiTextNutritionFood(
                name = name,
                canonicalKey = output.canonicalKey,
                amount = output.amount?.toDouble() ?: 0.0,
                unit = output.unit.orEmpty(),
                gramsPerUnit = output.gramsPerUnit?.toDouble() ?: 0.0,
                totalGrams = output.totalGrams?.toDouble() ?: 0.0,
                foodFact = AiTextNutritionFacts(
                    calories = fact.calorieAmount ?: 0f,
                    protein = fact.proteinAmount ?: 0f,
                    fat = fact.fatAmount ?: 0f,
                    carbs = fact.carbohydrateAmount ?: 0f,
                    sugar = fact.sugarAmount ?: 0f,
                    fiber = fact.fiberAmount ?: 0f,
                    sodium = fact.sodiumAmount ?: 0f,
                    potassium = fact.potassiumAmount ?: 0f,
                    calcium = fact.calciumAmount ?: 0f,
                    magnesium = fact.magnesiumAmount ?: 0f,
                    iron = fact.ironAmount ?: 0f,
                    cholesterol = fact.cholesterolAmount ?: 0f,
                    phosphorus = fact.phosphorAmount ?: 0f,
                    saturatedFat = fact.saturatedFatAmount ?: 0f,
                    polyunsaturatedFat = fact.polyunsaturatedFatAmount ?: 0f,
                    transFat = fact.transFatAmount ?: 0f,
                    monounsaturatedFat = fact.monounsaturatedFatAmount ?: 0f
                )
            )
        }
        return AiTextFoodAnalysis(requestId, status, stage, actionRequired, message, candidates, nutrition)
    }

    private fun AiTextFoodAnalysisResponse.directCandidates(): List<AiTextFoodCandidate> {
        // Each food yields its own candidate followed by its named alternatives; a food without
        // nameFa still contributes its alternatives, and alternatives without nameFa are dropped.
        return foods.orEmpty().flatMap { food ->
            val primary = food.nameFa?.let {
                // The primary entry sets only name, selectionName and confidence, leaving
                // canonicalKey and reason to the candidate's defaults.
                AiTextFoodCandidate(
                    name = it,
                    selectionName = it,
                    confidence = food.confidence
                )
            }
            val alternatives = food.alternatives.orEmpty().mapNotNull { alternative ->
                alternative.nameFa?.let {
                    AiTextFoodCandidate(
                        name = it,
                        selectionName = it,
                        canonicalKey = alternative.canonicalKey,
                        confidence = alternative.confidence,
                        reason = alternative.reasonFa
                    )
                }
            }
            listOfNotNull(primary) + alternatives
        }
    }

    private fun AiTextFoodAnalysisResponse.outputCandidates(): List<AiTextFoodCandidate> {
        // Flattens every item of every object output into candidates, in output order, then item
        // order.
        return candidateOutputs().flatMap { output ->
            output.items.orEmpty().flatMap { item ->
                val candidates = item.candidates.orEmpty().ifEmpty { listOfNotNull(item.bestGuess) }
                candidates.mapNotNull { candidate ->
                    val nameFa = candidate.nameFa ?: return@mapNotNull null
                    AiTextFoodCandidate(
                        name = nameFa,
                        selectionName = nameFa,
                        canonicalKey = candidate.canonicalKey,
                        confidence = candidate.confidence,
                        reason = candidate.reasonFa,
                        portion = item.detectedPortion?.let { portion ->
                            AiTextDetectedPortion(
                                amount = portion.amount,
                                unit = portion.unit,
                                gramsPerUnit = portion.gramsPerUnit,
                                totalGrams = portion.totalGrams
                            )
                        }
                    )
                }
            }
        }
    }

    private fun AiTextFoodAnalysisResponse.candidateOutputs(): List<AiTextFoodOutputResponse> {
        // Returns empty unless outputs is a JSON array; only its object elements are parsed, so a
        // nested nutrition array can sit alongside them unread.
        return outputs
            ?.takeIf { it.isJsonArray }
            ?.asJsonArray
            .orEmpty()
            .mapNotNull { outputElement ->
                outputElement
                    .takeIf { it.isJsonObject }
                    ?.let { Gson().fromJson(it, AiTextFoodOutputResponse::class.java) }
            }
    }

    private fun AiTextFoodAnalysisResponse.nutritionOutputs(): List<AiTextNutritionFoodResponse> {
        // Expects an array among the outputs elements: for outputs [{...}, [{a}, {b}]],
        // candidateOutputs reads the object and this reads a and b.
        val outputArray = outputs
            ?.takeIf { it.isJsonArray }
            ?.asJsonArray
            ?: return emptyList()
        val nutritionArray = outputArray
            .firstOrNull { it.isJsonArray }
            ?.asJsonArray
            ?: return emptyList()
        return nutritionArray.mapNotNull { foodElement ->
            foodElement
                .takeIf { it.isJsonObject }
                ?.let { Gson().fromJson(it, AiTextNutritionFoodResponse::class.java) }
        }
    }

    /**
     * Maps an exception to BaseResult.Error, falling back to a fixed message when none is found;
     * only the Retrofit and HTTP branches supply codes.
     */
    private fun Exception.toBaseErrorResult(): BaseResult<AiTextFoodAnalysis, String> = when (this) {
        is UnknownHostException -> {
            // Host lookup failures get a fixed no-internet message without codes.
            printStackTrace()
            BaseResult.Error("عدم دسترسی به اینترنت")
        }
        is CoroutineRetrofitException -> BaseResult.Error(message ?: "خطای اتصال به سرور", errorCode, apiErrorCode)
        is HttpException -> {
            printStackTrace()
            // The error body can be read only once, so it is stored and reused for both the log
            // line and the parse.
            val errorBody = response()?.errorBody()?.string()
            Log.e("GeneralApi", "safeApiCall HttpException ${code()}, body=$errorBody")
            // A body that does not parse as NewApiResponse is logged and treated as null, leaving
            // the fallback message.
            val parsed = errorBody?.let {
                try {
                    Gson().fromJson(it, NewApiResponse::class.java)
                } catch (ex: Exception) {
                    Log.e("GeneralApi", "safeApiCall: failed to parse error body", ex)
                    null
                }
            }
            // The HTTP status code is always passed; the API's error_code only when the body
            // parsed.
            BaseResult.Error(parsed?.error_message ?: "خطای اتصال به سرور", code(), parsed?.error_code)
        }
        else -> {
            Log.e("GeneralApi", "safeApiCall: unexpected error", this)
            BaseResult.Error(message ?: "خطای اتصال به سرور")
        }
    }
}

/**
 * Lets a missing JsonArray act as an empty one in candidateOutputs; a new empty array is created
 * on each null.
 */
private fun JsonArray?.orEmpty(): JsonArray = this ?: JsonArray()
