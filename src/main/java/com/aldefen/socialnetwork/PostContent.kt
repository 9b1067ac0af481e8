package com.aldefen.socialnetwork

import com.aldefen.socialnetwork.network.models.Posts

/**
 * Content kinds of a post, told apart by the MIME type in contentType ("text/plain",
 * "image/jpeg", "audio/...", "video/...").
 */
abstract class PostContent(val model: Posts?, private val mimePrefix: String) {
    fun equalsToModel(): Boolean = model?.contentType?.startsWith(mimePrefix) == true
}

class Text(model: Posts?) : PostContent(model, "text/")
class Image(model: Posts?) : PostContent(model, "image/")
class Audio(model: Posts?) : PostContent(model, "audio/")
class Video(model: Posts?) : PostContent(model, "video/")
