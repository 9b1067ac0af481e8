/*
 * Hands a WaterGoal that the caller has built to the repository's createWaterGoal, then signals
 * success with an empty response; nothing from the repository flows back to the caller.
 */
package android.karafs.karafsapp.ir.caloriecounter.goal.goalwater.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.goal.goalwater.domain.model.WaterGoal
import android.karafs.karafsapp.ir.caloriecounter.goal.goalwater.persistence.IWaterGoalRepository
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class CreateWaterGoal(private val mGoalWaterRepository: IWaterGoalRepository) : UseCase<CreateWaterGoal.RequestValues, CreateWaterGoal.ResponseValues>() {


    override fun executeUseCase(requestValues: RequestValues) {
        mGoalWaterRepository.createWaterGoal(requestValues.waterGoal)
        useCaseCallback.onSuccess(ResponseValues())

    }

    /**
     * The goal is passed on unchanged, since this use case sets none of its fields itself.
     */
    data class RequestValues(val waterGoal: WaterGoal) : UseCase.RequestValue

    class ResponseValues : UseCase.ResponseValue
}
