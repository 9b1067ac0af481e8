package com.aldefen.socialnetwork.socialCore

import android.net.Uri

/**
 * Content another app shares into the social network: its MIME type with the text or the file.
 */
data class ShareIntent(val type: String?, val text: String?, val uri: Uri?)
