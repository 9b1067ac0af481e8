/*
 * Copies a remote campaign response into a domain CampaignModel field by field, with no checks or
 * conversion.
 */
package android.karafs.karafsapp.ir.caloriecounter.user.campaign.persistance.remote

import android.karafs.karafsapp.ir.caloriecounter.appopen.persistance.remote.model.CampaignResponseDataModel
import android.karafs.karafsapp.ir.caloriecounter.user.campaign.domain.model.CampaignModel

object CampaignRemoteMapper {

    /**
     * Arguments bind by position, so this order must match the order of CampaignModel's
     * constructor parameters.
     */
    fun mapToDomain(data: CampaignResponseDataModel) = CampaignModel(
        data.title,
        data.subtitle,
        data.image,
        data.expirationDate,
        data.startDate,
        data.url,
        data.page,
        data.action,
        data.sku
    )

}
