/*
 * Edits a change-weight goal by id, setting it to the requested ChangeWeightGoalState. It waits
 * for the repository's RequestListener callback before answering the use-case callback. Unlike
 * EditChangeWeightGoal, repository errors are passed back to the caller.
 */
package android.karafs.karafsapp.ir.caloriecounter.goal.changeweightgoal.doamin.usecase

import android.karafs.karafsapp.ir.caloriecounter.goal.changeweightgoal.doamin.model.ChangeWeightGoalState
import android.karafs.karafsapp.ir.caloriecounter.goal.changeweightgoal.persistence.IChangeWeightGoalRepository
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class EditChangeWeightGoalV2(private val mRepository: IChangeWeightGoalRepository) : UseCase<EditChangeWeightGoalV2.RequestValue, EditChangeWeightGoalV2.ResponseValue>() {

    override fun executeUseCase(requestValues: RequestValue) {
        mRepository.editChangeWeightGoalV2(requestValues.id, requestValues.state, object : RequestListener<Unit> {
            override fun onSuccess(response: Unit?) {
                // The Unit response carries no data, so an empty ResponseValue is enough to report
                // success.
                useCaseCallback.onSuccess(ResponseValue())
            }

            override fun onError(message: String?) {
                // A null message is replaced with the text "no message", so onError receives
                // non-null text on this path.
                useCaseCallback.onError(message ?: "no message")
            }
        })
    }

    data class RequestValue(
            val id: String,
            val state: ChangeWeightGoalState
    ) : UseCase.RequestValue

    class ResponseValue : UseCase.ResponseValue

}
