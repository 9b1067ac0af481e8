/*
 * Shows a channel audio post. Each bind points the layout's AudioView at the post's content URL
 * with a new PureAudioPlayer, makes taps on the container or the parent layout toggle playback,
 * and opens a ShareDialog on a long press of the parent.
 */
package com.aldefen.socialnetwork.post.postList.viewTypes.media.audio

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import com.aldefen.socialnetwork.R
import com.aldefen.socialnetwork.audioPlayer.AudioView
import com.aldefen.socialnetwork.audioPlayer.PureAudioPlayer
import com.aldefen.socialnetwork.network.NetworkService
import com.aldefen.socialnetwork.network.models.Posts
import com.aldefen.socialnetwork.post.ShareDialog
import com.aldefen.socialnetwork.post.postList.viewTypes.BasePostViewHolder
import com.aldefen.socialnetwork.post.postList.viewTypes.PostActions

class ChannelAudioView(actions: PostActions, context: Context, viewGroup: ViewGroup)
    : BasePostViewHolder(actions, context,
        LayoutInflater.from(context).inflate(R.layout.channel_audio_view, viewGroup, false)) {

    /**
     * Set only in bindView, so reading it before the first bind throws
     * UninitializedPropertyAccessException.
     */
    lateinit var audioPlayer: AudioView


    override fun bindView(model: Posts) {
        audioPlayer = view.findViewById<android.view.View>(R.id.channel_audio_view_player) as AudioView
        // Drops one leading slash from contentUrl before appending it to CURRENT_BASE_URL, so
        // "/a.mp3" is joined as "a.mp3".
        audioPlayer.setPlayer(NetworkService.CURRENT_BASE_URL + model.contentUrl?.let { it.removePrefix("/") }, PureAudioPlayer())

        val parentView = view.findViewById<LinearLayout>(R.id.parent_view)

        view.findViewById<LinearLayout>(R.id.channel_audio_view_container).setOnClickListener {
            audioPlayer.toggle()
        }

        parentView.setOnClickListener {
            audioPlayer.toggle()
        }

        // Returning true consumes the long press, so the parent's click listener does not also
        // toggle playback.
        parentView.setOnLongClickListener {
            ShareDialog(postAction, model, context).show()
            true
        }
    }
}
