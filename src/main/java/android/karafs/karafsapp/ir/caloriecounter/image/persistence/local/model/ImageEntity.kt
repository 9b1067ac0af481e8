/*
 * Room entity for an image row, keyed by objectId, with local and remote addresses, a deletion
 * flag, creation time and sync status.
 */
package android.karafs.karafsapp.ir.caloriecounter.image.persistence.local.model

import android.karafs.karafsapp.ir.caloriecounter.utils.ObjectStatus
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class ImageEntity(
    @PrimaryKey
    var objectId: String,
    var isDeleted: Boolean = false,
    var localAddress: String?,
    var remoteAddress: String?,

    var createdAt: Long?,
    var status: ObjectStatus = ObjectStatus.NEW
)
