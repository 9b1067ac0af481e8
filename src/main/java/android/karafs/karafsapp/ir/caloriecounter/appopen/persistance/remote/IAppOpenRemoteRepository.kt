/*
 * Contract for the network side of the app-open report, whose implementations deliver either the
 * response or an error message through the listener.
 */
package android.karafs.karafsapp.ir.caloriecounter.appopen.persistance.remote

import android.karafs.karafsapp.ir.caloriecounter.appopen.persistance.remote.model.AppOpenResponseDataModel
import android.karafs.karafsapp.ir.caloriecounter.service.NewRequestListener

interface IAppOpenRemoteRepository {
    fun appOpen(
        fcmToken: String,
        marketName: String,
        versionCode: Int,
        versionName: String,
        callBack: NewRequestListener<AppOpenResponseDataModel>
    )
}
