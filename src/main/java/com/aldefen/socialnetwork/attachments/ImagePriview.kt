/*
 * One grid entry: image model, mutable selection flag, and camera-tile marker.
 */
package com.aldefen.socialnetwork.attachments

import com.aldefen.socialnetwork.post.viewExtensions.ImagePrevModel

data class ImagePriview(
    val imagePath: ImagePrevModel,
    var isSelected: Boolean,
    val iscamera: Boolean
)
