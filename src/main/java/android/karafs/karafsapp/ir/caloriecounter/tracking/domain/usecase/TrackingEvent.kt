/*
 * Use case that passes the request map to the tracking repository and turns the listener's outcome
 * into use-case callbacks: an error message goes through unchanged, and success becomes an empty
 * ResponseValues.
 */
package android.karafs.karafsapp.ir.caloriecounter.tracking.domain.usecase

import android.karafs.karafsapp.ir.caloriecounter.service.NewRequestListener
import android.karafs.karafsapp.ir.caloriecounter.tracking.ITrackingRepository
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase
import java.util.HashMap

class TrackingEvent(private val trackingRepository: ITrackingRepository) :
    UseCase<TrackingEvent.RequestValues, TrackingEvent.ResponseValues>() {

    override fun executeUseCase(requestValues: RequestValues) {
        trackingRepository.trackingEvent(requestValues.data, object : NewRequestListener<Unit> {
            override fun onError(message: String) {
                useCaseCallback.onError(message)
            }

            override fun onSuccess(response: Unit) {
                useCaseCallback.onSuccess(ResponseValues())
            }
        })
    }

    /**
     * Holds the key-value pairs that are passed unchanged to the repository's trackingEvent.
     */
    data class RequestValues(val data: HashMap<String, String>) : RequestValue
    class ResponseValues : ResponseValue
}
