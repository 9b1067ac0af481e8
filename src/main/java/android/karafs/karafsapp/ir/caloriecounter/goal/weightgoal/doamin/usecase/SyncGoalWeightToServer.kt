/*
 * Asks the weight-goal repository to push local changes to the server and reports the outcome
 * through the use case callback. The request carries no data, and each success from the repository
 * produces an empty ResponseValue, so callers learn only that a sync finished, not what was sent.
 */
package android.karafs.karafsapp.ir.caloriecounter.goal.weightgoal.doamin.usecase

import android.karafs.karafsapp.ir.caloriecounter.goal.weightgoal.persistence.IWeightGoalRepository
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class SyncGoalWeightToServer(repository:IWeightGoalRepository) :
    UseCase<SyncGoalWeightToServer.RequestValue, SyncGoalWeightToServer.ResponseValue>() {

    /**
     * Keeps the constructor argument for use in executeUseCase.
     */
    private val WeightGoalRepository: IWeightGoalRepository = repository

    override fun executeUseCase(requestValues: RequestValue) {
        WeightGoalRepository.syncToServer(object: RequestListener<Void?>{
            override fun onSuccess(response: Void?) {
                useCaseCallback.onSuccess(ResponseValue())
            }

            override fun onError(message: String?) {

                // A null message becomes the text "null" here, not an empty string.
                useCaseCallback.onError(message + "")
            }
        })
    }


    class RequestValue : UseCase.RequestValue

    class ResponseValue : UseCase.ResponseValue

}
