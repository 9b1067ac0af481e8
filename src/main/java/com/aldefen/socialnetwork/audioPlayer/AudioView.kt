/*
 * View side of playback: bound to a url and AudioPlayer, then toggled or stopped.
 */
package com.aldefen.socialnetwork.audioPlayer

interface AudioView {

    fun toggle()
    fun stop()
    fun setPlayer(url: String, player: AudioPlayer)

}
