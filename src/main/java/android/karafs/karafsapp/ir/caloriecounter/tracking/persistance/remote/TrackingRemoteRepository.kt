/*
 * Sends a tracking event in two asynchronous steps: it first fetches the stored auth token, then
 * posts the event fields with that token and relays the request's outcome to the caller's
 * listener. A token failure ends the flow before any request is made.
 */
package android.karafs.karafsapp.ir.caloriecounter.tracking.persistance.remote

import android.karafs.karafsapp.ir.caloriecounter.account.auth.domain.model.AuthModel
import android.karafs.karafsapp.ir.caloriecounter.account.auth.persistence.AuthRepository
import android.karafs.karafsapp.ir.caloriecounter.account.auth.persistence.local.AuthLocalRepository
import android.karafs.karafsapp.ir.caloriecounter.service.NewRequestListener
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.BaseRepository

class TrackingRemoteRepository(
    private val trackingApi: ITrackingApi
) : BaseRepository(), ITrackingRemoteRepository {

    override fun remoteTrackingEvent(data: HashMap<String, String>, listener: NewRequestListener<Unit>) {

        AuthRepository(AuthLocalRepository()).getTokenComplete(object : RequestListener<AuthModel> {

            override fun onError(message: String?) {
                // A null error message is replaced so the caller's listener, which takes a
                // non-null String, always gets text.
                listener.onError(message ?: "no message")
            }

            override fun onSuccess(response: AuthModel?) {
                // A null AuthModel yields a null token for the Authorization header.
                val call = trackingApi.postTrackingEvent(response?.auth, data)
                this@TrackingRemoteRepository.executeCall(call, object : NewRequestListener<Unit> {

                    override fun onError(message: String) {
                        listener.onError(message)
                    }

                    override fun onSuccess(response: Unit) {
                        listener.onSuccess(response)
                    }
                })
            }

        })
    }
}
