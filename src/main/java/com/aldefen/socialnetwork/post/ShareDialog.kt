/*
 * Builds a bottom-sheet dialog for one post that offers share, report and copy actions. The config
 * getter gives BaseBottomDialog a configuration with no title, and its content is the view
 * returned by the resources getter. Each access of that getter inflates a fresh share_dialog
 * layout and wires its buttons. Every button first sends a tracking event, then acts through
 * postActions or the clipboard, and finally dismisses the dialog.
 */
package com.aldefen.socialnetwork.post

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import com.aldefen.socialnetwork.R
import com.aldefen.socialnetwork.Text
import com.aldefen.socialnetwork.network.NetworkService
import com.aldefen.socialnetwork.network.models.Posts
import com.aldefen.socialnetwork.post.postList.viewTypes.PostActions
import com.aldefen.socialnetwork.socialTrackingTools.SocialGlobalTracker
import com.aldefen.socialnetwork.views.Dialogs.baseDialog.BaseBottomDialog
import com.aldefen.socialnetwork.views.Dialogs.baseDialog.DialogConfig
import com.aldefen.socialnetwork.views.Dialogs.baseDialog.DialogConfiguration

class ShareDialog(val postActions: PostActions, val model: Posts, context: Context) : BaseBottomDialog(context) {
    override val config: DialogConfig get() {
        return DialogConfiguration {
            hasTitle = false
            viewContainer = this@ShareDialog.resources
        }
    }

    val resources: View
        get() {
            // Inflated without a parent, so layout attributes on the root are not resolved against
            // any container.
            val inflate = LayoutInflater.from(context).inflate(R.layout.share_dialog, null, false)
            val linearLayout = inflate.findViewById<LinearLayout>(R.id.share_button)
            // The share and report buttons are looked up with safe calls, so a layout without them
            // simply leaves them unwired, unlike the copy item below, which is dereferenced
            // directly.
            linearLayout?.setOnClickListener {
                SocialGlobalTracker.getInstance()
                        .sendEvent { eventKey = "share_message" }
                postActions.share(model)
                dismiss()
            }
            val linearLayout2 = inflate.findViewById<LinearLayout>(R.id.report_button)
            linearLayout2?.setOnClickListener {
                SocialGlobalTracker.getInstance()
                        .sendEvent { eventKey = "report_message" }
                postActions.report(model)
                dismiss()
            }
            inflate.findViewById<LinearLayout>(R.id.copy_item).setOnClickListener(View.OnClickListener {
                SocialGlobalTracker.getInstance()
                        .sendEvent { eventKey = "copy_text" }
                val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
                // Plain-text posts copy their content, other posts copy a link to their content
                val clip: ClipData = if (Text(model).equalsToModel()) {
                    ClipData.newPlainText("post text", model.content)
                } else {
                    // removePrefix strips one leading slash, so a contentUrl of "/media/a.jpg" is
                    // appended as "media/a.jpg", while a path without a slash is appended
                    // unchanged.
                    ClipData.newPlainText("post text",
                            NetworkService.CURRENT_BASE_URL + model.contentUrl?.let { it.removePrefix("/") })
                }
                clipboard!!.setPrimaryClip(clip)
                // Shows a short toast, then closes the dialog like the other actions.
                Toast.makeText(context, "متن کپی شد!", Toast.LENGTH_SHORT).show()
                dismiss()
            })
            return inflate
        }
}
