/*
 * Use case that sets the ObjectStatus of the profile identified by an Int id through the
 * repository.
 */
package ir.aldefen.telranix.android.domain.user.profile.usecase

import ir.aldefen.telranix.android.domain.common.ObjectStatus
import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.user.profile.IProfileRepository

class UpdateUserProfileStatus(private val repository: IProfileRepository) : RegularUseCase<UpdateUserProfileStatus.RequestValues, Unit>() {

    /**
     * Both values pass through unchecked, so any id, including zero or a negative number, reaches
     * updateProfileStatus.
     */
    override suspend fun executeUseCase(requestValues: RequestValues): Unit = repository.updateProfileStatus(requestValues.id, requestValues.status)

    data class RequestValues(val id: Int, val status: ObjectStatus) : RequestValue
}
