/*
 * Shows an image post with the sender's name and caption, without an avatar or a long-press share
 * action. The image width is fixed once at construction from the display size, and bindView fills
 * the name, caption and image from a Posts model. A tap on the image opens it in a dialog built
 * from the same URL that Glide loads.
 */
package com.aldefen.socialnetwork.post.postList.viewTypes.media.image

import android.content.Context
import android.graphics.Color
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.amulyakhare.textdrawable.TextDrawable
import com.bumptech.glide.Glide
import com.aldefen.socialnetwork.R
import com.aldefen.socialnetwork.network.NetworkService
import com.aldefen.socialnetwork.network.models.Posts
import com.aldefen.socialnetwork.post.postImageView.ImageClickDialog
import com.aldefen.socialnetwork.post.postList.viewTypes.BasePostViewHolder
import com.aldefen.socialnetwork.post.postList.viewTypes.PostActions

/**
 * postActions is also kept as a public property here, and the arguments go actions, parent,
 * context.
 */
class UserMediaPostViewHolder(val postActions: PostActions, viewGroup: ViewGroup, context: Context): BasePostViewHolder(postActions ,context,LayoutInflater.from(context).inflate(R.layout.user_media_item_post, viewGroup, false)) {
    val imageContent: ImageView = view.findViewById(R.id.social_post_user_media_content_image)
    val senderText: TextView = view.findViewById(R.id.social_userSent_post_media_sender)
    val captionText: TextView = view.findViewById(R.id.social_userPost_post_media_caption)
    val messageContainer: LinearLayout = view.findViewById(R.id.linearLayout)

    var calculatedWidth = 0
    var calculatedHeight = 0

    init {
        val displayMetrics = DisplayMetrics()
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        val width = displayMetrics.widthPixels
        val height = displayMetrics.heightPixels
        // This is three quarters of the screen width, truncated, so a display 1440 pixels wide
        // gives 1080.
        val widthValue = (width * 3) / 4
        val heightValue = (height * 3) / 7
        calculatedWidth = widthValue
        calculatedHeight = heightValue
    }
    private  fun getColor(colorString: String): Int {
        return Color.parseColor(colorString)
    }


    override fun bindView(model: Posts) {
        if(model.senderImage == null){
            // the built drawable is not used anywhere
            val drawable = TextDrawable.builder().buildRoundRect((model.sender?.substring(0,1))?.uppercase(),Color.parseColor(model.senderColor?:"#6b778c"), 100)
        }
        // The listener is replaced on each bind, so the dialog always opens the image of the model
        // bound last.
        imageContent.setOnClickListener{
            val imageClickDialog = ImageClickDialog(this.context, NetworkService.CURRENT_BASE_URL + model.contentUrl?.removePrefix("/"))
            imageClickDialog.show()
        }
        imageContent.layoutParams.width = calculatedWidth
        // The width was changed on the existing params object, which does not start a layout pass
        // by itself.
        imageContent.requestLayout()
        senderText.text = model.sender
        captionText.text = model.content?.trim()
        // One leading slash is removed before the path is appended to the base URL; the 0.1
        // thumbnail shows a tenth-size copy until the full image arrives.
        Glide.with(context).load(NetworkService.CURRENT_BASE_URL + model.contentUrl?.removePrefix("/")).thumbnail(0.1f).into(imageContent)
    }
}
