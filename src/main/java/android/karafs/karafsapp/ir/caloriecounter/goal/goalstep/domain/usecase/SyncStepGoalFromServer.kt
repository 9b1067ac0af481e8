/*
 * Syncs step goals from the server through the repository and passes the outcome to the use case
 * callback. The request holds no fields; the anonymous listener wraps a successful list in
 * ResponseValue and sends any error as text.
 */
package android.karafs.karafsapp.ir.caloriecounter.goal.goalstep.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.goal.goalstep.domain.model.StepGoal
import android.karafs.karafsapp.ir.caloriecounter.goal.goalstep.persistence.IStepGoalRepository
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class SyncStepGoalFromServer(private val stepGoalRepository: IStepGoalRepository):
    UseCase<SyncStepGoalFromServer.RequestValue, SyncStepGoalFromServer.ResponseValue>() {

    class RequestValue : UseCase.RequestValue {

    }
    /**
     * The list stays nullable so a null server result can be passed on as is.
     */
    data class ResponseValue(
        val stepGoalList: List<StepGoal>?
    ): UseCase.ResponseValue


    override fun executeUseCase(requestValues: RequestValue) {
        stepGoalRepository.syncFromServer(object : RequestListener<List<StepGoal>> {
            override fun onSuccess(response: List<StepGoal>?) {
                // The response is not checked, so an empty or null list is reported as a success.
                useCaseCallback.onSuccess(ResponseValue(response))
            }

            override fun onError(message: String?) {
                // Interpolating the message means a null message arrives as the string null.
                useCaseCallback.onError("$message")
            }

        })
    }
}
