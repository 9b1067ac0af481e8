/*
 * Records notification delivery and removal events as tracking logs without blocking the caller.
 * The companion object is both a Koin component that supplies the insert use case and a coroutine
 * scope backed by one supervisor job. Each send call launches a coroutine that builds a two-entry
 * JSON object of event type and notification ID. It then inserts that object with the current time
 * in milliseconds.
 */
package ir.aldefen.telranix.android.redesign.helper

import ir.aldefen.telranix.android.domain.tracking.model.TrackingLog
import ir.aldefen.telranix.android.domain.tracking.model.TrackingParameter
import ir.aldefen.telranix.android.domain.tracking.model.TrackingType
import ir.aldefen.telranix.android.domain.tracking.usecase.InsertTrackingLog

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import org.json.JSONObject

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

abstract class TrackingHelper {
    companion object : KoinComponent, CoroutineScope {
        /**
         * The use case is injected lazily and resolved on first use inside a launched coroutine,
         * so Koin must already be started by then.
         */
        private val insertTrackingLog by inject<InsertTrackingLog>()
        private val coroutineExceptionHandler = object : CoroutineExceptionHandler,
            AbstractCoroutineContextElement(CoroutineExceptionHandler) {

            override fun handleException(context: CoroutineContext, exception: Throwable) {
                // Failures are printed rather than rethrown, so a failed insert does not crash the
                // process.
                exception.printStackTrace()
            }
        }

        /**
         * A supervisor job lets one failing launch end without cancelling the scope or other
         * pending inserts.
         */
        private val job: CompletableJob = SupervisorJob()

        /**
         * No dispatcher is set here, so launched coroutines run on Dispatchers.Default.
         */
        override val coroutineContext: CoroutineContext
            get() = job

        fun sendTrackingDeliveredNotification(notificationObjectId: String) {
            launch(coroutineExceptionHandler + job) {
                val notificationHashMap: HashMap<String, String> = hashMapOf()
                notificationHashMap[TrackingParameter.Type.key] =
                    TrackingType.NotificationDelivered.key
                notificationHashMap[TrackingParameter.NotificationObjectId.key] =
                    notificationObjectId

                // This produces a body like {type key: delivered key, object-ID key: the given
                // ID}. The removed variant below differs only in the type value.
                insertTrackingLog.executeUseCase(
                    InsertTrackingLog.RequestValues(
                        TrackingLog(
                            System.currentTimeMillis(),
                            JSONObject(notificationHashMap.toMap()).toString()
                        )
                    )
                )
            }
        }

        fun sendTrackingRemovedNotification(notificationObjectId: String) {
            launch(coroutineExceptionHandler + job) {
                val notificationHashMap: HashMap<String, String> = hashMapOf()
                notificationHashMap[TrackingParameter.Type.key] =
                    TrackingType.NotificationRemoved.key
                notificationHashMap[TrackingParameter.NotificationObjectId.key] =
                    notificationObjectId

                insertTrackingLog.executeUseCase(
                    InsertTrackingLog.RequestValues(
                        TrackingLog(
                            System.currentTimeMillis(),
                            JSONObject(notificationHashMap.toMap()).toString()
                        )
                    )
                )
            }
        }
    }
}
