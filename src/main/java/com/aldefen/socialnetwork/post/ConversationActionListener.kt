/*
 * Conversation event callbacks, each with an empty default body so implementers override only the
 * events they handle.
 */
package com.aldefen.socialnetwork.post

import com.aldefen.socialnetwork.audioManager.UploadMediaFile

interface ConversationActionListener {
    fun onJoin() {}
    fun onLeave() {}
    fun onSendMessage(message: String) {}
    fun sendMediaFile(file: UploadMediaFile) {}
    fun onMute() {}
    fun unMute() {}
}
