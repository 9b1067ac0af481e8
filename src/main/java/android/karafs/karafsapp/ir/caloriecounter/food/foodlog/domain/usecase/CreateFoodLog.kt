/*
 * Records a new food log by passing the whole FoodLog to the repository, then reports success with
 * an empty response. The repository call runs first, and success is signalled only after it
 * returns. If it throws, onSuccess is never reached.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.foodlog.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.food.foodlog.domain.model.FoodLog
import android.karafs.karafsapp.ir.caloriecounter.food.foodlog.persistence.IFoodLogRepository
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class CreateFoodLog(private val mFoodLogRepository: IFoodLogRepository) : UseCase<CreateFoodLog.RequestValues, CreateFoodLog.ResponseValues>() {
	data class RequestValues(val foodLog: FoodLog) : UseCase.RequestValue
	class ResponseValues: UseCase.ResponseValue

	override fun executeUseCase(requestValues: RequestValues) {
		mFoodLogRepository.createFoodLog(requestValues.foodLog)
		useCaseCallback.onSuccess(ResponseValues())
	}
}
