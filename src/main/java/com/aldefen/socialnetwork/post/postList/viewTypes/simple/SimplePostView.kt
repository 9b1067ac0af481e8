/*
 * Shows a post row with the sender's name, the trimmed content and a rounded avatar built from the
 * sender's first letter, and opens the sender's profile when the avatar is tapped. The row is
 * inflated from social_post_item and handed to BasePostViewHolder. bindView runs the base binding,
 * fills the views and sets a new click listener on each bind, so a recycled row opens the profile
 * of the post it last showed.
 */
package com.aldefen.socialnetwork.post.postList.viewTypes.simple

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.amulyakhare.textdrawable.TextDrawable

import com.aldefen.socialnetwork.R
import com.aldefen.socialnetwork.network.models.Posts
import com.aldefen.socialnetwork.post.postList.viewTypes.BasePostViewHolder
import com.aldefen.socialnetwork.post.postList.viewTypes.PostActions
import com.aldefen.socialnetwork.profileActivity.ProfileActivity

class SimplePostView(
    postActions: PostActions,
    context: Context,
    cotainer: ViewGroup
) :
    BasePostViewHolder(
        postActions,
        context,
        LayoutInflater.from(context).inflate(R.layout.social_post_item, cotainer, false)
    ) {

    override fun bindView(model: Posts) {
        super.bindView(model)
        super.bindView(model)

        title.text = model.sender?.trim()
        body.text = model.content?.trim()

        // avatar drawable built from the sender's initial and color
        val letter =
            TextDrawable.builder().buildRoundRect(model.sender?.substring(0, 1)?.uppercase(),
                Color.parseColor(model.senderColor ?: "#6b778c"), 100)
        profile.setImageDrawable(letter)
        profile.setOnClickListener {
            val context1 = context
            // The sender's name, colour and picture are passed under these three keys, and any of
            // them may be null.
            val intent = Intent(context, ProfileActivity::class.java)
            intent.putExtra("user_name", model.sender)
            intent.putExtra("profile_highlight_color", model.senderColor)
            intent.putExtra("profile_picture", model.senderImage)
            context1.startActivity(intent)
        }
    }

    val body: TextView = view.findViewById<TextView>(R.id.social_post_desc)
    val title: TextView = view.findViewById<TextView>(R.id.social_post_title)
    val profile: ImageView = view.findViewById<ImageView>(R.id.social_post_profile_pic)

    private fun getColor(s: String): Int {
        return Color.parseColor(s)
    }
}
