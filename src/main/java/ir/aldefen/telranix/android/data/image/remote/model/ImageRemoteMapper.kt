package ir.aldefen.telranix.android.data.image.remote.model

import ir.aldefen.telranix.android.domain.image.model.Image
import java.util.Date

class ImageRemoteMapper {
    companion object {
        /**
         * Only objectId and url come from the response; createdAt is the time of mapping, not the
         * response's createdAt.
         */
        fun mapToDomain(model: ImageGetDetailResponseModel): Image {
            return Image(
                objectId = model.objectId.orEmpty(),
                isDeleted = false,
                localAddress = "",
                remoteAddress = model.url,
                createdAt = Date(),
            )
        }

        /**
         * A null list yields an empty list rather than null.
         */
        fun mapToDomainList(modelList: List<ImageGetDetailResponseModel>?): List<Image> {
            val domainList = mutableListOf<Image>()
            modelList?.forEach {
                domainList.add(mapToDomain(it))
            }
            return domainList
        }
    }
}
