/*
 * Remote contract for the two sync requests, general client data and user data. Both suspend and
 * report their outcome as a BaseResult with a nullable payload and a String error side.
 */
package ir.aldefen.telranix.android.data.syncdata.remote

import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.syncdata.model.SyncGeneralDataModel
import ir.aldefen.telranix.android.domain.syncdata.model.SyncUserDataModel
import ir.aldefen.telranix.android.domain.syncdata.model.SyncUserDataRequestModel

interface ISyncDataRemoteRepository {
    suspend fun syncGeneralClientData(): BaseResult<SyncGeneralDataModel?, String>
    suspend fun syncUserClientData(params: SyncUserDataRequestModel?): BaseResult<SyncUserDataModel?, String>

}
