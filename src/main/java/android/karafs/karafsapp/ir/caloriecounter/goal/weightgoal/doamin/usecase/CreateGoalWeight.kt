/*
 * A use case that hands a new WeightGoal to the repository and then reports success with an empty
 * response.
 */
package android.karafs.karafsapp.ir.caloriecounter.goal.weightgoal.doamin.usecase

import android.karafs.karafsapp.ir.caloriecounter.goal.weightgoal.doamin.model.WeightGoal
import android.karafs.karafsapp.ir.caloriecounter.goal.weightgoal.persistence.IWeightGoalRepository
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class CreateGoalWeight(private val mGoalWeightRepository: IWeightGoalRepository) : UseCase<CreateGoalWeight.RequestValues , CreateGoalWeight.ResponseValues>(){

    override fun executeUseCase(requestValues: CreateGoalWeight.RequestValues) {
        mGoalWeightRepository.createWeightGoal(requestValues.goalWeight)


        // Reached only if createWeightGoal returns without throwing; the response carries nothing
        // back, not even the stored goal.
        useCaseCallback.onSuccess(ResponseValues())

    }


    data class RequestValues(val goalWeight: WeightGoal) : UseCase.RequestValue
    {

    }

    class ResponseValues : UseCase.ResponseValue {

    }
}
