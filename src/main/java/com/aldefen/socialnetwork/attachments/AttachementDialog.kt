/*
 * Shows a full-width, bottom-anchored dialog with a three-column grid of image previews headed by
 * a camera tile, and reports taps through the constructor callbacks. onCreate inflates the layout,
 * inserts the camera entry and builds an AttachmentPreiviewAdapter on arrayList. A tap at position
 * 0 goes to onCameraSelect, and any other position passes that entry's path to onPreviewPicked.
 * The two changeBottomFooter methods swap the footer's text, icon and click handler, and they work
 * on the views that onCreate set as the content view.
 */
package com.aldefen.socialnetwork.attachments

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.recyclerview.widget.RecyclerView
import com.aldefen.socialnetwork.R
import com.aldefen.socialnetwork.post.viewExtensions.ImagePrevModel

class AttachementDialog(
    val onGalleryPick: () -> Unit,
    val onPreviewPicked: (String) -> Unit,
    val onCameraSelect: () -> Unit,
    var arrayList: ArrayList<ImagePriview>,
    ctx: Context
) : AppCompatDialog(ctx,0) {

    /**
     * Used when a preview is deselected; the safe calls skip any view that is not found.
     */
    fun changeBottomFooterToPickFromGallery(onSendClick: (View) -> Unit) {
        findViewById<TextView>(R.id.atachment_status_text)?.run {
            this.text = this@AttachementDialog.context.resources.getString(R.string.pick_from_gallery)
        }
        findViewById<ImageView>(R.id.atachment_status_image_view)?.apply {
            this.setBackgroundResource(android.R.drawable.ic_menu_gallery)

        }

        findViewById<LinearLayout>(R.id.pick_from_gallery)?.apply {
            this.setOnClickListener {
                onSendClick(it)
            }
        }
    }

    fun changeBottomFooterToSendState(onSendClick: (View) -> Unit) {
        findViewById<TextView>(R.id.atachment_status_text)?.run {
            this.text = this@AttachementDialog.context.resources.getString(R.string.send)
        }
        findViewById<ImageView>(R.id.atachment_status_image_view)?.apply {
            this.setBackgroundResource(android.R.drawable.ic_menu_send)

        }

        findViewById<LinearLayout>(R.id.pick_from_gallery)?.apply {
            this.setOnClickListener {
                onSendClick(it)
            }
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(R.layout.attachement_preview_dialog)
        val ctx = context
        val manager = GridLayoutManager(ctx, 3, LinearLayoutManager.VERTICAL, false)
        val recyclerView = findViewById<RecyclerView>(R.id.gallery_list)!!


        window?.attributes?.windowAnimations = R.style.BottomSheetDialog

        window!!.setBackgroundDrawableResource(R.color.transparent)
        // Copies the current window attributes so that only the width and gravity change, which
        // pins the dialog across the bottom of the screen.
        val wlp = WindowManager.LayoutParams()
        wlp.copyFrom(window!!.attributes)
        wlp.width = ViewGroup.LayoutParams.MATCH_PARENT
        wlp.gravity = Gravity.BOTTOM
        window!!.attributes = wlp
        findViewById<ImageView>(R.id.atachment_status_image_view)?.apply {
            this.setBackgroundResource(R.drawable.ic_gallery)

        }
        findViewById<LinearLayout>(R.id.pick_from_gallery)?.apply {
            this.setOnClickListener {
                onGalleryPick()
            }
        }
        // The camera entry sits at index 0, so every real preview is one position later; the
        // adapter gives it the camera view type through iscamera.
        arrayList.add(0, ImagePriview(ImagePrevModel(), false, true))
        // Turns off change animations so that notifyItemChanged on a selection toggle rebinds the
        // cell in place without a cross-fade.
        recyclerView.itemAnimator.run {
            this as SimpleItemAnimator
            this.supportsChangeAnimations = false
        }
        // Without storage read permission, arrayList is swapped for a new empty list before the
        // adapter is built, so the grid shows no cells, not even the camera tile.
        if (ContextCompat.checkSelfPermission(
                ctx,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            arrayList = ArrayList(20)
        }

        // Deselecting puts the footer back into gallery picking; selecting a preview does not
        // change the footer here.
        val adapter = AttachmentPreiviewAdapter({
            changeBottomFooterToPickFromGallery {
                onGalleryPick()
            }
        }, {
            if (it == 0) {
                onCameraSelect()
            } else {
                onPreviewPicked(arrayList.get(it).imagePath.data)
            }
        }, context, arrayList)

        recyclerView.layoutManager = manager

        recyclerView.adapter = adapter
    }

    fun openCamera(){
        onCameraSelect()
    }

}
