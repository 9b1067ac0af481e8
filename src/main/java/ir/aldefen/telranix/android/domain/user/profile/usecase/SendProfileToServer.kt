/*
 * Use case that hands a ProfileModel to the repository's server send and returns its BaseResult,
 * whose error side is a String.
 */
package ir.aldefen.telranix.android.domain.user.profile.usecase

import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.user.profile.IProfileRepository
import ir.aldefen.telranix.android.domain.user.profile.model.ProfileModel

class SendProfileToServer(private val repository: IProfileRepository) : RegularUseCase<SendProfileToServer.RequestValues, BaseResult<Unit, String>>() {

    /**
     * No mapping or retry happens here, and success or failure comes back exactly as the
     * repository's BaseResult reports it.
     */
    override suspend fun executeUseCase(requestValues: RequestValues): BaseResult<Unit, String> = repository.sendProfileToServer(requestValues.profileModel)

    /**
     * Holds the one non-null model to send, so every call sends exactly one profile.
     */
    data class RequestValues(val profileModel: ProfileModel) : RequestValue
}
