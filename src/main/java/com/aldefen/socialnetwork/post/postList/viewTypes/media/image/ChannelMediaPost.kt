/*
 * Shows an image post with a conversation title: the screen size is read once when the holder is
 * built to fix the image width, and bindView fills the title, caption and image from a Posts model
 * and sets the touch handlers. A long press anywhere on the row opens a share dialog for the post.
 * A tap on the image opens it in a dialog built from the same URL the list loads.
 */
package com.aldefen.socialnetwork.post.postList.viewTypes.media.image

import android.content.Context
import android.graphics.Color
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
import com.aldefen.socialnetwork.post.postImageView.ImageClickDialog
import com.aldefen.socialnetwork.post.postList.viewTypes.BasePostViewHolder
import com.aldefen.socialnetwork.post.postList.viewTypes.PostActions

/**
 * The arguments go actions, context, parent, which differs from the other media holders; the row
 * is inflated against the parent for its layout params but is not attached to it.
 */
class ChannelMediaPost(actions: PostActions, context: Context, viewGroup: ViewGroup) : BasePostViewHolder (actions, context = context,view = LayoutInflater.from(context).inflate(R.layout.social_channel_media_view_holder, viewGroup, false)) {
    val imageContent: ImageView = view.findViewById(R.id.social_channel_post_content_image)
    val senderText: TextView = view.findViewById(R.id.social_channel_conversation_title)
    val captionText: TextView = view.findViewById(R.id.social_channel_post_content_text)

    var calculatedWidth = 0
    var calculatedHeight = 0

    val parentViews: ConstraintLayout = view.findViewById(R.id.parent_view)

    init {
        val displayMetrics = DisplayMetrics()
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        val width = displayMetrics.widthPixels
        val height = displayMetrics.heightPixels
        // Integer division truncates, so a 1080x2340 display gives a width of 810 and a height of
        // 1002.
        val widthValue = (width * 3) / 4
        val heightValue = (height * 3) / 7
        calculatedWidth = widthValue
        calculatedHeight = heightValue
    }


    private  fun getColor(colorString: String): Int {
        return Color.parseColor(colorString)
    }


    override fun bindView(model: Posts) {
        // Listeners are set again on every bind so they act on the model shown now, not on one
        // bound earlier; returning true marks the long press as handled.
        parentViews.setOnLongClickListener {
            val sharePost = ShareDialog(this.postAction, model, this.context)
            sharePost.show()
            return@setOnLongClickListener true
        }
        imageContent.layoutParams.width = calculatedWidth
        // Changing the width on the existing layout params does not start a layout pass by itself,
        // hence the explicit request.
        imageContent.requestLayout()
        senderText.text = model.conversationTitle
        captionText.text = model.content?.trim()
        // One leading slash is dropped before the path is appended, so "/img/a.jpg" becomes
        // "img/a.jpg"; the thumbnail call shows a copy at a tenth of the size while the full image
        // loads.
        Glide.with(context).load(NetworkService.CURRENT_BASE_URL + model.contentUrl?.removePrefix("/")).thumbnail(0.1f).into(imageContent)
        imageContent.setOnClickListener{
            val imageClickDialog = ImageClickDialog(this.context, NetworkService.CURRENT_BASE_URL + model.contentUrl?.removePrefix("/"))
            imageClickDialog.show()
        }
    }
}
