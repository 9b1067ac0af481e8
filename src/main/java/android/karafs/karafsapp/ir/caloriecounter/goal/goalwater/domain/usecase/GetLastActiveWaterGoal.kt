/*
 * Asks the repository's getLastActiveGoalWater for a goal through a listener and relays the
 * outcome to the use-case callback, wrapping a found goal in ResponseValues.
 */
package android.karafs.karafsapp.ir.caloriecounter.goal.goalwater.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.goal.goalwater.domain.model.WaterGoal
import android.karafs.karafsapp.ir.caloriecounter.goal.goalwater.persistence.IWaterGoalRepository
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class GetLastActiveWaterGoal(private val mWaterGoalRepository: IWaterGoalRepository) : UseCase<GetLastActiveWaterGoal.RequestValues, GetLastActiveWaterGoal.ResponseValues>() {

    override fun executeUseCase(requestValues: RequestValues) {
        mWaterGoalRepository.getLastActiveGoalWater(object : RequestListener<WaterGoal?> {

            override fun onError(message: String?) {
                // Appending an empty string turns a null message into the text "null", so onError
                // always receives a non-null string.
                useCaseCallback.onError(message + "")
            }

            override fun onSuccess(response: WaterGoal?) {
                // A null goal reaches neither onSuccess nor onError, and the caller gets no reply.
                response?.let {
                    val values = ResponseValues(response)
                    useCaseCallback.onSuccess(values)
                }
            }
        })
    }

    data class ResponseValues(var waterGoal: WaterGoal) : UseCase.ResponseValue

    class RequestValues : UseCase.RequestValue
}
