/*
 * Converts a voice-request response into the domain AiVoiceRequest. mapToDomain reads the loosely
 * typed outputs list and sorts each element by its JSON shape: a string becomes the transcript, an
 * object with items becomes detected foods, and an array becomes analyzed foods with nutrition.
 * The item converters and the nutrient converter then turn every missing value into an empty
 * string, 0.0 or false. One Gson instance and a prebuilt list type handle both JSON parses.
 */
package ir.aldefen.telranix.android.data.food.ai.remote.model

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken

import ir.aldefen.telranix.android.domain.food.ai.model.AiVoiceAnalyzedFood
import ir.aldefen.telranix.android.domain.food.ai.model.AiVoiceDetectedFood
import ir.aldefen.telranix.android.domain.food.ai.model.AiVoiceFoodFact
import ir.aldefen.telranix.android.domain.food.ai.model.AiVoiceRequest

import java.lang.reflect.Type

internal object VoiceRequestRemoteMapper {

    /**
     * Gson instances are thread-safe, so this single instance is reused across calls.
     */
    private val gson = Gson()
    /**
     * The TypeToken keeps the generic element type, so array elements bind as
     * VoiceDetectedFoodResponse rather than as plain maps.
     */
    private val analyzedFoodsType: Type = object : TypeToken<List<VoiceDetectedFoodResponse>>() {}.type

    fun mapToDomain(response: VoiceRequestResponse): AiVoiceRequest {
        // Each value keeps its default unless a matching output appears. A later output of the
        // same shape overwrites an earlier one, so two string outputs leave the second as the
        // transcript.
        var transcript: String? = null
        var detectedFoods: List<AiVoiceDetectedFood> = emptyList()
        var analyzedFoods: List<AiVoiceAnalyzedFood> = emptyList()

        // Route each element of `outputs` by its JSON shape.
        for (output in response.outputs.orEmpty()) {
            // Numbers, booleans, JSON null and objects without items match no branch and are
            // skipped.
            when {
                output.isJsonPrimitive && output.asJsonPrimitive.isString -> {
                    transcript = output.asString
                }

                // Only the presence of items is checked. The mapped items carry no food facts and
                // no tags.
                output.isJsonObject && output.asJsonObject.has("items") -> {
                    val parsed = gson.fromJson(output, VoiceDetectedFoodsResponse::class.java)
                    detectedFoods = parsed.items.orEmpty().map { it.toDetectedFood() }
                }

                // Any array counts as analyzed foods. If an element is not an object, Gson throws,
                // and the exception leaves mapToDomain.
                output.isJsonArray -> {
                    analyzedFoods = parseAnalyzedFoods(output)
                }
            }
        }

        // Missing strings become empty, percent becomes 0 and the two flags become false.
        // actionRequired, finalStage and errorMessage pass through unchanged, even when null.
        return AiVoiceRequest(
            id = response.id.orEmpty(),
            requestId = response.requestId.orEmpty(),
            requestType = response.requestType.orEmpty(),
            stage = response.stage.orEmpty(),
            status = response.status.orEmpty(),
            percent = response.percent ?: 0,
            transcript = transcript,
            detectedFoods = detectedFoods,
            analyzedFoods = analyzedFoods,
            actionRequired = response.actionRequired,
            existingRequest = response.existingRequest ?: false,
            finalStage = response.finalStage,
            errorMessage = response.errorMessage,
            noSpeech = response.noSpeech ?: false,
        )
    }

    // Deserialises a JSON array output into the analyzed food list.
    private fun parseAnalyzedFoods(output: JsonElement): List<AiVoiceAnalyzedFood> =
        gson.fromJson<List<VoiceDetectedFoodResponse>>(output, analyzedFoodsType).orEmpty().map { it.toAnalyzedFood() }

    /**
     * Defaults every missing field, so {"amount":2} gives name "", amount 2.0, unit "" and
     * estimatedGrams 0.0.
     */
    private fun VoiceDetectedFoodResponse.toDetectedFood():
            AiVoiceDetectedFood {
        return AiVoiceDetectedFood(
            name = name.orEmpty(),
            amount = amount ?: 0.0,
            unit = unit.orEmpty(),
            estimatedGrams = estimatedGrams ?: 0.0,
        )
    }

    private fun VoiceDetectedFoodResponse.toAnalyzedFood():
            AiVoiceAnalyzedFood {
        return AiVoiceAnalyzedFood(
            name = name.orEmpty(),
            amount = amount ?: 0.0,
            unit = unit.orEmpty(),
            estimatedGrams = estimatedGrams ?: 0.0,
            foodFact = (foodFact).toDomain(),
            tags = tags.orEmpty(),
        )
    }

    /**
     * The nullable receiver lets an item without foodFact still get a fact with every nutrient at
     * 0.0. A present fact defaults only its missing fields.
     */
    private fun VoiceFoodFactResponse?.toDomain(): AiVoiceFoodFact =
        AiVoiceFoodFact(
            calorie = this?.calorieAmount ?: 0.0,
            protein = this?.proteinAmount ?: 0.0,
            fat = this?.fatAmount ?: 0.0,
            carbohydrate = this?.carbohydrateAmount ?: 0.0,
            sugar = this?.sugarAmount ?: 0.0,
            fiber = this?.fiberAmount ?: 0.0,
            sodium = this?.sodiumAmount ?: 0.0,
            saturatedFat = this?.saturatedFatAmount ?: 0.0,
            alcohol = this?.alcoholAmount ?: 0.0,
        )
}
