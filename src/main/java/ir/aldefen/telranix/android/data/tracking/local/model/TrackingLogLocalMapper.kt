/*
 * Converts tracking logs between the Room entity and the domain model, copying date and data
 * unchanged in both directions, so a round trip gives back equal values.
 */
package ir.aldefen.telranix.android.data.tracking.local.model

import ir.aldefen.telranix.android.domain.tracking.model.TrackingLog

abstract class TrackingLogLocalMapper {

    companion object {
        fun mapToDomain(trackingLogEntity: TrackingLogEntity): TrackingLog =
            TrackingLog(
                date = trackingLogEntity.date,
                data = trackingLogEntity.data
            )

        fun mapFromDomain(trackingLog: TrackingLog): TrackingLogEntity =
            TrackingLogEntity(
                date = trackingLog.date,
                data = trackingLog.data
            )
    }
}
