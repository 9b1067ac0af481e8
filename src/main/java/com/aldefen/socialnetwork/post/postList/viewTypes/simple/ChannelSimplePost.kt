/*
 * Shows a channel post's conversation title and content, each trimmed, in the two text views of a
 * social_channel_simple_post row. The row is inflated without being attached to its parent and
 * handed to BasePostViewHolder with the actions and context. bindView runs the base binding before
 * it fills in the text.
 */
package com.aldefen.socialnetwork.post.postList.viewTypes.simple

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import com.aldefen.socialnetwork.R
import com.aldefen.socialnetwork.network.models.Posts
import com.aldefen.socialnetwork.post.postList.viewTypes.BasePostViewHolder
import com.aldefen.socialnetwork.post.postList.viewTypes.PostActions

class ChannelSimplePost(
        postActions: PostActions,
        context: Context,
        viewGroup: ViewGroup
) :
        BasePostViewHolder(postActions,
                context,
                LayoutInflater.from(context).inflate(R.layout.social_channel_simple_post, viewGroup, false)) {

    private fun getColor(s: String): Int {
        return Color.parseColor(s)
    }

    override fun bindView(model: Posts) {
        super.bindView(model)
        super.bindView(model)
        // A null conversationTitle or content makes the safe call skip trim, so the view gets null
        // text.
        title.text = model.conversationTitle?.trim()
        body.text = model.content?.trim()
    }

    val body: TextView = view.findViewById<TextView>(R.id.social_channel_post_simple_text_content_text_plain)
    val title: TextView = view.findViewById<TextView>(R.id.social_channel_post_simple_text_con_title)
}
