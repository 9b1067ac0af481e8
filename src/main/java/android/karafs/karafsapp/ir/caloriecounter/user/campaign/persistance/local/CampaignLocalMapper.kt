/*
 * Converts campaigns between the domain model and the Room entity in both directions, copying the
 * same nine fields by name.
 */
package android.karafs.karafsapp.ir.caloriecounter.user.campaign.persistance.local

import android.karafs.karafsapp.ir.caloriecounter.user.campaign.domain.model.CampaignModel
import android.karafs.karafsapp.ir.caloriecounter.user.campaign.persistance.local.model.CampaignEntity

object CampaignLocalMapper {
    /**
     * Builds an entity for storage, saving the domain field action as _action.
     */
    fun mapFromDomain(model: CampaignModel) = model.run {
        CampaignEntity(
            title = title,
            subtitle = subtitle,
            image = image,
            expirationDate = expirationDate,
            startDate = startDate,
            page = page,
            _action = action,
            url = url,
            sku = sku
        )
    }

    /**
     * Reverses mapFromDomain and reads _action back into action, so those nine fields survive a
     * save and load.
     */
    fun mapToDomain(modelEntity: CampaignEntity) = modelEntity.run {
        CampaignModel(
            title = title,
            subtitle = subtitle,
            image = image,
            expirationDate = expirationDate,
            startDate = startDate,
            page = page,
            action = _action,
            url = url,
            sku = sku
        )
    }
}
