/*
 * Removes a food log by id through the repository, then reports an empty success. No result from
 * the repository is checked, so the callback only confirms that the call returned.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.foodlog.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.food.foodlog.persistence.IFoodLogRepository
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class DeleteFoodLog(private val mFoodLogRepository: IFoodLogRepository): UseCase<DeleteFoodLog.RequestValues, DeleteFoodLog.ResponseValues>() {
	data class RequestValues(val foodLogId: String): UseCase.RequestValue
	class ResponseValues: UseCase.ResponseValue

	override fun executeUseCase(requestValues: RequestValues) {
		mFoodLogRepository.deleteFoodLog(requestValues.foodLogId)
		useCaseCallback.onSuccess(ResponseValues())
	}

}
