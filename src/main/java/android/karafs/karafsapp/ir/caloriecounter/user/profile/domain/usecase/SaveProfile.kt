/*
 * Saves a user profile with a given sync state through the repository and reports success right
 * after the call returns.
 */
package android.karafs.karafsapp.ir.caloriecounter.user.profile.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.user.profile.domain.model.UserProfile
import android.karafs.karafsapp.ir.caloriecounter.user.profile.persistence.IProfileRepository
import android.karafs.karafsapp.ir.caloriecounter.utils.ObjectStatus
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class SaveProfile(private var repository: IProfileRepository)
    : UseCase<SaveProfile.RequestValues, SaveProfile.ResponseValues>() {

    override fun executeUseCase(requestValues: RequestValues) {
        // A null profile is not skipped: a default UserProfile() is saved in its place with the
        // given state.
        repository.saveProfile(requestValues.profile ?: UserProfile(), requestValues.syncState)
        useCaseCallback.onSuccess(ResponseValues())
    }

    class RequestValues(
            val profile: UserProfile?,
            val syncState: ObjectStatus
    ) : UseCase.RequestValue

    class ResponseValues : UseCase.ResponseValue

}
