/*
 * Reads the stored last-update time of the diet data through the repository. It takes no input and
 * passes the repository's value on unchanged, null included.
 */
package ir.aldefen.telranix.android.domain.diet.usecase

import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.diet.IDietRepository

/**
 * get diet last updated at
 */
class UseCaseGetDietLastUpdatedAtFromLocal(
    private val iDietRepository: IDietRepository
) :
    RegularUseCase<UseCaseGetDietLastUpdatedAtFromLocal.RequestValues, String?>() {

    override suspend fun executeUseCase(requestValues: RequestValues): String? {
        return iDietRepository.getDietLastUpdateTime()
    }

    class RequestValues : RequestValue
}
