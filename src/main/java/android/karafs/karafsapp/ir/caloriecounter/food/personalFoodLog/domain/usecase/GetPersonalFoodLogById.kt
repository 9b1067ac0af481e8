/*
 * Looks up one personal food log by id and reports it through the use case callback. The
 * repository's getById returns the model directly, with no listener. This method never calls
 * onError, so anything getById throws propagates out of executeUseCase.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.personalFoodLog.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.food.personalFoodLog.domain.model.PersonalFoodLogModel
import android.karafs.karafsapp.ir.caloriecounter.food.personalFoodLog.persistence.IPersonalFoodLogRepository
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class GetPersonalFoodLogById(private val interactor: IPersonalFoodLogRepository) : UseCase<GetPersonalFoodLogById.RequestValues, GetPersonalFoodLogById.ResponseValues>() {


    override fun executeUseCase(requestValues: RequestValues) {
        val id = requestValues.id
        // The result is wrapped into ResponseValues as-is, without any check.
        val personalFoodLog = interactor.getById(id)
        getUseCaseCallback().onSuccess(ResponseValues(personalFoodLog))
    }

    data class ResponseValues(val personalFoodLogModel: PersonalFoodLogModel) : UseCase.ResponseValue
    data class RequestValues(val id: String) : UseCase.RequestValue

}
