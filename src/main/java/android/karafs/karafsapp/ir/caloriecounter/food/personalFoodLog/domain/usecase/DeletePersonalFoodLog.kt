/*
 * Deletes a personal food log by handing the wrapped model to the repository's deleteFoodLog and
 * relaying the outcome to the use case callback. Unlike the add use case, the model arrives inside
 * RequestValues. Success carries only an empty response, and a null error message is replaced with
 * "no message".
 */
package android.karafs.karafsapp.ir.caloriecounter.food.personalFoodLog.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.food.personalFoodLog.domain.model.PersonalFoodLogModel
import android.karafs.karafsapp.ir.caloriecounter.food.personalFoodLog.persistence.IPersonalFoodLogRepository
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class DeletePersonalFoodLog(private val interactor: IPersonalFoodLogRepository)
    : UseCase<DeletePersonalFoodLog.RequestValues, UseCase.ResponseValue>() {
    /**
     * Shared empty response, since deletion gives back no data.
     */
    val emptyResponse: UseCase.ResponseValue = object : UseCase.ResponseValue {}

    override fun executeUseCase(requestValues: RequestValues) {
        interactor.deleteFoodLog(requestValues.model,object :RequestListener<Unit>{
            override fun onError(message: String?) {
                getUseCaseCallback().onError(message ?: "no message")

            }

            override fun onSuccess(response: Unit?) {
                getUseCaseCallback().onSuccess(emptyResponse)

            }


        })

    }


    /**
     * Wrapper that carries the model to delete as this use case's request value.
     */
    data class RequestValues (val model: PersonalFoodLogModel):UseCase.RequestValue

}
