/*
 * Updates an existing food log by id, passing the new related date, unit size and food fact id to
 * the repository. The date travels as a Long, while FoodLog stores a Date. After the call returns,
 * success is reported with an empty response.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.foodlog.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.food.foodlog.persistence.IFoodLogRepository
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class EditFoodLog(private val mFoodLogRepository: IFoodLogRepository) : UseCase<EditFoodLog.RequestValues, EditFoodLog.ResponseValues>() {
	data class RequestValues(val foodLogId: String, val relatedDate: Long, val foodUnitSize: Float, val foodFactId: String) : UseCase.RequestValue
	class ResponseValues: UseCase.ResponseValue

	override fun executeUseCase(requestValues: RequestValues) {
		mFoodLogRepository.editFoodLog(requestValues.foodLogId, requestValues.relatedDate, requestValues.foodUnitSize, requestValues.foodFactId)
		useCaseCallback.onSuccess(ResponseValues())
	}
}
