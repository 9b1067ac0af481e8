/*
 * Fetches several personal foods in one repository call from a list of ids and returns them
 * wrapped in ResponseValue. Unlike the single-item lookup, it checks for nulls, and a null error
 * message is replaced with a fixed text.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.personalFood.domain.useCase

import android.karafs.karafsapp.ir.caloriecounter.food.personalFood.domain.model.PersonalFood
import android.karafs.karafsapp.ir.caloriecounter.food.personalFood.persistence.IPersonalFoodRepository
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class GetPersonalFoodByIds(private val repository: IPersonalFoodRepository) : UseCase<GetPersonalFoodByIds.RequestValue, GetPersonalFoodByIds.ResponseValue>(){

    override fun executeUseCase(requestValues: RequestValue) {
        repository.getPersonalFoodsByIds(object : RequestListener<List<PersonalFood>>{
            override fun onError(message: String?) {
                useCaseCallback.onError(message ?: "no message")
            }

            override fun onSuccess(response: List<PersonalFood>?) {
                // On a null list no callback is made at all, so the caller hears neither success
                // nor error.
                if (response != null)
                    useCaseCallback.onSuccess(ResponseValue(response))
            }

        }, requestValues.personalFoodIds)
    }


    data class ResponseValue(val personalFoods: List<PersonalFood>) : UseCase.ResponseValue
    data class RequestValue(val personalFoodIds: List<String>) : UseCase.RequestValue

}
