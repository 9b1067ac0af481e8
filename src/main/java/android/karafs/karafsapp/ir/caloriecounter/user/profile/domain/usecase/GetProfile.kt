/*
 * Reads the profile straight from the repository and hands it, possibly null, to the success
 * callback; this use case never calls onError itself.
 */
package android.karafs.karafsapp.ir.caloriecounter.user.profile.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.user.profile.domain.model.UserProfile
import android.karafs.karafsapp.ir.caloriecounter.user.profile.persistence.IProfileRepository
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class GetProfile(private var repository: IProfileRepository) :
    UseCase<GetProfile.RequestValues, GetProfile.ResponseValues>() {
    override fun executeUseCase(requestValues: RequestValues) {
        // No try/catch here, so an exception from getProfile propagates out of executeUseCase
        // instead of reaching onError.
        getUseCaseCallback().onSuccess(
            ResponseValues(
                repository.getProfile()
            )
        )
    }

    data class ResponseValues(
        val profile: UserProfile?
    ) : ResponseValue

    /**
     * Carries no input; any instance works.
     */
    class RequestValues : RequestValue
}
