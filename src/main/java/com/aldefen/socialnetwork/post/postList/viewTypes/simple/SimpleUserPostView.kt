/*
 * Shows a message row from social_message_item, with the sender name as the title and the trimmed
 * content as the body. Unlike the other simple holders, its bindView does not call super, so
 * BasePostViewHolder.bindView never runs for these rows.
 */
package com.aldefen.socialnetwork.post.postList.viewTypes.simple

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import com.amulyakhare.textdrawable.TextDrawable

import com.aldefen.socialnetwork.R
import com.aldefen.socialnetwork.network.models.Posts
import com.aldefen.socialnetwork.post.postList.viewTypes.BasePostViewHolder
import com.aldefen.socialnetwork.post.postList.viewTypes.PostActions

class SimpleUserPostView(actions: PostActions,
                         context: Context,
                         cotainer: ViewGroup) :
        BasePostViewHolder(actions,
                context,
                LayoutInflater.from(context).inflate(R.layout.social_message_item, cotainer, false)) {

    override fun bindView(model: Posts) {
        // The sender is shown as received while the content is trimmed, and a null value in either
        // one sets null text.
        title.text = model.sender
        body.text = model.content?.trim()

        TextDrawable.builder().buildRoundRect(model.sender?.substring(0, 1)?.uppercase(),
                Color.parseColor(model.senderColor ?: "#6b778c"), 100)
    }

    val body: TextView = view.findViewById<TextView>(R.id.social_post_desc)
    val title: TextView = view.findViewById<TextView>(R.id.social_post_title)

    private fun getColor(s: String): Int {
        return Color.parseColor(s)
    }
}
