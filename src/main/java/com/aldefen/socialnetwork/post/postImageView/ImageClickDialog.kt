/*
 * Full-screen dialog that shows the image at contentUrl and records an open event.
 */
package com.aldefen.socialnetwork.post.postImageView

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.widget.ImageView

import androidx.appcompat.app.AppCompatDialog

import com.bumptech.glide.Glide
import com.aldefen.socialnetwork.R
import com.aldefen.socialnetwork.socialTrackingTools.SocialGlobalTracker

class ImageClickDialog(context: Context, var contentUrl: String) : AppCompatDialog(context) {
    lateinit var contentPreview: ImageView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.image_post_preview)
        // The layout must contain this view, or the non-null assertion throws when the dialog is
        // created.
        contentPreview = findViewById<ImageView>(R.id.image_view_post_preview)!!
        SocialGlobalTracker.getInstance().sendEvent { eventKey = "image_click_dialog" }
        window!!.setBackgroundDrawableResource(R.color.transparent)
        // Copies the current window attributes so that only size and gravity change, making the
        // transparent window fill the screen with the image centred.
        val wlp = WindowManager.LayoutParams()
        val window = window
        wlp.copyFrom(window!!.attributes)
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT
        wlp.height = WindowManager.LayoutParams.MATCH_PARENT
        wlp.gravity = Gravity.CENTER
        window.attributes = wlp

        setCancelable(true)

        findViewById<ImageView>(R.id.social_post_content_back_button_click)?.setOnClickListener { dismiss() }

        // Glide first shows a thumbnail at a tenth of the full size, then replaces it with the
        // full image.
        Glide.with(context).load(contentUrl)
                .thumbnail(0.1f)
                .into(contentPreview)
    }
}
