/*
 * One grid entry: its image source, a toggleable selection flag and a camera marker.
 */
package com.aldefen.socialnetwork.views.Dialogs.attachments

import com.aldefen.socialnetwork.post.viewExtensions.ImagePrevModel

data class ImagePriview(val imagePath: ImagePrevModel,var isSelected:Boolean,val iscamera: Boolean)
