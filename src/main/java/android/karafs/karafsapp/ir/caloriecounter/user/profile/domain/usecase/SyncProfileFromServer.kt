/*
 * Use case that asks the profile repository to sync the profile from the server, then reports
 * success with empty response values.
 */
package android.karafs.karafsapp.ir.caloriecounter.user.profile.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.user.profile.persistence.IProfileRepository
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class SyncProfileFromServer(private var mProfileRepository: IProfileRepository) :
    UseCase<SyncProfileFromServer.RequestValues, SyncProfileFromServer.ResponseValues>() {
    override fun executeUseCase(requestValues: RequestValues) {
        mProfileRepository.syncProfileFromServer()
        // Success is signalled as soon as the repository call returns; no sync result or error
        // reaches the callback.
        useCaseCallback.onSuccess(ResponseValues())
    }

    class RequestValues : UseCase.RequestValue
    class ResponseValues : UseCase.ResponseValue
}
