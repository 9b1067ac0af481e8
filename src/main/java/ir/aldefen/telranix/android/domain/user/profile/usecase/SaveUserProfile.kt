/*
 * Use case that stores a given ProfileModel through the repository and returns nothing.
 */
package ir.aldefen.telranix.android.domain.user.profile.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.user.profile.IProfileRepository
import ir.aldefen.telranix.android.domain.user.profile.model.ProfileModel

class SaveUserProfile(private val repository: IProfileRepository) : RegularUseCase<SaveUserProfile.RequestValues, Unit>() {

    /**
     * Passes the request's model straight to saveUserProfile, and no exception from the repository
     * is caught here.
     */
    override suspend fun executeUseCase(requestValues: RequestValues): Unit = repository.saveUserProfile(requestValues.profileModel)

    /**
     * The model is a required non-null value, so a save cannot be requested without one.
     */
    data class RequestValues(val profileModel: ProfileModel) : RequestValue
}
