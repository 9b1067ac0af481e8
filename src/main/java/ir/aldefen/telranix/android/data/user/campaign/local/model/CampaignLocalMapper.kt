/*
 * Converts campaign records both ways between the Room entity and the domain model, copying each
 * field by name, except that the entity's _action becomes the model's action.
 */
package ir.aldefen.telranix.android.data.user.campaign.local.model

import ir.aldefen.telranix.android.domain.user.campaign.model.CampaignModel

object CampaignLocalMapper {

    fun mapToDomain(modelEntity: CampaignEntity) =
        CampaignModel(
            title = modelEntity.title,
            subtitle = modelEntity.subtitle,
            image = modelEntity.image,
            expirationDate = modelEntity.expirationDate,
            startDate = modelEntity.startDate,
            url = modelEntity.url,
            page = modelEntity.page,
            action = modelEntity._action,
            sku = modelEntity.sku
        )

    /**
     * The entity's id stays at its default 0, so Room assigns a fresh key on insert instead of
     * reusing any earlier row's id.
     */
    fun mapFromDomain(model: CampaignModel): CampaignEntity {
        return CampaignEntity(
            title = model.title,
            subtitle = model.subtitle,
            image = model.image,
            expirationDate = model.expirationDate,
            startDate = model.startDate,
            url = model.url,
            page = model.page,
            _action = model.action,
            sku = model.sku
        )
    }
}
