/*
 * Holder for the spinner row that filter picks for isLoading posts; it inflates
 * social_post_loading, and its empty bindView skips the base long-press share setup.
 */
package com.aldefen.socialnetwork.post.postList.viewTypes

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.aldefen.socialnetwork.R
import com.aldefen.socialnetwork.network.models.Posts

class LoadingViewType(actions: PostActions, context: Context, viewGroup: ViewGroup) :
    BasePostViewHolder(
        actions, context, LayoutInflater.from(context).inflate(
            R.layout.social_post_loading, viewGroup, false
        )
    ) {
    override fun bindView(model: Posts) {
    }
}
