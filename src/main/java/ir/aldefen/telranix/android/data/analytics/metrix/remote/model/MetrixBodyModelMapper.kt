package ir.aldefen.telranix.android.data.analytics.metrix.remote.model

import hq.DomainModel

object MetrixBodyModelMapper {

    /**
     * A null domainModel still builds a body, leaving both metrix ids null.
     */
    fun mapToData(domainModel: DomainModel?, gAdsId: String, adTraceId: String, adTraceTrackerToken: String, adTraceNetwork: String): MetrixBodyModel {
        return MetrixBodyModel(gAdsId, domainModel?.metrixUserId, domainModel?.metrixSessionId, adTraceId, adTraceTrackerToken, adTraceNetwork)
    }

}
