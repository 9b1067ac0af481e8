/*
 * Asks the repository to push food logs to the server and forwards the result through the use-case
 * callback. The listener is typed to Void, so there is no payload. Success produces an empty
 * ResponseValue, and any error message is passed on as text.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.foodlog.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.food.foodlog.persistence.IFoodLogRepository
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class SyncFoodLogToServer(private val mFoodLogRepository: IFoodLogRepository) : UseCase<SyncFoodLogToServer.RequestValue,
		SyncFoodLogToServer.ResponseValue>() {

	class RequestValue : UseCase.RequestValue
	class ResponseValue : UseCase.ResponseValue

	override fun executeUseCase(requestValues: RequestValue) {
		mFoodLogRepository.syncToServer(object : RequestListener<Void> {
			override fun onError(message: String?) {
				// A null message becomes the text "null" here, not an empty string.
				useCaseCallback.onError(message + "")
			}

			override fun onSuccess(response: Void?) {
					useCaseCallback.onSuccess(ResponseValue())
			}
		})
	}
}
