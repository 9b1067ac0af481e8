/*
 * Builds the attachment bottom sheet: a three-column grid of image previews headed by a camera
 * tile, plus tiles for picking a video, a gallery image or a file. The view is inflated inside the
 * config getter, so reading config wires every listener and sends the open tracking event. Grid
 * taps reach the caller through onCameraSelect for index 0 and through onPreviewPicked, with the
 * image path, for any other index. Deselecting a preview calls onGalleryPick, and each picker tile
 * logs its own tracking event before running its callback.
 */
package com.aldefen.socialnetwork.views.Dialogs.attachments

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.aldefen.socialnetwork.R
import com.aldefen.socialnetwork.post.viewExtensions.ImagePrevModel
import com.aldefen.socialnetwork.socialTrackingTools.SocialGlobalTracker
import com.aldefen.socialnetwork.views.Dialogs.baseDialog.BaseBottomDialog
import com.aldefen.socialnetwork.views.Dialogs.baseDialog.DialogConfig
import com.aldefen.socialnetwork.views.Dialogs.baseDialog.DialogConfiguration

class AttachementDialog(val onGalleryPick: () -> Unit, val onPreviewPicked: (String) -> Unit,val onCameraSelect:()->Unit,
    val onVideoPickSelect: () -> Unit, var arrayList: ArrayList<ImagePriview>, ctx: Context) : BaseBottomDialog(ctx) {


    /**
     * Looked up in inflateView; null until the view has been inflated.
     */
    var videoPicker: LinearLayout? = null
    var galleryPick: LinearLayout? = null
    var filePick: LinearLayout? = null

    private fun inflateView(): View {
        @SuppressLint("InflateParams") val view = LayoutInflater.from(context).inflate(R.layout.attachement_preview_dialog, null, false)
        SocialGlobalTracker.getInstance().sendEvent { eventKey = "attachment_open" }
        val context = context
        val layoutManager = GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false)
        val galleryList = view.findViewById<RecyclerView>(R.id.gallery_list)
        videoPicker = view.findViewById(R.id.pick_video_from_gallery)
        galleryPick = view.findViewById(R.id.pick_from_gallery)
        filePick = view.findViewById(R.id.pick_file_from_attachments)
        videoPicker?.setOnClickListener {
            SocialGlobalTracker.getInstance().sendEvent { eventKey = "video_upload_click" }
            onVideoPickSelect()
        }
        galleryPick?.setOnClickListener{
            SocialGlobalTracker.getInstance().sendEvent { eventKey = "gallery_pick_click" }
            onGalleryPick()
        }
        filePick?.setOnClickListener {
            SocialGlobalTracker.getInstance().sendEvent { eventKey = "file_upload_click" }
            // The file tile runs no callback; it only shows a short toast.
            Toast.makeText(context,"\u0628\u0647\u200c\u200c\u0632\u0648\u062f\u06cc!!",Toast.LENGTH_SHORT).show()
        }
        // Position 0 is the camera tile
        arrayList.add(0,ImagePriview(ImagePrevModel(),false,true))
        (galleryList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // Without storage access the preview list starts empty
        if(ContextCompat.checkSelfPermission(context,Manifest.permission.READ_EXTERNAL_STORAGE)!=PackageManager.PERMISSION_GRANTED){
            arrayList= ArrayList(20)
        }
        // onDeselect is wired to onGalleryPick, so unselecting a preview starts the gallery flow;
        // onSelect maps index 0 to the camera and any other index to that entry's image path.
        val adapter = AttachmentPreiviewAdapter(
            onDeselect =  { onGalleryPick() },
            onSelect = { index ->
                if(index == 0)
                    onCameraSelect()
                else {
                    // Reads the arrayList property when the tap happens, not when the adapter was
                    // built.
                    onPreviewPicked(arrayList[index].imagePath.data)
                }
            },
            ctx = context,
            data = arrayList
        )
        galleryList.layoutManager = layoutManager
        galleryList.adapter = adapter

        return view
    }

    /**
     * Computed on each read: every access calls inflateView again, which inserts another camera
     * entry at index 0 of arrayList and resends the open event.
     */
    override val config: DialogConfig
        get() = DialogConfiguration(config = {
            hasTitle = false
            viewContainer = inflateView()
        })

    /**
     * Same effect as tapping the camera tile, for callers outside the grid.
     */
    fun openCamera(){
        onCameraSelect()
    }

}
