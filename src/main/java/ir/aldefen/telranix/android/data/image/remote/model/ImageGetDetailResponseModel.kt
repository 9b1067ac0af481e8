/*
 * One image entry from a response: id, URL, creation time, type and deletion flag.
 */
package ir.aldefen.telranix.android.data.image.remote.model

data class ImageGetDetailResponseModel(
    val objectId: String?,
    val url: String?,
    val createdAt: Long,
    val type: String,
    val isDeleted: Boolean,
)
