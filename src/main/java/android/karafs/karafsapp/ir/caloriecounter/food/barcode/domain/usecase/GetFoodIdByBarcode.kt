/*
 * Resolves a barcode to a food id by asking the barcode repository, then passing the repository's
 * asynchronous answer on to the use case callback. Errors pass their message through, and success
 * wraps the returned string in ResponseValues.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.barcode.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.food.barcode.persistence.IBarcodeRepository
import android.karafs.karafsapp.ir.caloriecounter.service.NewRequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class GetFoodIdByBarcode(private val mBarcodeRepository: IBarcodeRepository) :
    UseCase<GetFoodIdByBarcode.RequestValues, GetFoodIdByBarcode.ResponseValues>() {
    override fun executeUseCase(requestValues: RequestValues) {
        mBarcodeRepository.getFoodIdByBarcode(object : NewRequestListener<String> {
            override fun onError(message: String) {
                // The string template adds nothing, so the callback gets the same text.
                getUseCaseCallback().onError("$message")
            }

            override fun onSuccess(response: String) {
                // The raw id string becomes the use case's response value.
                getUseCaseCallback().onSuccess(ResponseValues(response))
            }
        }, requestValues.barcode)
    }

    data class RequestValues(var barcode: String) : UseCase.RequestValue
    data class ResponseValues(var foodId: String) : UseCase.ResponseValue
}
