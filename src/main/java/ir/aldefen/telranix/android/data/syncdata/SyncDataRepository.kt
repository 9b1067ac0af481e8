/*
 * Domain-side repository for client sync that passes both calls, general data and user data,
 * straight to the remote repository. It returns each BaseResult unchanged, with no mapping or
 * caching in between.
 */
package ir.aldefen.telranix.android.data.syncdata

import ir.aldefen.telranix.android.data.syncdata.remote.ISyncDataRemoteRepository
import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.syncdata.ISyncDataRepository
import ir.aldefen.telranix.android.domain.syncdata.model.SyncGeneralDataModel
import ir.aldefen.telranix.android.domain.syncdata.model.SyncUserDataModel
import ir.aldefen.telranix.android.domain.syncdata.model.SyncUserDataRequestModel

class SyncDataRepository(private val syncDataRemoteRepository: ISyncDataRemoteRepository) :
    ISyncDataRepository {
    override suspend fun syncGeneralClientData(): BaseResult<SyncGeneralDataModel?, String> {
        return syncDataRemoteRepository.syncGeneralClientData()
    }

    /**
     * params may be null and is passed on as it is.
     */
    override suspend fun syncUserClientData(params: SyncUserDataRequestModel?): BaseResult<SyncUserDataModel?, String> {
        return syncDataRemoteRepository.syncUserClientData(params)
    }

}
