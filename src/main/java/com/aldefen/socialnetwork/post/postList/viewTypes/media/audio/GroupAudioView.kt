/*
 * Shows a group audio post together with its sender's avatar. bindView runs the base binding
 * first, then attaches the audio player, sets a long-press ShareDialog and fills the avatar from
 * either the sender's image or a generated initial badge. Tapping the avatar opens ProfileActivity
 * for that sender.
 */
package com.aldefen.socialnetwork.post.postList.viewTypes.media.audio

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.amulyakhare.textdrawable.TextDrawable
import com.bumptech.glide.Glide
import com.aldefen.socialnetwork.R
import com.aldefen.socialnetwork.audioPlayer.AudioView
import com.aldefen.socialnetwork.audioPlayer.PureAudioPlayer
import com.aldefen.socialnetwork.network.NetworkService
import com.aldefen.socialnetwork.network.models.Posts
import com.aldefen.socialnetwork.post.ShareDialog
import com.aldefen.socialnetwork.post.postList.viewTypes.BasePostViewHolder
import com.aldefen.socialnetwork.post.postList.viewTypes.PostActions
import com.aldefen.socialnetwork.profileActivity.ProfileActivity

class GroupAudioView(actions: PostActions, context: Context, viewGroup: ViewGroup) : BasePostViewHolder(actions, context,
        LayoutInflater.from(context).inflate(R.layout.group_audio_view, viewGroup, false)) {

    /**
     * Set only in bindView, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var imageProfile: ImageView

    private fun getColor(colorString: String): Int {
        return Color.parseColor(colorString)
    }

    override fun bindView(model: Posts) {
        super.bindView(model)
        imageProfile = view.findViewById(R.id.image_profile)
        val audioPlayer = view.findViewById<android.view.View>(R.id.channel_audio_view_player) as AudioView
        // This uses the same URL rule as the other audio holders: one leading slash is stripped,
        // so "/a.mp3" becomes CURRENT_BASE_URL + "a.mp3". Each bind creates a fresh
        // PureAudioPlayer.
        audioPlayer.setPlayer(NetworkService.CURRENT_BASE_URL + model.contentUrl?.let { it.removePrefix("/") }, PureAudioPlayer())

        // Returning true marks the long press as handled.
        view.findViewById<ConstraintLayout>(R.id.parent_view).setOnLongClickListener {
            ShareDialog(postAction, model, context).show()

            true
        }

        // A null senderImage picks the initial badge. A null senderColor falls back to "#6b778c",
        // and Color.parseColor throws IllegalArgumentException on a string it cannot parse.
        if (model.senderImage == null) {
            // Round avatar with the sender's initial when there is no profile image
            val drawable = TextDrawable.builder().buildRoundRect(model.sender?.substring(0, 1)?.uppercase(), Color.parseColor(model.senderColor ?: "#6b778c"), 100)
            imageProfile.setImageDrawable(drawable)
        } else {
            // With thumbnail(0.1f), Glide shows a copy at a tenth of the target size while the
            // full image loads.
            Glide.with(context)
                    .load(model.senderImage)
                    .thumbnail(0.1f)
                    .into(imageProfile)
        }

        imageProfile.setOnClickListener {
            // The sender's name, color and image travel as extras keyed user_name,
            // profile_highlight_color and profile_picture; null model fields are put as null
            // extras.
            val intent = Intent(context, ProfileActivity::class.java)
            intent.putExtra("user_name", model.sender)
            intent.putExtra("profile_highlight_color", model.senderColor)
            intent.putExtra("profile_picture", model.senderImage)
            context.startActivity(intent)
        }

    }
}
