/*
 * Loads the food logs within a date range from the repository and relays the outcome to the
 * use-case callback. The repository answers through an asynchronous listener, so this method
 * returns before either callback fires. A null list is turned into an empty list, so subscribers
 * always receive a non-null list.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.foodlog.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.food.foodlog.domain.model.FoodLog
import android.karafs.karafsapp.ir.caloriecounter.food.foodlog.persistence.IFoodLogRepository
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase
import java.util.Date

class GetFoodLogByDate(private val mFoodLogRepository: IFoodLogRepository)
	: UseCase<GetFoodLogByDate.RequestValue, GetFoodLogByDate.ResponseValue>() {

	class RequestValue(val endDate: Date, val startDate: Date): UseCase.RequestValue
	data class ResponseValue(val foodLog: List<FoodLog>): UseCase.ResponseValue

	override fun executeUseCase(requestValues: RequestValue) {
		mFoodLogRepository.getFoodLogsByDate(object : RequestListener<List<FoodLog>> {
			override fun onError(message: String?) {
				// Appending "" turns a null message into the text "null", so onError always gets a
				// non-null String.
				useCaseCallback.onError(message + "")
			}

			override fun onSuccess(response: List<FoodLog>?) {
				if (response != null)
					useCaseCallback.onSuccess(ResponseValue(response))
				else
					useCaseCallback.onSuccess(ResponseValue(emptyList()))
			}

		}, requestValues.endDate, requestValues.startDate)
	}
}
