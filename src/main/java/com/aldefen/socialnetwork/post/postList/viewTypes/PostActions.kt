/*
 * Callbacks for reporting or sharing a post, passed to each row holder.
 */
package com.aldefen.socialnetwork.post.postList.viewTypes

import com.aldefen.socialnetwork.network.models.Posts

interface PostActions {
    fun report(post: Posts)

    fun share(post: Posts)
}
