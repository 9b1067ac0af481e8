/*
 * Runs a server sync of weight-change goals through the repository and relays the result to the
 * use case callback. executeUseCase hands the repository an anonymous listener that wraps the
 * returned list in ResponseValue on success and forwards the message as text on error.
 */
package android.karafs.karafsapp.ir.caloriecounter.goal.changeweightgoal.doamin.usecase

import android.karafs.karafsapp.ir.caloriecounter.goal.changeweightgoal.doamin.model.ChangeWeightGoal
import android.karafs.karafsapp.ir.caloriecounter.goal.changeweightgoal.persistence.IChangeWeightGoalRepository
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class SyncChangeWeightGoalFromServer(private val changeWeightGoalRepository: IChangeWeightGoalRepository) : UseCase<SyncChangeWeightGoalFromServer.RequestValue, SyncChangeWeightGoalFromServer.ResponseValue>() {


    class RequestValue : UseCase.RequestValue {

    }

    /**
     * The list is nullable because the listener's onSuccess may deliver null.
     */
    data class ResponseValue(
        val changeWeightGoalList: List<ChangeWeightGoal>?
    ) : UseCase.ResponseValue


    override fun executeUseCase(requestValues: RequestValue) {
        changeWeightGoalRepository.syncFromServer(object : RequestListener<List<ChangeWeightGoal>> {
            override fun onSuccess(response: List<ChangeWeightGoal>?) {
                // The repository's list goes through unchanged, so a null response reaches the
                // caller as a null list.
                useCaseCallback.onSuccess(SyncChangeWeightGoalFromServer.ResponseValue(response))
            }

            override fun onError(message: String?) {
                // String interpolation turns a null message into the text null rather than
                // failing.
                useCaseCallback.onError("$message")
            }
        })
    }

}
