package com.aldefen.socialnetwork

import android.net.Uri

/**
 * Result of picking an image for a screen.
 */
interface OnImageAction {
    fun onImagePick(uri: Uri?)
    fun onPickCancel()
    fun onPermissionDenied()
}
