/*
 * Fetches personal food logs between two dates through the repository's listener and turns the
 * result into use case responses. A non-null list counts as success even when it is empty. A null
 * list and a repository error both end in onError with the same fallback text.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.personalFoodLog.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.food.personalFoodLog.domain.model.PersonalFoodLogModel
import android.karafs.karafsapp.ir.caloriecounter.food.personalFoodLog.persistence.IPersonalFoodLogRepository
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

import java.util.Date

class GetPersonalFoodLogsByDate(private val interactor: IPersonalFoodLogRepository) : UseCase<GetPersonalFoodLogsByDate.RequestValues, GetPersonalFoodLogsByDate.ResponseValues>() {


    override fun executeUseCase(requestValues: RequestValues) {
        interactor.getLogsByDate(requestValues.startDate,requestValues.endDate,object :RequestListener<List<PersonalFoodLogModel>?>{
            override fun onSuccess(response: List<PersonalFoodLogModel>?) {
                // For example, an empty list succeeds with zero logs, while a null response is
                // treated as a failure.
                response?.let { getUseCaseCallback().onSuccess(ResponseValues(it)) } ?: getUseCaseCallback().onError("error getting personal food logs")

            }

            override fun onError(message: String?) {
                getUseCaseCallback().onError(message ?: "error getting personal food logs")

            }
        })

    }

    data class ResponseValues(val personalFoodLogModel: List<PersonalFoodLogModel>) : UseCase.ResponseValue
    /**
     * Both dates go to getLogsByDate unchanged, and the repository decides whether the bounds are
     * inclusive.
     */
    data class RequestValues(val startDate: Date, val endDate: Date) : UseCase.RequestValue

}
