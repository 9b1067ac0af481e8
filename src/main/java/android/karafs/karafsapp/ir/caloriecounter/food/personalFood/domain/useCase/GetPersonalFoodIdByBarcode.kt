/*
 * Resolves a barcode to a personal food id. The barcode from RequestValues goes to the repository,
 * and the id it returns is wrapped in ResponseValues for the use case callback. NewRequestListener
 * declares a non-null message and response, so this file needs no null checks.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.personalFood.domain.useCase

import android.karafs.karafsapp.ir.caloriecounter.food.personalFood.persistence.IPersonalFoodRepository
import android.karafs.karafsapp.ir.caloriecounter.service.NewRequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

/**
 * Get Personal Food Id By Barcode
 */
class GetPersonalFoodIdByBarcode (private val mPersonalFoodRepository: IPersonalFoodRepository) : UseCase<GetPersonalFoodIdByBarcode.RequestValues, GetPersonalFoodIdByBarcode.ResponseValues>(){

    override fun executeUseCase(requestValues: RequestValues) {
        mPersonalFoodRepository.getPersonalFoodIdByBarcode(object : NewRequestListener<String> {
            override fun onError(message: String) {
                // The template builds a new string with the same text as the message.
                useCaseCallback.onError("$message")
            }

            override fun onSuccess(response: String) {
                useCaseCallback.onSuccess(ResponseValues(response))
            }
        },requestValues.barcode)
    }

    data class ResponseValues(var foodId: String): UseCase.ResponseValue
    data class RequestValues(var barcode: String): UseCase.RequestValue
}
