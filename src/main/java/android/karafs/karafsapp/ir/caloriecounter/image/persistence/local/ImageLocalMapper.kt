/*
 * Converts between the stored image row and the domain Image, field by field. The two directions
 * differ only in how they fill missing values.
 */
package android.karafs.karafsapp.ir.caloriecounter.image.persistence.local

import android.karafs.karafsapp.ir.caloriecounter.image.domain.model.Image
import android.karafs.karafsapp.ir.caloriecounter.image.persistence.local.model.ImageEntity
import java.util.Date

class ImageLocalMapper {

    companion object {
        /**
         * A null stored timestamp becomes Date(0), the epoch, so the domain createdAt is never
         * null.
         */
        fun mapToDomain(entityModel: ImageEntity): Image {
            val domainModel = Image(
                objectId = entityModel.objectId,
                isDeleted = entityModel.isDeleted,
                localAddress = entityModel.localAddress,
                remoteAddress = entityModel.remoteAddress,
                createdAt = Date(entityModel.createdAt ?: 0),
            )
            return domainModel
        }

        /**
         * A null objectId becomes an empty string, and createdAt is kept as epoch milliseconds. No
         * status is passed here, so callers that need one assign it afterwards.
         */
        fun mapFromDomain(domainModel: Image): ImageEntity {
            val entityModel = ImageEntity(
                objectId = domainModel.objectId ?: "",
                isDeleted = domainModel.isDeleted,
                localAddress = domainModel.localAddress,
                remoteAddress = domainModel.remoteAddress,
                createdAt = domainModel.createdAt?.time
            )
            return entityModel
        }


    }
}
