package ir.aldefen.telranix.android.data.image.remote.model

import ir.aldefen.telranix.android.domain.image.model.Image
import java.util.Date

class ImageRemoteMapper {
    companion object {
        /**
         * Only objectId and url come from the response; date is the time of mapping, not
         * createdAt.
         */
        fun mapToDomain(model: ImageGetDetailResponseModel): Image {
            return Image(
                objectId = model.objectId.orEmpty(),
                isArchived = false,
                path = "",
                url = model.url,
                date = Date(),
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
