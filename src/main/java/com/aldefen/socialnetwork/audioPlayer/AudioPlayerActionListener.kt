/*
 * Callbacks from an audio player for errors, completion, preparation and progress.
 */
package com.aldefen.socialnetwork.audioPlayer

interface AudioPlayerActionListener {

    fun onError(throwable: Throwable)
    fun onFinished()
    fun onPrepareFinished()
    fun progress(value: Int?)

}
