/*
 * Converts advice between domain and storage forms by passing the four fields positionally, so
 * both constructors must keep the order id, isDeleted, type, content.
 */
package ir.aldefen.telranix.android.data.advice.local.model

import ir.aldefen.telranix.android.domain.advice.model.Advice

object AdviceLocalMapper {
    fun mapFromDomain(domainModel: Advice): AdviceEntity {
        return AdviceEntity(domainModel.id, domainModel.isDeleted, domainModel.type, domainModel.content)
    }

    fun mapToDomain(entityModel: AdviceEntity): Advice {
        return Advice(entityModel.id, entityModel.isDeleted, entityModel.type, entityModel.content)
    }
}
