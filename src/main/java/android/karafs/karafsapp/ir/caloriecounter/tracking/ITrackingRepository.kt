/*
 * Tracking contract: one method sends data that the implementation gathers itself, and the other
 * sends a caller's map; both report through listeners.
 */
package android.karafs.karafsapp.ir.caloriecounter.tracking

import android.karafs.karafsapp.ir.caloriecounter.service.NewRequestListener
import java.util.HashMap

interface ITrackingRepository {
    fun syncTrackingEventToServer(listener: NewRequestListener<Unit>)
    fun trackingEvent(data : HashMap<String,String>, listener: NewRequestListener<Unit>)
}
