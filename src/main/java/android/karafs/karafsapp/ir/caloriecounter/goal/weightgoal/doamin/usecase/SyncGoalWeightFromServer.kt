/*
 * Asks the weight goal repository to sync from the server and passes its result to the use case
 * callback. On success the returned list, which may be null, is wrapped in ResponseValue; on error
 * the message is passed on. RequestValue carries no data.
 */
package android.karafs.karafsapp.ir.caloriecounter.goal.weightgoal.doamin.usecase

import android.karafs.karafsapp.ir.caloriecounter.goal.weightgoal.doamin.model.WeightGoal
import android.karafs.karafsapp.ir.caloriecounter.goal.weightgoal.persistence.IWeightGoalRepository
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class SyncGoalWeightFromServer(private val WeightGoalRepository: IWeightGoalRepository)
    : UseCase<SyncGoalWeightFromServer.RequestValue, SyncGoalWeightFromServer.ResponseValue>() {

    override fun executeUseCase(requestValues: SyncGoalWeightFromServer.RequestValue) {

        WeightGoalRepository.syncFromServer(object : RequestListener<List<WeightGoal>> {

            override fun onError(message: String?) {
                // Appending an empty string turns a null message into the text "null" instead of
                // passing null on.
                useCaseCallback.onError(message + "")
            }

            override fun onSuccess(response: List<WeightGoal>?) {
                useCaseCallback.onSuccess(ResponseValue(response))
            }
        })
    }

    class RequestValue : UseCase.RequestValue


    data class ResponseValue(
            val weightGoalList: List<WeightGoal>?
    ) : UseCase.ResponseValue

}
