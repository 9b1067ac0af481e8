/*
 * Binds a channel video post into a list row. The constructor inflates the row layout, and the
 * init block sizes the preview from the screen. bindView then fills in the title and trimmed
 * caption, and loads a Glide preview from the base URL joined with the post's content path. A long
 * press on the row opens ShareDialog, and a tap on the preview opens VideoClickDialog for the same
 * address. Both listeners are set again on every bind, so they always use the current model.
 */
package com.aldefen.socialnetwork.post.postList.viewTypes.media.video

import android.content.Context
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.aldefen.socialnetwork.R
import com.aldefen.socialnetwork.network.NetworkService
import com.aldefen.socialnetwork.network.models.Posts
import com.aldefen.socialnetwork.post.ShareDialog
import com.aldefen.socialnetwork.post.postList.viewTypes.BasePostViewHolder
import com.aldefen.socialnetwork.post.postList.viewTypes.PostActions

class ChannelVideoView(actions: PostActions, context: Context, viewGroup: ViewGroup) :
    BasePostViewHolder(
        actions,
        context,
        LayoutInflater.from(context).inflate(R.layout.channel_video_view, viewGroup, false)
    ) {
    val imageContent: ImageView = view.findViewById(R.id.social_video_channel_post_content_image)
    val senderText: TextView = view.findViewById(R.id.social_video_channel_conversation_title)
    val captionText: TextView = view.findViewById(R.id.social_video_channel_post_content_text)
    var calculatedWidth = 0
    var calculatedHeight = 0
    val parentViews: ConstraintLayout = view.findViewById(R.id.parent_view)

    init {
        val size = DisplayMetrics()
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        windowManager.defaultDisplay.getMetrics(size)
        // Multiplying before the integer division keeps precision: a 1080-pixel-wide screen gives
        // 3 * 1080 / 4 = 810.
        calculatedWidth = 3 * size.widthPixels / 4
        calculatedHeight = 3 * size.heightPixels / 7
    }

    override fun bindView(model: Posts) {
        // Returning true consumes the long press, so no ordinary click follows it.
        parentViews.setOnLongClickListener {
            ShareDialog(postAction, model, context).show()
            true
        }
        imageContent.layoutParams.width = calculatedWidth
        // The width is changed in place on the existing layout params, so a new layout pass must
        // be requested for it to take effect.
        imageContent.requestLayout()
        senderText.text = model.conversationTitle
        captionText.text = model.content?.trim()
        Glide.with(context).load(NetworkService.CURRENT_BASE_URL + model.contentUrl?.removePrefix("/"))
            .thumbnail(0.1f).into(imageContent)
        imageContent.setOnClickListener {
            val videoDialog = VideoClickDialog(
                context,
                NetworkService.CURRENT_BASE_URL + model.contentUrl?.removePrefix("/")
            )
            videoDialog.show()
        }
    }
}
