/*
 * Contract for reporting an app open with token, market and version details, where results come
 * back only through the given listener.
 */
package android.karafs.karafsapp.ir.caloriecounter.appopen.persistance

import android.karafs.karafsapp.ir.caloriecounter.appopen.persistance.remote.model.AppOpenResponseDataModel
import android.karafs.karafsapp.ir.caloriecounter.service.NewRequestListener

interface IAppOpenRepository {
    fun appOpen(
        fcmToken: String,
        marketName: String,
        versionCode: Int,
        versionName: String,
        callBack: NewRequestListener<AppOpenResponseDataModel>
    )
}
