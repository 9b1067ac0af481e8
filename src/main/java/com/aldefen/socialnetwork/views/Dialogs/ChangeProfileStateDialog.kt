/*
 * Bottom dialog that offers to pick a new profile picture from the gallery or delete the current
 * one, and reports the choice through ChangeProfileCallBack.
 */
package com.aldefen.socialnetwork.views.Dialogs

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.aldefen.socialnetwork.R
import com.aldefen.socialnetwork.views.Dialogs.baseDialog.BaseBottomDialog
import com.aldefen.socialnetwork.views.Dialogs.baseDialog.DialogConfig
import com.aldefen.socialnetwork.views.Dialogs.baseDialog.DialogConfiguration

internal class ChangeProfileStateDialog(val changeProfile: ChangeProfileCallBack, context: Context):BaseBottomDialog(context) {

    /**
     * Because this is a getter, each read builds a new configuration and inflates the layout
     * again.
     */
    override val config: DialogConfig get() = DialogConfiguration {
        hasTitle = false
        viewContainer = inflateView()
    }
    fun inflateView(): View {
        val view = LayoutInflater.from(context).inflate(R.layout.change_profile_dialog, null, false)

        view.findViewById<View>(R.id.pick_gallery_button)?.setOnClickListener {
            // Dismisses first, then notifies the callback; if the layout lacks a button id, the
            // safe call skips it.
            dismiss()
            changeProfile.changeProfile()

        }
        view.findViewById<View>(R.id.delete_image)?.setOnClickListener {
            dismiss()
            changeProfile.deletePicture()

        }
        return view
    }
}
