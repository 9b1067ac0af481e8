/*
 * Remote contract for a client-data sync whose outcome, a SyncDataResponseModel or an error,
 * arrives through the listener rather than as a return value.
 */
package android.karafs.karafsapp.ir.caloriecounter.syncdata.persistance.remote

import android.karafs.karafsapp.ir.caloriecounter.service.NewRequestListener
import android.karafs.karafsapp.ir.caloriecounter.syncdata.persistance.remote.model.SyncDataResponseModel

interface ISyncDataRemoteRepository {
    fun syncClientData(
        listener: NewRequestListener<SyncDataResponseModel>,
        isUserInfo: Boolean
    )
}
