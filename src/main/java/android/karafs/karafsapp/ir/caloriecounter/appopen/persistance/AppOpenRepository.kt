/*
 * Delegates the app-open report unchanged to the injected remote repository and keeps no local
 * state or cache.
 */
package android.karafs.karafsapp.ir.caloriecounter.appopen.persistance

import android.karafs.karafsapp.ir.caloriecounter.appopen.persistance.remote.IAppOpenRemoteRepository
import android.karafs.karafsapp.ir.caloriecounter.appopen.persistance.remote.model.AppOpenResponseDataModel
import android.karafs.karafsapp.ir.caloriecounter.service.NewRequestListener

class AppOpenRepository(
    private val appOpenRemoteRepository: IAppOpenRemoteRepository
) : IAppOpenRepository {
    override fun appOpen(
        fcmToken: String,
        marketName: String,
        versionCode: Int,
        versionName: String,
        callBack: NewRequestListener<AppOpenResponseDataModel>
    ) {
        // The arguments keep their order and the caller's listener is passed through, so success
        // and error go straight to the caller.
        appOpenRemoteRepository.appOpen(fcmToken, marketName, versionCode, versionName, callBack)
    }
}
