/*
 * Image record with local and remote addresses; only remoteAddress is mutable.
 */
package ir.aldefen.telranix.android.domain.image.model

import java.util.Date

data class Image(
    val objectId: String = "",
    val isDeleted: Boolean,
    val localAddress: String?,
    var remoteAddress: String?,
    val createdAt: Date?
)
