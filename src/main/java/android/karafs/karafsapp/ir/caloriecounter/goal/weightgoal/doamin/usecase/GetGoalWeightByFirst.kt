/*
 * A use case like GetGoalWeight, but backed by getChangeWeightGoalFirst; it takes no inputs and
 * forwards the listener's error or goal to the use-case callback.
 */
package android.karafs.karafsapp.ir.caloriecounter.goal.weightgoal.doamin.usecase

import android.karafs.karafsapp.ir.caloriecounter.goal.weightgoal.doamin.model.WeightGoal
import android.karafs.karafsapp.ir.caloriecounter.goal.weightgoal.persistence.IWeightGoalRepository
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class GetGoalWeightByFirst(private val mGoalWeightRepository: IWeightGoalRepository) : UseCase<GetGoalWeightByFirst.RequestValues , GetGoalWeightByFirst.ResponseValues>(){

    override fun executeUseCase(requestValues: GetGoalWeightByFirst.RequestValues) {
         mGoalWeightRepository.getChangeWeightGoalFirst(object : RequestListener<WeightGoal?>{
            override fun onError(message: String?) {
                // Appending an empty string turns a null message into the text "null".
                useCaseCallback.onError(message+"")
            }

            override fun onSuccess(response: WeightGoal?) {
                // The goal may be null and is wrapped unchanged.
                useCaseCallback.onSuccess(ResponseValues(response))

            }
        })


    }



    class RequestValues : UseCase.RequestValue

    /**
     * Nullable because the listener type allows a null goal.
     */
    data class ResponseValues(val goalWeight: WeightGoal?) : UseCase.ResponseValue


}
