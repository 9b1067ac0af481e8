/*
 * Asks the barcode repository to sync food barcodes from the server and forwards the result to the
 * use case callback. The RequestValue and ResponseValue types hold no data, so this use case only
 * signals completion or an error message.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.barcode.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.food.barcode.persistence.IBarcodeRepository
import android.karafs.karafsapp.ir.caloriecounter.service.NewRequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class SyncFoodBarcodeFromServer(
        private val mBarcodeRepository: IBarcodeRepository) : UseCase<SyncFoodBarcodeFromServer.RequestValue, SyncFoodBarcodeFromServer.ResponseValue>() {
    override fun executeUseCase(requestValues: RequestValue) {
        // The listener is typed Void?, so success arrives with a null response, which is ignored.
        mBarcodeRepository.syncFoodBarcodeFromServer(object: NewRequestListener<Void?>{
            override fun onSuccess(response: Void?) {
                useCaseCallback.onSuccess(ResponseValue())
            }

            // NewRequestListener gives a non-null message, so it is passed through unchanged.
            override fun onError(message: String) {
                useCaseCallback.onError(message)
            }
        })
    }

    class RequestValue : UseCase.RequestValue
    class ResponseValue : UseCase.ResponseValue
}
