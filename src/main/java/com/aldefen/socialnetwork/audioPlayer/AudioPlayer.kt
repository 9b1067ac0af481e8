/*
 * Audio playback contract: prepare a url at a start position, then play, pause, seek and release.
 */
package com.aldefen.socialnetwork.audioPlayer

interface AudioPlayer {

    fun currentPosition(): Int
    fun getAudioSessionId() : Int

    fun pause()
    fun startPlaying()
    fun seekTo(progress: Int)

    fun prepare(position: Int, url: String)

    fun release()
    fun setOnActionListener(onActionListener: AudioPlayerActionListener)

}
