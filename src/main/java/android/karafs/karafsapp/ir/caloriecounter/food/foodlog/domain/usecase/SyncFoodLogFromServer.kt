/*
 * Runs a server sync of food logs through the repository and relays the result to the use case
 * callback, wrapping the returned list, which may be null, in ResponseValue.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.foodlog.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.food.foodlog.domain.model.FoodLog
import android.karafs.karafsapp.ir.caloriecounter.food.foodlog.persistence.IFoodLogRepository
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class SyncFoodLogFromServer(private val mFoodLogRepository: IFoodLogRepository) :
    UseCase<SyncFoodLogFromServer.RequestValue, SyncFoodLogFromServer.ResponseValue>() {
    override fun executeUseCase(requestValues: RequestValue) {
        mFoodLogRepository.syncFromServer(object : RequestListener<List<FoodLog?>?> {
            override fun onError(message: String?) {
                // A null message becomes the text "null" through the empty-string append;
                // useCaseCallback must be set before the repository answers, or !! throws.
                useCaseCallback!!.onError(message + "")
            }

            override fun onSuccess(response: List<FoodLog?>?) {
                useCaseCallback!!.onSuccess(ResponseValue(response))
            }
        })
    }

    class RequestValue : UseCase.RequestValue

    data class ResponseValue(val foodLogList: List<FoodLog?>?) : UseCase.ResponseValue
}
