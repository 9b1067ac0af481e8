/*
 * Turns a campaign from the network response into the domain model by copying its nine fields one
 * to one; this object only maps in that single direction.
 */
package ir.aldefen.telranix.android.data.user.campaign.remote.model

import ir.aldefen.telranix.android.data.appopen.remote.model.inner.CampaignResponseModel
import ir.aldefen.telranix.android.domain.user.campaign.model.CampaignModel

object CampaignRemoteMapper {

    fun mapToDomain(data: CampaignResponseModel) =
        CampaignModel(
            title = data.title,
            subtitle = data.subtitle,
            image = data.image,
            expirationDate = data.expirationDate,
            startDate = data.startDate,
            url = data.url,
            page = data.page,
            action = data.action,
            sku = data.sku
        )

}
