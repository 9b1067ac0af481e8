/*
 * Shows a full-screen preview of the image at the given uri with a caption field, for the user to
 * confirm an upload. Views are looked up in onCreate, so the view fields stay null until the
 * dialog is created. Send dismisses the dialog and then passes the caption text to uploadfunc.
 * Cancel only dismisses, so uploadfunc is never called.
 */
package com.aldefen.socialnetwork.views.Dialogs.attachments

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatDialog
import com.aldefen.socialnetwork.R
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import java.io.File

class UploadDialog(val uploadfunc: (String) -> Unit, val uri: Uri, context: Context) :
    AppCompatDialog(context, 0) {

    var sendButton: LinearLayout? = null
    var image: ImageView? = null
    var captionEditText : EditText? = null
    var cancelUploading: LinearLayout? = null

    /**
     * Picasso first tries a File built from the uri's path. The error callback then retries with
     * the uri itself, which covers uris whose path is not a readable file. This needs image to be
     * set already, so it is called at the end of onCreate.
     */
    fun loadImage(uri: Uri) {
        // try the local file first, fall back to loading the uri itself
        Picasso.get().load(File(uri.path)).into(image, object : Callback {
            override fun onSuccess() {}

            override fun onError(e: Exception) {
                Picasso.get().load(uri).into(image, null)
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.upload_dialog)
        sendButton = findViewById(R.id.upload_send_button)
        image = findViewById(R.id.upload_image_preview)
        captionEditText = findViewById(R.id.upload_caption_edit_text)
        cancelUploading = findViewById(R.id.upload_cancel_button)
        cancelUploading?.setOnClickListener {
            dismiss()
        }
        // The dialog is dismissed before uploadfunc runs. An empty caption reaches uploadfunc as
        // an empty string.
        sendButton?.setOnClickListener {
            dismiss()
            uploadfunc(captionEditText?.text.toString())
        }
        loadImage(uri)
        window.setBackgroundDrawableResource(R.color.background_image_upload)

        // The current window attributes are copied before width, height and gravity are
        // overridden, so other attributes are kept. The window is made to fill the screen and is
        // centred. This runs after setContentView.
        val lp = WindowManager.LayoutParams()

        val window = window
        lp.copyFrom(window.attributes)
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT
        lp.gravity = Gravity.CENTER
        window.attributes = lp
    }
}
