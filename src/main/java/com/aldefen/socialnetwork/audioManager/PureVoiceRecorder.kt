/*
 * Records microphone audio into a temporary file in a fixed folder on external storage and reports
 * problems through an OnVoiceEvent listener. startRecording checks the audio permission, creates
 * the file through createFileTempFile (which first checks free space with hasFreeSpace), then
 * configures, prepares and starts a MediaRecorder kept in recorder. stopRecording and
 * cancelRecording stop and reset that recorder, release frees it, and getFile returns the last
 * file created. setOnVoiceEvent must run before startRecording, since event is lateinit and used
 * on every failure path.
 */
package com.aldefen.socialnetwork.audioManager

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.media.MediaRecorder
import android.os.Build
import android.os.Environment
import android.os.StatFs
import androidx.core.content.ContextCompat
import java.io.File
import java.io.IOException

class PureVoiceRecorder(val context: Context) : VoiceRecorder {

    private val oneMegaByte = 1024 * 1024
    var recorder: MediaRecorder? = null
    var isRecording: Boolean = false
    private val folderName = "social"
    private val voiceDirectory = "voice"

    var audioMediaFile: UploadMediaFile? = null

    /**
     * Unset until setOnVoiceEvent runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var event: OnVoiceEvent

    override fun setOnVoiceEvent(event: OnVoiceEvent) {
        this.event = event
    }

    override fun hasVoiceRecordingPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.RECORD_AUDIO
        ) == PackageManager.PERMISSION_GRANTED
    }

    override fun hasFileAccessPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED
    }

    override fun getFile(): UploadMediaFile? {
        return audioMediaFile
    }

    override fun startRecording() {

        // A call while already recording is ignored, keeping the current recorder and file.
        if (isRecording) return

        if (!hasVoiceRecordingPermission()) {
            event.onVoicePermissionDenied()
            return
        }

        // Cleared first so that a null after createFileTempFile means creation failed, and
        // recording does not start.
        audioMediaFile = null
        createFileTempFile()
        if (audioMediaFile == null) return

        isRecording = true

        val mediaRecorder = MediaRecorder()

        mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC)
        mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
        mediaRecorder.setOutputFile(audioMediaFile?.file?.absolutePath)
        mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
        mediaRecorder.setAudioEncodingBitRate(384000)
        mediaRecorder.setAudioSamplingRate(44100)

        try {
            mediaRecorder.prepare()
        } catch (e: IOException) {
            mediaRecorder.release()
            isRecording = false
            event.onError(e)
            return
        }

        try {
            mediaRecorder.start()
        } catch (throwable: Exception) {
            event.onError(throwable)
        }

        recorder = mediaRecorder
    }

    override fun stopRecording() {
        // stop is tried only while recording; its exceptions are printed and reset still runs.
        if (isRecording == true) {
            try {
                recorder?.stop()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        recorder?.reset()
        isRecording = false
    }

    /**
     * Frees the recorder and drops the reference; the next startRecording builds a new
     * MediaRecorder.
     */
    override fun release() {
        isRecording = false
        recorder?.release()
        recorder = null
    }

    /**
     * Unlike stopRecording, stop is tried even when not recording; the recorder is kept for a
     * later release.
     */
    override fun cancelRecording() {
        isRecording = false
        try {
            recorder?.stop()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        recorder?.reset()
    }

    /**
     * Sets audioMediaFile only on success; low space calls lowOnSpace, and any exception calls
     * onFileAccessPermissionDenied, leaving it null.
     */
    private fun createFileTempFile() {
        try {
            val path = Environment.getExternalStorageDirectory()
            val filePath =
                path.absolutePath + "/$folderName/$voiceDirectory/"
            val file = File(filePath)
            if (!file.exists()) file.mkdirs()
            if (hasFreeSpace(file)) {
                // The prefix carries the current time in milliseconds, and createTempFile adds its
                // own random part before the .mp3 suffix.
                val mtempFile = File.createTempFile(
                    ".social-temp-voice +${System.currentTimeMillis()}",
                    ".mp3",
                    file
                )
                audioMediaFile = UploadMediaFile(mtempFile, "audio/mpeg")
            } else {
                event.lowOnSpace()
                deleteVoiceDirectory()
            }
        } catch (e: Exception) {
            event.onFileAccessPermissionDenied()
        }
    }

    private fun deleteVoiceDirectory() {
        try {
            val path = Environment.getExternalStorageDirectory()
            val filePath =
                path.absolutePath + "/$folderName/$voiceDirectory"
            val file = File(filePath)
            if (file.isDirectory)
                if (file.exists()) file.delete()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns true when at least one whole megabyte is free, so isLowOnfreeSpace ends true for
     * enough space; an exception goes to onError and yields false.
     */
    private fun hasFreeSpace(path: File?): Boolean {
        var mFreeSpace: Long = 0
        var isLowOnfreeSpace = false
        try {
            val stat = StatFs(path?.path)
            val mAvailableLong: Long
            val blockSize: Long

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                mAvailableLong = stat.availableBlocksLong
                blockSize = stat.blockSizeLong
            } else {
                val mAvailable = stat.availableBlocks
                mAvailableLong = mAvailable.toLong()
                blockSize = stat.blockSize.toLong()
            }
            // Integer division rounds down: 1000 free blocks of 4096 bytes give 4096000 / 1048576
            // = 3, so true; 200 such blocks give 0, so false.
            mFreeSpace = mAvailableLong * blockSize / oneMegaByte

            if (mFreeSpace >= 1)
                isLowOnfreeSpace = true
        } catch (e: Exception) {
            event.onError(e)
        }


        return isLowOnfreeSpace
    }

}
