/*
 * Room row for the image table, keyed by objectId; status starts as NEW, and remoteAddress and
 * status can change after creation.
 */
package ir.aldefen.telranix.android.data.image.local.model

import androidx.room.Entity
import androidx.room.PrimaryKey

import ir.aldefen.telranix.android.domain.common.ObjectStatus

@Entity(tableName = "image")
data class ImageEntity(
    @PrimaryKey val objectId: String,
    val isDeleted: Boolean = false,
    val localAddress: String?,
    var remoteAddress: String?,
    val createdAt: Long?,
    var status: ObjectStatus = ObjectStatus.NEW
)
