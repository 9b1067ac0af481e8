/*
 * Carries one image's id, deletion flag, optional local and remote addresses and creation date.
 */
package android.karafs.karafsapp.ir.caloriecounter.image.domain.model

import java.util.Date

data class Image(
    var objectId: String = "",
    var isDeleted: Boolean,
    var localAddress: String?,
    var remoteAddress: String?,
    var createdAt: Date?
)
