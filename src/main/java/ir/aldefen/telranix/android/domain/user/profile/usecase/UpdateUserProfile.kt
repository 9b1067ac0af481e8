/*
 * Use case that forwards a ProfileModel to the repository's update call, a path separate from
 * SaveUserProfile's save.
 */
package ir.aldefen.telranix.android.domain.user.profile.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.user.profile.IProfileRepository
import ir.aldefen.telranix.android.domain.user.profile.model.ProfileModel

class UpdateUserProfile(private val repository: IProfileRepository) : RegularUseCase<UpdateUserProfile.RequestValues, Unit>() {

    /**
     * Exceptions from updateUserProfile are not caught here.
     */
    override suspend fun executeUseCase(requestValues: RequestValues): Unit = repository.updateUserProfile(requestValues.profileModel)

    data class RequestValues(val profileModel: ProfileModel) : RequestValue
}
