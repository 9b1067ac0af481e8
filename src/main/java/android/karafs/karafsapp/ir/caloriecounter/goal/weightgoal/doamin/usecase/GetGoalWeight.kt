/*
 * A use case that fetches a goal through the repository's getGoalWeightByLast and relays the
 * listener's outcome to the use-case callback. The result comes only through the listener;
 * executeUseCase sends nothing on its own.
 */
package android.karafs.karafsapp.ir.caloriecounter.goal.weightgoal.doamin.usecase

import android.karafs.karafsapp.ir.caloriecounter.goal.weightgoal.doamin.model.WeightGoal
import android.karafs.karafsapp.ir.caloriecounter.goal.weightgoal.persistence.IWeightGoalRepository
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class GetGoalWeight(private val mGoalWeightRepository: IWeightGoalRepository) : UseCase<GetGoalWeight.RequestValues , GetGoalWeight.ResponseValues>(){

    override fun executeUseCase(requestValues: GetGoalWeight.RequestValues) {
        mGoalWeightRepository.getGoalWeightByLast(object : RequestListener<WeightGoal?>{
            override fun onError(message: String?) {
                // Appending an empty string turns a null message into the text "null".
                useCaseCallback.onError(message+"")
            }

            override fun onSuccess(response: WeightGoal?) {
                // A null response is passed on as a ResponseValues holding null.
                useCaseCallback.onSuccess(ResponseValues(response))

            }
        })
    }



    class RequestValues : UseCase.RequestValue

    data class ResponseValues(val goalWeight: WeightGoal?) : UseCase.ResponseValue


}
