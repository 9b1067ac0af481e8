/*
 * Use case that fetches user client data through the sync repository, passing on the optional
 * request model held in RequestValues and returning the repository's result as is.
 */
package ir.aldefen.telranix.android.domain.syncdata.usecase

import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.syncdata.ISyncDataRepository
import ir.aldefen.telranix.android.domain.syncdata.model.SyncUserDataModel
import ir.aldefen.telranix.android.domain.syncdata.model.SyncUserDataRequestModel

class SyncUserDataFromServer(private val syncDataRepository: ISyncDataRepository) :
    RegularUseCase<SyncUserDataFromServer.RequestValues, BaseResult<SyncUserDataModel?, String>>() {

    /**
     * params defaults to null, so RequestValues() sends a null request model to
     * syncUserClientData.
     */
    data class RequestValues(val params: SyncUserDataRequestModel? = null) : RegularUseCase.RequestValue

    override suspend fun executeUseCase(requestValues: RequestValues): BaseResult<SyncUserDataModel?, String> {
        return syncDataRepository.syncUserClientData(requestValues.params)
    }
}
