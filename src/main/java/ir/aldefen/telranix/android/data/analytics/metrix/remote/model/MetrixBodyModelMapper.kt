/*
 * Builds a MetrixBodyModel from an optional MetrixDataModel plus separately passed advertising and
 * AdTrace values.
 */
package ir.aldefen.telranix.android.data.analytics.metrix.remote.model

import ir.aldefen.telranix.android.domain.analytics.adtrace.model.MetrixDataModel

object MetrixBodyModelMapper {

    fun mapToData(domainModel: MetrixDataModel?, gAdsId: String, adTraceId: String, adTraceTrackerToken: String, adTraceNetwork: String): MetrixBodyModel {
        // A null domainModel leaves both Metrix ids null, and gAdsId fills advertisingId.
        return MetrixBodyModel(gAdsId, domainModel?.metrixUserId, domainModel?.metrixSessionId, adTraceId, adTraceTrackerToken, adTraceNetwork)
    }

}
