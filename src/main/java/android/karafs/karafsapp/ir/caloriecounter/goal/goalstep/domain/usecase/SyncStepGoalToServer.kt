/*
 * Use case that starts the repository's sync of step goals to the server and passes its outcome to
 * the use case callback. The listener takes Void? because the sync returns no data, and success
 * sends an empty ResponseValue.
 */
package android.karafs.karafsapp.ir.caloriecounter.goal.goalstep.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.goal.goalstep.persistence.IStepGoalRepository
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class SyncStepGoalToServer(private val stepGoalRepository: IStepGoalRepository) :
        UseCase<SyncStepGoalToServer.RequestValue, SyncStepGoalToServer.ResponseValue>() {

    /**
     * These nested classes share their names with the UseCase types, so the UseCase prefix is
     * needed to point at the parent interfaces.
     */
    class RequestValue : UseCase.RequestValue

    class ResponseValue : UseCase.ResponseValue

    override fun executeUseCase(requestValues: RequestValue) {
        stepGoalRepository.syncToServer(object : RequestListener<Void?> {
            override fun onError(message: String) {
                useCaseCallback.onError("$message")
            }

            // The response is ignored; only the fact of success is passed on.
            override fun onSuccess(response: Void?) {
                useCaseCallback.onSuccess(ResponseValue())
            }
        })
    }
}
