/*
 * Looks up one change-weight goal by id through the repository's listener-based call and turns the
 * result into a use-case callback. A null result is treated as an error, so success always carries
 * a non-null goal.
 */
package android.karafs.karafsapp.ir.caloriecounter.goal.changeweightgoal.doamin.usecase

import android.karafs.karafsapp.ir.caloriecounter.goal.changeweightgoal.doamin.model.ChangeWeightGoal
import android.karafs.karafsapp.ir.caloriecounter.goal.changeweightgoal.persistence.IChangeWeightGoalRepository
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class GetChangeWeightGoalById(private val mChangeWeightGoalRepository: IChangeWeightGoalRepository) : UseCase<GetChangeWeightGoalById.RequestValues, GetChangeWeightGoalById.ResponseValues>() {

    override fun executeUseCase(requestValues: RequestValues) {
        // The listener is passed first and the id second, matching the repository method's
        // parameter order.
        mChangeWeightGoalRepository.getChangeWeightGoalById(object : RequestListener<ChangeWeightGoal?> {
            override fun onSuccess(changeWeightGoalEntities: ChangeWeightGoal?) {
                if (changeWeightGoalEntities != null) {
                    useCaseCallback.onSuccess(ResponseValues(changeWeightGoalEntities))
                } else {
                    useCaseCallback.onError("change weight goal is null")
                }
            }

            override fun onError(message: String?) {
                // Appending an empty string to a null message yields the text "null", so onError
                // still receives a String.
                useCaseCallback.onError(message + "")
            }
        }, requestValues.id)
    }

    data class RequestValues(val id: String) : UseCase.RequestValue

    data class ResponseValues(val changeWeightGoal: ChangeWeightGoal) : UseCase.ResponseValue
}
