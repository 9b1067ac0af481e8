/*
 * Holds the camera tile and, on a tap of its container, passes the holder's current adapter
 * position to onClickFunc. The adapter passes its onSelect here, and the dialog maps index 0 to
 * the camera.
 */
package com.aldefen.socialnetwork.views.Dialogs.attachments

import android.view.View
import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView

import com.aldefen.socialnetwork.R

class CameraViewHolder(val onClickFunc:(Int)->Unit,val view: View) : RecyclerView.ViewHolder(view), View.OnClickListener {
    val container= view.findViewById<RelativeLayout>(R.id.camera_container_1)
    val container2= view.findViewById<RelativeLayout>(R.id.camera_container_1)


    init {
        container.setOnClickListener(this)
        container2.setOnClickListener(this)
    }


    override fun onClick(view: View?) {
        onClickFunc(adapterPosition)
    }


}
