/*
 * Converts images between the domain Image and the Room ImageEntity, storing createdAt as epoch
 * milliseconds and rebuilding a Date on the way back.
 */
package ir.aldefen.telranix.android.data.image.local.model

import ir.aldefen.telranix.android.domain.image.model.Image

import java.util.Date

abstract class ImageLocalMapper {
    companion object{
        fun mapFromDomain(domainModel: Image): ImageEntity {
            // status is not passed, so every mapped entity gets the default NEW.
            return ImageEntity(
                objectId = domainModel.objectId,
                isDeleted = domainModel.isDeleted,
                localAddress = domainModel.localAddress,
                remoteAddress = domainModel.remoteAddress,
                createdAt = domainModel.createdAt?.time,
            )
        }

        /**
         * status is dropped, and a null createdAt comes back as Date(0), the epoch, not null.
         */
        fun mapToDomain(entityModel: ImageEntity): Image {
            return Image(
                objectId = entityModel.objectId,
                isDeleted = entityModel.isDeleted,
                localAddress = entityModel.localAddress,
                remoteAddress = entityModel.remoteAddress,
                createdAt = Date(entityModel.createdAt ?: 0),
            )
        }

    }
}
