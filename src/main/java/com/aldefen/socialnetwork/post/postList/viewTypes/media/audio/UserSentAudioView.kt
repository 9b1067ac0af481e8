/*
 * Shows a post from the user_sent_audio_view layout. bindView runs the base binding first and then
 * points the AudioView at the post's content URL; this holder sets no click or share listeners.
 */
package com.aldefen.socialnetwork.post.postList.viewTypes.media.audio

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.aldefen.socialnetwork.R
import com.aldefen.socialnetwork.audioPlayer.AudioView
import com.aldefen.socialnetwork.audioPlayer.PureAudioPlayer
import com.aldefen.socialnetwork.network.NetworkService
import com.aldefen.socialnetwork.network.models.Posts
import com.aldefen.socialnetwork.post.postList.viewTypes.BasePostViewHolder
import com.aldefen.socialnetwork.post.postList.viewTypes.PostActions

class UserSentAudioView(actions: PostActions, context: Context, viewGroup: ViewGroup) : BasePostViewHolder(actions, context, LayoutInflater.from(context).inflate(R.layout.user_sent_audio_view, viewGroup, false)) {

    lateinit var audioPlayer: AudioView

    override fun bindView(model: Posts) {
        super.bindView(model)

        audioPlayer = view.findViewById<android.view.View>(R.id.user_sent_audio_view_player) as AudioView
        // Strips one leading slash so that "/a.mp3" joins CURRENT_BASE_URL as "a.mp3", and
        // attaches a new PureAudioPlayer on every bind.
        audioPlayer.setPlayer(NetworkService.CURRENT_BASE_URL + model.contentUrl?.let { it.removePrefix("/") }, PureAudioPlayer())
    }
}
