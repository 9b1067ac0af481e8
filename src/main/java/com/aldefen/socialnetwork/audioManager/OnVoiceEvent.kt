/*
 * Callbacks a voice recorder uses to report permission, storage and recording failures.
 */
package com.aldefen.socialnetwork.audioManager

interface OnVoiceEvent {

    fun onVoicePermissionDenied()
    fun onFileAccessPermissionDenied()
    fun lowOnSpace()
    fun onError(throwable: Exception)
}
