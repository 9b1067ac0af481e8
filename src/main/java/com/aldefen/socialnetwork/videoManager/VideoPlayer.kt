package com.aldefen.socialnetwork.videoManager

/**
 * interface of simle video player
 */
interface VideoPlayer {
    // play video player
    fun play()
    // prepare player with path
    fun prepare(path: String)
}
