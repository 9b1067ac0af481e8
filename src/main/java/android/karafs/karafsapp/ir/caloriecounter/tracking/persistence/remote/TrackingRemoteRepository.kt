/*
 * Sends a tracking map in two asynchronous steps. It first gets an auth token from a newly built
 * AuthRepository, then posts the map with that token through BaseRepository's executeCall, and
 * passes the outcome to the caller's listener.
 */
package android.karafs.karafsapp.ir.caloriecounter.tracking.persistence.remote

import android.karafs.karafsapp.ir.caloriecounter.account.auth.domain.model.AuthModel
import android.karafs.karafsapp.ir.caloriecounter.account.auth.persistence.AuthRepository
import android.karafs.karafsapp.ir.caloriecounter.account.auth.persistence.local.AuthLocalRepository
import android.karafs.karafsapp.ir.caloriecounter.service.NewRequestListener
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.BaseRepository
import java.util.HashMap

class TrackingRemoteRepository(private val trackingApi: ITrackingApi) :
    BaseRepository(), ITrackingRemoteRepository {
    override fun remoteTrackingEvent(
        data: HashMap<String, String>,
        listener: NewRequestListener<Unit>
    ) {
        // A new AuthRepository and AuthLocalRepository are built on every call; if the token
        // request fails, the map is never posted.
        AuthRepository(AuthLocalRepository()).getTokenComplete(object : RequestListener<AuthModel> {
            override fun onSuccess(response: AuthModel?) {
                // A null AuthModel gives a null auth string, and the request is still sent,
                // without an Authorization header.
                val call = trackingApi.postTrackingEvent(response?.auth, data)
                executeCall(call, object : NewRequestListener<Unit> {
                    override fun onSuccess(response: Unit) {
                        listener.onSuccess(response)
                    }

                    override fun onError(message: String) {
                        listener.onError(message)
                    }
                })
            }

            override fun onError(message: String?) {
                // A null error message becomes "no message" because the listener's onError takes a
                // non-null String.
                listener.onError(message ?: "no message")
            }
        })
    }
}
