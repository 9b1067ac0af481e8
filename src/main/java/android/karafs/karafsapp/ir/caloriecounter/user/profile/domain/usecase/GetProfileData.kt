/*
 * Fetches UserProfileData through the repository's listener and maps the listener's result onto
 * the use-case callback. Errors and null results both go to onError, and only a non-null result is
 * wrapped in ResponseValue for onSuccess.
 */
package android.karafs.karafsapp.ir.caloriecounter.user.profile.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.user.profile.domain.model.UserProfileData
import android.karafs.karafsapp.ir.caloriecounter.user.profile.persistence.IProfileRepository
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase

class GetProfileData(
    private val profileRepository: IProfileRepository
) : UseCase<UseCase.RequestValue, GetProfileData.ResponseValue>() {

    /**
     * requestValues is ignored; the use-case callback fires from inside the listener whenever the
     * repository invokes it, not from this method directly.
     */
    override fun executeUseCase(requestValues: RequestValue) {
        profileRepository.getProfileData(object : RequestListener<UserProfileData?> {
            override fun onError(message: String?) {
                // A null message becomes "no message", so onError always receives a non-null
                // string.
                getUseCaseCallback().onError(message ?: "no message")
            }

            override fun onSuccess(response: UserProfileData?) {
                // A null response is reported as an error, so the callback always fires.
                if (response != null) getUseCaseCallback().onSuccess(ResponseValue(response))
                else getUseCaseCallback().onError("no profile data")
            }
        })

    }

    /**
     * This nested name shadows UseCase.ResponseValue, so the supertype must be written with its
     * qualifier.
     */
    data class ResponseValue(
        val userProfileData: UserProfileData
    ) : UseCase.ResponseValue
}
