/*
 * Runs the repository's syncToServer and maps its listener result onto the use case callback:
 * success becomes an empty ResponseValues, and an error passes its message on.
 */
package android.karafs.karafsapp.ir.caloriecounter.user.userlog.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.user.userlog.persistence.IUserLogRepository
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class SyncUserLogToServer(private val mUserLogRepository: IUserLogRepository) :
    UseCase<SyncUserLogToServer.RequestValues, SyncUserLogToServer.ResponseValues>() {

    override fun executeUseCase(requestValues: RequestValues) {
        mUserLogRepository.syncToServer(object : RequestListener<Void> {
            // The Void response carries no payload and is ignored.
            override fun onSuccess(response: Void?) {
                useCaseCallback.onSuccess(ResponseValues())
            }

            override fun onError(message: String?) {
                // message + "" yields the text "null" when the repository gives no message, so
                // onError always gets a String.
                useCaseCallback.onError(message + "")
            }

        })
    }

    class RequestValues : UseCase.RequestValue
    class ResponseValues : UseCase.ResponseValue
}
