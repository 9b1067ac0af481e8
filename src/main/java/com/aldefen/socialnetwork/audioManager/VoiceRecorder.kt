/*
 * Contract for voice recording: permission checks, start, stop, cancel, release and fetching the
 * recorded file.
 */
package com.aldefen.socialnetwork.audioManager

interface VoiceRecorder {

    fun startRecording()
    fun setOnVoiceEvent(event: OnVoiceEvent)
    fun hasVoiceRecordingPermission(): Boolean
    fun hasFileAccessPermission(): Boolean
    fun stopRecording()
    fun getFile(): UploadMediaFile?
    fun release()
    fun cancelRecording()
}
