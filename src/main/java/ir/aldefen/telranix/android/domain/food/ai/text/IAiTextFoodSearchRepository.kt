package ir.aldefen.telranix.android.domain.food.ai.text

import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.food.foodlog.model.Meal

/** قرارداد domain برای جستجوی غذای متنی AI. */
interface IAiTextFoodSearchRepository {
	/**
	 * A failure ends AnalyzeFoodTextUseCase at once. A success needs a non-blank requestId, or
	 * that use case returns an error.
	 */
	suspend fun startAnalysis(text: String, meal: Meal): BaseResult<AiTextFoodAnalysis?, String>

	/** وضعیت فعلی تحلیل شروع‌شده را برمی‌گرداند. */
	suspend fun checkAnalysis(): BaseResult<AiTextFoodAnalysis?, String>

	/** candidateهای یک request را برمی‌گرداند. */
	suspend fun getCandidates(requestId: String): BaseResult<AiTextFoodAnalysis?, String>

	/** ثبت انتخاب کاربر از بین candidateهای موجود. */
	suspend fun selectFood(
		requestId: String,
		name: String,
	): BaseResult<AiTextFoodAnalysis?, String>

	/**
	 * SelectAiTextFoodUseCase calls this up to 30 times, once a second, with the same requestId.
	 */
	suspend fun getNutrition(requestId: String): BaseResult<AiTextFoodAnalysis?, String>
}
