/*
 * Turns server image-detail models into domain Image objects, one at a time or as a list, taking
 * only the id and URL from the server data.
 */
package android.karafs.karafsapp.ir.caloriecounter.image.persistence.remote

import android.karafs.karafsapp.ir.caloriecounter.image.domain.model.Image
import android.karafs.karafsapp.ir.caloriecounter.image.persistence.remote.model.ImageGetDetailResponseDataModel
import android.karafs.karafsapp.ir.caloriecounter.utils.ObjectStatus
import java.util.Date

class ImageRemoteMapper {

    companion object {
        fun mapToDomain(dataModel: ImageGetDetailResponseDataModel?, status: ObjectStatus): Image? {
            return dataModel?.let {
                // A missing id becomes an empty string; the local address is empty, isDeleted is
                // false and createdAt is the moment of mapping.
                Image(
                    objectId = it.objectId ?: "",
                    isDeleted = false,
                    localAddress = "",
                    remoteAddress = it.url,
                    createdAt = Date()
                )
            }

        }

        fun mapToDomainList(dataModelList: List<ImageGetDetailResponseDataModel>?, status: ObjectStatus): List<Image> {
            return arrayListOf<Image>().also {
                // A null input list gives an empty list, and items that map to null are skipped.
                dataModelList?.forEach { item ->
                    mapToDomain(item, status)?.let { day ->
                        it.add(day)
                    }
                }
            }
        }
    }
}
