/*
 * Renders an image post with the sender's avatar and name: the display size is read once at
 * construction to fix the image width, and bindView fills avatar, name, caption and image from a
 * Posts model. The avatar is a loaded picture, or a rounded square with the sender's first letter
 * on the sender's color when the model has no picture. A long press on the row opens a share
 * dialog, a tap on the image opens it in a dialog, and a tap on the avatar opens the sender's
 * profile screen.
 */
package com.aldefen.socialnetwork.post.postList.viewTypes.media.image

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
import com.aldefen.socialnetwork.post.postImageView.ImageClickDialog
import com.aldefen.socialnetwork.post.postList.viewTypes.BasePostViewHolder
import com.aldefen.socialnetwork.post.postList.viewTypes.PostActions
import com.aldefen.socialnetwork.profileActivity.ProfileActivity

/**
 * The arguments go actions, parent, context.
 */
class MediaPostViewHolder(postActions: PostActions, viewGroup: ViewGroup,  context: Context) : BasePostViewHolder (postActions, context,LayoutInflater.from(context).inflate(R.layout.media_post_item, viewGroup, false)) {
    val imageContent: ImageView = view.findViewById(R.id.social_post_media_content_image)
    val imageProfile: ImageView = view.findViewById(R.id.social_post_media_profile_pic)
    val senderText: TextView = view.findViewById(R.id.social_post_media_title)
    val captionText: TextView = view.findViewById(R.id.social_post_media_caption)

    var calculatedWidth = 0
    var calculatedHeight = 0

    val parentViews: ConstraintLayout = view.findViewById(R.id.parent_view)

    init {
        val displayMetrics = DisplayMetrics()
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        val width = displayMetrics.widthPixels
        val height = displayMetrics.heightPixels
        // For a 720x1600 display this yields a width of 540 and a height of 685.
        val widthValue = (width * 3) / 4
        val heightValue = (height * 3) / 7
        calculatedWidth = widthValue
        calculatedHeight = heightValue
    }


    private  fun getColor(colorString: String): Int {
        return Color.parseColor(colorString)
    }


    override fun bindView(model: Posts) {
        parentViews.setOnLongClickListener {
            val sharePost = ShareDialog(this.postAction, model, this.context)
            sharePost.show()
            return@setOnLongClickListener true
        }
        // Only a null picture selects the letter avatar; a non-null picture URL is loaded as
        // given, without the base URL that is put before the content path below.
        if(model.senderImage == null){
            // The fallback color is used only when senderColor is null, and a non-null string that
            // is not a valid color makes Color.parseColor throw; a null sender leaves the letter
            // null, and 100 is the corner radius.
            val drawable = TextDrawable.builder().buildRoundRect((model.sender?.substring(0,1))?.uppercase(),Color.parseColor(model.senderColor?:"#6b778c"), 100)
            imageProfile.setImageDrawable(drawable)
        }else{
            Glide.with(context).load(model.senderImage).thumbnail(0.1f).into(imageProfile)
        }
        // The width is set again on every bind because the holder's views are reused across
        // models.
        imageContent.layoutParams.width = calculatedWidth
        imageContent.requestLayout()
        senderText.text = model.sender
        captionText.text = model.content?.trim()
        Glide.with(context).load(NetworkService.CURRENT_BASE_URL + model.contentUrl?.removePrefix("/")).thumbnail(0.1f).into(imageContent)
        imageContent.setOnClickListener{
            val imageClickDialog = ImageClickDialog(this.context, NetworkService.CURRENT_BASE_URL + model.contentUrl?.removePrefix("/"))
            imageClickDialog.show()
        }
        imageProfile.setOnClickListener {
            val intent = Intent(this.context, ProfileActivity::class.java)
            // The profile screen gets the sender's name, color and picture under these keys, and
            // any of them may be null.
            intent.putExtra("user_name", model.sender)
            intent.putExtra("profile_highlight_color", model.senderColor)
            intent.putExtra("profile_picture", model.senderImage)
            this.context.startActivity(intent)
        }
    }
}
