/*
 * Base for the post row holders: bindView wires a long press on parent_view to a tracking event
 * and a ShareDialog for the bound post, and subclasses can apply asset fonts through getTypeface
 * and overrideFonts.
 */
package com.aldefen.socialnetwork.post.postList.viewTypes

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.aldefen.socialnetwork.R
import com.aldefen.socialnetwork.network.models.Posts
import com.aldefen.socialnetwork.post.ShareDialog
import com.aldefen.socialnetwork.socialTrackingTools.SocialGlobalTracker

open class BasePostViewHolder(
    val postAction: PostActions, val context: Context, val view: View
) :
    RecyclerView.ViewHolder(view) {
    var parentView: ConstraintLayout? = null

    /**
     * parent_view is looked up on each bind; if the layout lacks it the safe call sets no
     * listener. The listener returns true, so the long press is consumed.
     */
    open fun bindView(model: Posts) {
        parentView = view.findViewById(R.id.parent_view)
        parentView?.setOnLongClickListener {
            SocialGlobalTracker.getInstance().sendEvent {
                eventKey = "post_long_click"
            }
            ShareDialog(postAction, model, context).show()
            true
        }
    }

    /**
     * fontPath is joined to the fonts/ asset folder, so "x.ttf" reads assets/fonts/x.ttf.
     */
    fun getTypeface(ctx: Context, fontPath: String): Typeface {
        val typeface = Typeface.createFromAsset(ctx.assets, "fonts/" + fontPath)
        return typeface
    }

    /**
     * Walks the view tree depth first, setting tf on each TextView leaf and on any TextInputLayout
     * before visiting its children, and returns v itself.
     */
    fun overrideFonts(v: View, tf: Typeface): View {
        try {
            if (v is ViewGroup) {
                if (v is TextInputLayout) {
                    v.typeface = tf
                }
                val childCount = v.childCount
                for (i in 0 until childCount) {
                    val child = v.getChildAt(i)
                    overrideFonts(child, tf)
                }
            } else {
                if (v is TextView) {
                    v.typeface = tf
                }
            }
        } catch (e: Exception) {
        }
        return v
    }
}
