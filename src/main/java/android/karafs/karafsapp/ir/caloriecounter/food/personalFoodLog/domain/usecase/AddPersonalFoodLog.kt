/*
 * Adds a personal food log through the repository and turns the repository's listener callback
 * into the use case callback. The model itself is the request value. Success is reported with a
 * shared empty response, and failures pass on the repository's message.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.personalFoodLog.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.food.personalFoodLog.domain.model.PersonalFoodLogModel
import android.karafs.karafsapp.ir.caloriecounter.food.personalFoodLog.persistence.IPersonalFoodLogRepository
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class AddPersonalFoodLog(private val interactor: IPersonalFoodLogRepository)
    : UseCase<PersonalFoodLogModel, UseCase.ResponseValue>() {
    /**
     * One response object with no data, reused for every success because the repository returns
     * Unit.
     */
    val emptyResponse: UseCase.ResponseValue = object : UseCase.ResponseValue {}

    override fun executeUseCase(requestValues: PersonalFoodLogModel) {
        interactor.add(requestValues,object :RequestListener<Unit>{
            override fun onError(message: String?) {
                // A null message becomes "no message", so onError always gets some text.
                getUseCaseCallback().onError(message ?: "no message")

            }

            override fun onSuccess(response: Unit?) {
                getUseCaseCallback().onSuccess(emptyResponse)

            }


        })
    }
}
