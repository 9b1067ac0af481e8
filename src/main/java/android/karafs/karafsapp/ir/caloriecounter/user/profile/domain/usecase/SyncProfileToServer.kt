/*
 * Asks the repository to push the profile to the server and reports success at once.
 */
package android.karafs.karafsapp.ir.caloriecounter.user.profile.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.user.profile.persistence.IProfileRepository
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class SyncProfileToServer(
        private var repository: IProfileRepository
) : UseCase<SyncProfileToServer.RequestValues, SyncProfileToServer.ResponseValues>() {

    override fun executeUseCase(requestValues: RequestValues) {
        repository.syncProfileToServer()
        // This is reported before any upload finishes. With ProfileRepository the send is only
        // started, and only for a profile in EDIT state.
        useCaseCallback.onSuccess(ResponseValues())
    }

    class RequestValues : UseCase.RequestValue

    class ResponseValues : UseCase.ResponseValue

}
