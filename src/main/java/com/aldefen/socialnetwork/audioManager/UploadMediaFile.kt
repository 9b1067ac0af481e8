/*
 * Holds a file to upload together with its MIME type string.
 */
package com.aldefen.socialnetwork.audioManager

import java.io.File

data class UploadMediaFile(
    var file: File?,
    val mimeTypes: String
)
