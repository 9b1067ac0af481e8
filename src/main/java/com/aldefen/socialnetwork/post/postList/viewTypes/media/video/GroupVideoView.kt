/*
 * Binds a group video post into a list row, showing the sender's avatar, name, trimmed caption and
 * a video preview three quarters of the screen width wide. The init block reads the display
 * metrics once per holder. bindView applies that width and loads the preview through Glide from
 * the base URL joined with the content path. It also sets three listeners: a long press on the row
 * opens ShareDialog, a tap on the preview opens VideoClickDialog, and a tap on the avatar starts
 * ProfileActivity with the sender's name, color and picture as extras.
 */
package com.aldefen.socialnetwork.post.postList.viewTypes.media.video

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.amulyakhare.textdrawable.TextDrawable

import com.bumptech.glide.Glide
import com.aldefen.socialnetwork.R
import com.aldefen.socialnetwork.network.NetworkService
import com.aldefen.socialnetwork.network.models.Posts
import com.aldefen.socialnetwork.post.ShareDialog
import com.aldefen.socialnetwork.post.postList.viewTypes.BasePostViewHolder
import com.aldefen.socialnetwork.post.postList.viewTypes.PostActions
import com.aldefen.socialnetwork.profileActivity.ProfileActivity

class GroupVideoView(
    actions: PostActions,
    context: Context,
    viewGroup: ViewGroup
) : BasePostViewHolder(
    actions,
    context,
    LayoutInflater.from(context).inflate(R.layout.group_video_view, viewGroup, false)
) {
    val imageContent: ImageView = view.findViewById(R.id.social_post_video_content_image)
    val imageProfile: ImageView = view.findViewById(R.id.social_post_video_profile_pic)
    val senderText: TextView = view.findViewById(R.id.social_post_video_title)
    val captionText: TextView = view.findViewById(R.id.social_post_video_caption)
    var calculatedWidth = 0
    var calculatedHeight = 0
    val parentViews: ConstraintLayout = view.findViewById(R.id.parent_view)

    init {
        val size = DisplayMetrics()
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        windowManager.defaultDisplay.getMetrics(size)
        // This uses the same screen-based sizing as the channel row: 3 * 1080 / 4 = 810 pixels on
        // a 1080-pixel-wide display.
        calculatedWidth = 3 * size.widthPixels / 4
        calculatedHeight = 3 * size.heightPixels / 7
    }

    private fun getColor(color: String): Int {
        return Color.parseColor(color)
    }

    override fun bindView(model: Posts) {
        parentViews.setOnLongClickListener {
            ShareDialog(postAction, model, context).show()
            true
        }
        if (model.senderImage == null) {
            // Round placeholder with the sender's initial when no profile image exists
            val drawable =
                TextDrawable.builder().buildRoundRect(model.sender?.substring(0, 1)?.uppercase(),
                    Color.parseColor(model.senderColor ?: "#6b778c"), 100)
            imageProfile.setImageDrawable(drawable)
        } else {
            Glide.with(context).load(model.senderImage).thumbnail(0.1f)
                .into(imageProfile)
        }
        imageContent.layoutParams.width = calculatedWidth
        imageContent.requestLayout()
        senderText.text = model.sender
        captionText.text = model.content?.trim()
        // The leading slash is dropped from contentUrl before joining, so a path of "/v/1.mp4" is
        // appended as "v/1.mp4". thumbnail(0.1f) makes Glide show a tenth-size version while the
        // full preview loads.
        Glide.with(context).load(NetworkService.CURRENT_BASE_URL + model.contentUrl?.removePrefix("/"))
            .thumbnail(0.1f).into(imageContent)
        imageContent.setOnClickListener {
            val videoDialog = VideoClickDialog(
                context,
                NetworkService.CURRENT_BASE_URL + model.contentUrl?.removePrefix("/")
            )
            videoDialog.show()
        }
        // The extras are passed exactly as they are on the model, so a null senderColor or
        // senderImage reaches ProfileActivity as null.
        imageProfile.setOnClickListener {
            val intent = Intent(context, ProfileActivity::class.java)
            intent.putExtra("user_name", model.sender)
            intent.putExtra("profile_highlight_color", model.senderColor)
            intent.putExtra("profile_picture", model.senderImage)
            context.startActivity(intent)
        }
    }
}
