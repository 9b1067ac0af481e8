package ir.aldefen.telranix.android.domain.food.ai.text

import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.RegularUseCase
import kotlinx.coroutines.delay

/**
 * [RegularUseCase] انتخاب یک غذا از لیست کاندید و polling تغذیه تا پایان.
 */
class SelectAiTextFoodUseCase(
	private val repository: IAiTextFoodSearchRepository,
) : RegularUseCase<SelectAiTextFoodUseCase.RequestValues, BaseResult<AiTextFoodAnalysis?, String>>() {

	data class RequestValues(val requestId: String, val name: String) : RequestValue

	override suspend fun executeUseCase(requestValues: RequestValues): BaseResult<AiTextFoodAnalysis?, String> {
		val selected = repository.selectFood(requestValues.requestId, requestValues.name)
		// If the selection fails, it is returned and no polling starts.
		var latest = (selected as? BaseResult.Success)?.data ?: return selected

		var result: BaseResult<AiTextFoodAnalysis?, String> = selected
		repeat(MAX_POLL_ATTEMPTS) {
			// This runs before the delay, so a selection that is already finished returns at once.
			if (latest.isNutritionFinished) return result
			delay(POLL_INTERVAL_MS)
			result = repository.getNutrition(requestValues.requestId)
			latest = (result as? BaseResult.Success)?.data ?: return result
			// FINISH with no nutrition foods is an error. With foods present, the next pass
			// or the check after the loop returns it through isNutritionFinished.
			if (latest.status.equals("FINISH", ignoreCase = true) && latest.nutritionFoods.isEmpty()) {
				return BaseResult.Error("اطلاعات تغذیه‌ای غذا دریافت نشد")
			}
		}
		if (latest.isNutritionFinished) return result
		// Reached after 30 getNutrition calls, about 30 seconds of delay.
		return BaseResult.Error("زمان تحلیل اطلاعات تغذیه‌ای به پایان رسید")
	}

	private companion object {
		/** 30 × 1 ثانیه = 30 ثانیه — همان سقف polling تحلیل غذا. */
		const val MAX_POLL_ATTEMPTS = 30
		const val POLL_INTERVAL_MS = 1_000L
	}
}
