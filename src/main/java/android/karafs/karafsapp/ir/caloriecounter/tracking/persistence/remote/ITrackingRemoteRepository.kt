/*
 * Remote contract for sending one tracking map, with success or failure reported through the
 * listener.
 */
package android.karafs.karafsapp.ir.caloriecounter.tracking.persistence.remote

import android.karafs.karafsapp.ir.caloriecounter.service.NewRequestListener
import java.util.HashMap

interface ITrackingRemoteRepository {
    fun remoteTrackingEvent(data : HashMap<String,String>, listener: NewRequestListener<Unit>)
}
