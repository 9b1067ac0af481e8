/*
 * Holds the camera cell and passes a tap on its container to onClickFunc with the cell's adapter
 * position. The attachment dialog treats position 0 as the camera, so with the camera entry first,
 * this tap opens the camera callback.
 */
package com.aldefen.socialnetwork.attachments

import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.aldefen.socialnetwork.R

class CameraViewHolder(onClickFunc: (Int) -> Unit, view: View) : RecyclerView.ViewHolder(view),
    View.OnClickListener {
    val container: RelativeLayout
    val container2: RelativeLayout
    val view: View
    val onClickFunc: (Int) -> Unit
    override fun onClick(view: View?) {
        onClickFunc.invoke(adapterPosition)

    }

    init {
        container = view.findViewById<RelativeLayout>(R.id.camera_container_1)
        container2 = view.findViewById<RelativeLayout>(com.aldefen.socialnetwork.R.id.camera_container_1)
        container.setOnClickListener(this)
        container2.setOnClickListener(this)
        this.view = view
        this.onClickFunc = onClickFunc
    }
}
