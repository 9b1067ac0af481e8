/*
 * Fallback row for posts whose type filter could not match: it shows only the sender avatar,
 * either loaded from senderImage or drawn as a round initial.
 */
package com.aldefen.socialnetwork.post.postList.viewTypes

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import com.amulyakhare.textdrawable.TextDrawable as LetterDrawable
import com.bumptech.glide.Glide
import com.aldefen.socialnetwork.R
import com.aldefen.socialnetwork.network.models.Posts

class UnknownTypeViewHolder(actions: PostActions, context: Context, viewGroup: ViewGroup) :
    BasePostViewHolder(
        actions, context, LayoutInflater.from(context).inflate(
            R.layout.unknown_type, viewGroup, false
        )
    ) {
    lateinit var imageProfile: ImageView

    override fun bindView(model: Posts) {
        imageProfile = view.findViewById(R.id.unknown_type_sender)
        // With senderImage null, the first letter of sender, upper-cased, is drawn on senderColor
        // or on #6b778c; otherwise Glide loads senderImage and shows a one-tenth-size thumbnail
        // while the full image loads.
        if (model.senderImage == null) {
            val drawable: LetterDrawable = LetterDrawable.builder()
                .buildRound(
                    model.sender?.substring(0, 1)?.uppercase(),
                    getColor(model.senderColor ?: "#6b778c"), 100
                )
            imageProfile.setImageDrawable(drawable)
        }
        else Glide.with(context)
            .load(model.senderImage)
            .thumbnail(0.1f)
            .into(imageProfile)

    }

    /**
     * Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
     * IllegalArgumentException on anything it cannot parse.
     */
    private fun getColor(s: String): Int = Color.parseColor(s)
}
