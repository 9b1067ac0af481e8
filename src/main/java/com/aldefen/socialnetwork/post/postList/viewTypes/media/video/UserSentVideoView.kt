/*
 * Holds a user-sent video post row by inflating its layout into the parent without attaching it.
 * It adds no views, fields or binding of its own beyond BasePostViewHolder.
 */
package com.aldefen.socialnetwork.post.postList.viewTypes.media.video

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.aldefen.socialnetwork.R
import com.aldefen.socialnetwork.post.postList.viewTypes.BasePostViewHolder
import com.aldefen.socialnetwork.post.postList.viewTypes.PostActions

class UserSentVideoView(
    actions: PostActions,
    context: Context,
    viewGroup: ViewGroup
) : BasePostViewHolder(
    actions,
    context,
    LayoutInflater.from(context).inflate(R.layout.user_sent_video_view, viewGroup, false)
) {

}
