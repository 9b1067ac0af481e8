/*
 * Sends tracking data through the remote repository, either a map supplied by the caller or one
 * built from the tracking shared preferences.
 */
package android.karafs.karafsapp.ir.caloriecounter.tracking

import android.karafs.karafsapp.ir.caloriecounter.AppController
import android.karafs.karafsapp.ir.caloriecounter.service.NewRequestListener
import android.karafs.karafsapp.ir.caloriecounter.tracking.persistence.remote.ITrackingRemoteRepository
import android.karafs.karafsapp.ir.caloriecounter.tracking.utils.TrackingSharedPreferences
import java.util.HashMap

class TrackingRepository(private val remoteRepository: ITrackingRemoteRepository) : ITrackingRepository {
    /**
     * Built from the application context on first use, so constructing the repository does not
     * touch preferences.
     */
    private val trackingSharedPreferences: TrackingSharedPreferences by lazy {
        TrackingSharedPreferences.initWith(AppController.mContext.applicationContext)
    }

    override fun syncTrackingEventToServer(listener: NewRequestListener<Unit>) {
        val data = trackingSharedPreferences.createDataHashMap()
        // The map is sent only if it has at least two keys; otherwise nothing is sent and this
        // listener is never called.
        if (data.keys.size > 1) {
            trackingEvent(data, listener)
        }
    }

    override fun trackingEvent(data: HashMap<String, String>, listener: NewRequestListener<Unit>) {
        remoteRepository.remoteTrackingEvent(data, listener)
    }
}
