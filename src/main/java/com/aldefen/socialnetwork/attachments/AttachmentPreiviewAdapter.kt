/*
 * Binds ImagePriview entries to a grid, showing a camera cell for entries flagged iscamera and an
 * image cell for the rest, and keeps at most one entry selected. Image cells load their picture
 * with Glide and show selection through the item view's selected state. Taps on the image go
 * through GalleryPreviewViewHolder.onClick, which flips isSelected in the shared data list,
 * refreshes the changed cells, and calls onSelect with the position or onDeselect. Camera cells
 * pass their taps straight to onSelect.
 */
package com.aldefen.socialnetwork.attachments

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.aldefen.socialnetwork.R
import com.bumptech.glide.load.engine.DiskCacheStrategy

class AttachmentPreiviewAdapter(
    val onDeselect: () -> Unit, val onSelect: (Int) -> Unit,
    val ctx: Context, var data: List<ImagePriview>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = data.size
    val cameraViewType = 1

    /**
     * View type 1 marks camera entries and 0 marks images; onCreateViewHolder inflates the
     * matching layout for each.
     */
    override fun getItemViewType(position: Int): Int {
        return if (data.get(position).iscamera) cameraViewType else 0
    }

    /**
     * Position of the entry last tapped, or -1 before any tap; it stays set after a deselect.
     */
    var lastSelectedPosition = -1

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is CameraViewHolder -> {

            }
            is GalleryPreviewViewHolder -> {
                holder.itemView.isSelected = data[position].isSelected
                val requset = com.bumptech.glide.Glide.with(ctx).load(data[position].imagePath.data);
                requset.thumbnail(0.1f)
                // Caches both the source and the resized image on disk, so a cell rebound while
                // scrolling can load from disk.
                val result = requset.diskCacheStrategy(DiskCacheStrategy.ALL)
                result
                    .into(holder.imageView);
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when {
            viewType == cameraViewType -> {
                CameraViewHolder(
                    onSelect,
                    LayoutInflater.from(ctx).inflate(
                        R.layout.camera_preview, parent,
                        false
                    )
                )
            }
            else -> GalleryPreviewViewHolder(
                onDeselect,
                onSelect,
                LayoutInflater.from(ctx).inflate(
                    R.layout.gallery_preview, parent,
                    false
                )
            )
        }
    }

    inner class GalleryPreviewViewHolder(
        val onDeselect: () -> Unit,
        val onSelect: (Int) -> Unit,
        view: View
    ) : RecyclerView.ViewHolder(view), View.OnClickListener {
        val imageView = view.findViewById<ImageView>(R.id.social_gallery_prev_image)

        init {
            imageView.setOnClickListener(this)
        }

        /**
         * Example: the first tap on 3 sets last to 3, selects it and calls onSelect(3). Tapping 3
         * again calls onDeselect and clears it. Tapping 5 then clears 3, selects 5, calls
         * onSelect(5) and moves last to 5.
         */
        override fun onClick(view: View?) {
            if (lastSelectedPosition == -1)
                lastSelectedPosition = adapterPosition
            if (lastSelectedPosition == adapterPosition) {
                if (data.get(lastSelectedPosition).isSelected)
                    onDeselect()
                else {
                    onSelect(adapterPosition)
                }
                data.get(lastSelectedPosition).isSelected =
                    !data.get(lastSelectedPosition).isSelected;
                notifyItemChanged(lastSelectedPosition);
            } else {
                data.get(lastSelectedPosition).isSelected = false;
                notifyItemChanged(lastSelectedPosition);
                data.get(adapterPosition).isSelected = true;
                notifyItemChanged(adapterPosition);
                onSelect(adapterPosition)
                lastSelectedPosition = adapterPosition;
            }
        }

    }

}
