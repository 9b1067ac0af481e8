/*
 * Declares suspending repository calls that sync user and general client data, each returning a
 * BaseResult around a possibly null model.
 */
package ir.aldefen.telranix.android.domain.syncdata

import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.syncdata.model.SyncGeneralDataModel
import ir.aldefen.telranix.android.domain.syncdata.model.SyncUserDataModel
import ir.aldefen.telranix.android.domain.syncdata.model.SyncUserDataRequestModel

interface ISyncDataRepository {
    /**
     * The request parameters are nullable, so callers may pass none.
     */
    suspend fun syncUserClientData(params: SyncUserDataRequestModel?): BaseResult<SyncUserDataModel?, String>
    suspend fun syncGeneralClientData(): BaseResult<SyncGeneralDataModel?, String>
}
