/*
 * Looks up the weight goal with a given reference id through the repository and passes it to the
 * use-case callback wrapped in ResponseValues. A missing goal arrives as a null goalWeight inside
 * a success, not as an error.
 */
package android.karafs.karafsapp.ir.caloriecounter.goal.weightgoal.doamin.usecase

import android.karafs.karafsapp.ir.caloriecounter.goal.weightgoal.doamin.model.WeightGoal
import android.karafs.karafsapp.ir.caloriecounter.goal.weightgoal.persistence.IWeightGoalRepository
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class GetGoalWeightByRefId(private val mGoalWeightRepository: IWeightGoalRepository) :
    UseCase<GetGoalWeightByRefId.RequestValues, GetGoalWeightByRefId.ResponseValues>() {
    override fun executeUseCase(requestValues: RequestValues) {
        mGoalWeightRepository.getGoalWeightByRefId(object : RequestListener<WeightGoal?> {
            override fun onError(message: String?) {
                // String interpolation turns a null message into the text "null", so the callback
                // always receives a non-null string.
                getUseCaseCallback().onError("$message")
            }

            override fun onSuccess(response: WeightGoal?) {
                getUseCaseCallback().onSuccess(ResponseValues(response))
            }
        }, requestValues.refId)
    }

    data class ResponseValues(val goalWeight: WeightGoal?) : ResponseValue

    data class RequestValues(val refId: String) : RequestValue
}
