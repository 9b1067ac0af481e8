/*
 * Pulls water goals from the server via the repository and reports the result through the use case
 * callback. The empty request starts the sync; the listener wraps a successful list in
 * ResponseValue or forwards the error message as text.
 */
package android.karafs.karafsapp.ir.caloriecounter.goal.goalwater.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.goal.goalwater.domain.model.WaterGoal
import android.karafs.karafsapp.ir.caloriecounter.goal.goalwater.persistence.IWaterGoalRepository
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class SyncWaterGoalFromServer(private val waterGoalRepository: IWaterGoalRepository):
    UseCase<SyncWaterGoalFromServer.RequestValue, SyncWaterGoalFromServer.ResponseValue>() {

    class RequestValue : UseCase.RequestValue {

    }
    /**
     * The list is nullable because onSuccess may receive null from the repository.
     */
    data class ResponseValue(
        val waterGoalList: List<WaterGoal>?
    ): UseCase.ResponseValue


    override fun executeUseCase(requestValues: RequestValue) {
        waterGoalRepository.syncFromServer(object : RequestListener<List<WaterGoal>> {
            override fun onSuccess(response: List<WaterGoal>?) {
                // Any list, including an empty or null one, counts as a success.
                useCaseCallback.onSuccess(ResponseValue(response))
            }

            override fun onError(message: String?) {
                // A null message becomes the text null through string interpolation.
                useCaseCallback.onError("$message")
            }

        })
    }
}
