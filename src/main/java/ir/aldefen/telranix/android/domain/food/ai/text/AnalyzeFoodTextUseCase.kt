package ir.aldefen.telranix.android.domain.food.ai.text

import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.food.foodlog.model.Meal
import kotlinx.coroutines.delay

/**
 * [RegularUseCase] تمام گردش جستجوی هوش مصنوعی متنی: شروع تحلیل و در صورت نیاز polling نتیجه تا وقتی
 * انتخاب غذا یا نتیجهٔ نهایی لازم باشد. وقتی انتخاب غذا لازم است و candidateای در نتیجه نیست،
 * [IAiTextFoodSearchRepository.getCandidates] یک‌بار صدا زده می‌شود.
 */
class AnalyzeFoodTextUseCase(
	private val repository: IAiTextFoodSearchRepository,
) : RegularUseCase<AnalyzeFoodTextUseCase.RequestValues, BaseResult<AiTextFoodAnalysis?, String>>() {

	data class RequestValues(val text: String, val meal: Meal) : RequestValue

	override suspend fun executeUseCase(requestValues: RequestValues): BaseResult<AiTextFoodAnalysis?, String> {
		val started = repository.startAnalysis(requestValues.text, requestValues.meal)
		// A failed start is returned unchanged, and no polling happens.
		val startVal = (started as? BaseResult.Success)?.data ?: return started

		var current: AiTextFoodAnalysis = startVal
		val requestId = startVal.requestId
		var result: BaseResult<AiTextFoodAnalysis?, String> = started

		// The state is checked before the delay, so the start result is judged without waiting. At
		// most 30 polls run, one second apart.
		repeat(MAX_POLL_ATTEMPTS + 1) { attempt ->
			// اگر سرور شناسهٔ دیگری برگرداند، شناسهٔ اولیه نگه داشته و candidateها پاک می‌شوند.
			if (current.requestId.isNotBlank() && current.requestId != requestId) {
				current = current.copy(requestId = requestId, requestedFoodName = null, candidates = emptyList())
			}
			when {
				current.requestId.isBlank() -> return BaseResult.Error("شناسه جستجوی هوش مصنوعی دریافت نشد")
				current.isFoodNotFound -> return result
				current.needsFoodSelection() ->
					return if (current.candidates.isNotEmpty()) {
						// Candidates came with the latest result, so that result is returned as
						// is. On the first pass this is the start result.
						result
					} else {
						// Candidates are fetched only here, and this result is returned whether it
						// succeeds or fails.
						repository.getCandidates(current.requestId)
					}
				// Pending and COMPLETED keep polling. Any other status ends with an error.
				!current.isPending && !current.status.equals("COMPLETED", ignoreCase = true) ->
					return BaseResult.Error("وضعیت جستجوی هوش مصنوعی نامعتبر است")
			}
			// The extra last pass only judges the result of the last poll.
			if (attempt == MAX_POLL_ATTEMPTS) return@repeat
			delay(POLL_INTERVAL_MS)
			result = repository.checkAnalysis()
			// A failed poll stops the loop and is returned.
			current = (result as? BaseResult.Success)?.data ?: return result
		}
		return BaseResult.Error("زمان جستجوی هوش مصنوعی به پایان رسید")
	}

	private companion object {
		/** حداکثر تعداد poll: 30 × 1 ثانیه = 30 ثانیه. */
		const val MAX_POLL_ATTEMPTS = 30
		const val POLL_INTERVAL_MS = 1_000L
	}
}
