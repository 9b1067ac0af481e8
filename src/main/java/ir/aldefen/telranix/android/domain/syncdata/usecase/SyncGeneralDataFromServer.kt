/*
 * Use case that fetches general client data by delegating straight to the sync repository and
 * returning its result unchanged.
 */
package ir.aldefen.telranix.android.domain.syncdata.usecase

import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.RegularUseCase
import ir.aldefen.telranix.android.domain.syncdata.ISyncDataRepository
import ir.aldefen.telranix.android.domain.syncdata.model.SyncGeneralDataModel

class SyncGeneralDataFromServer(private val syncDataRepository: ISyncDataRepository) :
    RegularUseCase<SyncGeneralDataFromServer.RequestValues, BaseResult<SyncGeneralDataModel?, String>>() {

    /**
     * Has no fields; it only fills the request type slot that RegularUseCase requires.
     */
    class RequestValues : RegularUseCase.RequestValue

    /**
     * The nullable model type and String type come straight from the repository call.
     */
    override suspend fun executeUseCase(requestValues: RequestValues): BaseResult<SyncGeneralDataModel?, String> {
        return syncDataRepository.syncGeneralClientData()
    }
}
