/*
 * Contract for sending one tracking event's string fields remotely, with the outcome reported
 * through a listener.
 */
package android.karafs.karafsapp.ir.caloriecounter.tracking.persistance.remote

import android.karafs.karafsapp.ir.caloriecounter.service.NewRequestListener

interface ITrackingRemoteRepository {

    fun remoteTrackingEvent(data: HashMap<String, String>, listener: NewRequestListener<Unit>)

}
