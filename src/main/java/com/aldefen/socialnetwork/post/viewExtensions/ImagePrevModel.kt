/*
 * Holds one image's media-store metadata, with dimensions and byte size kept as strings.
 */
package com.aldefen.socialnetwork.post.viewExtensions

data class ImagePrevModel(
    var data: String = "",
    var dateModified: Long = System.currentTimeMillis(),
    var mimeType: String = "",
    var height: String = "",
    var width: String = "",
    var size: String = ""
)
