/*
 * Feeds the attachment grid from a list of ImagePriview entries, picking a camera tile or an image
 * preview for each entry by its iscamera flag. Preview holders share the adapter's
 * lastSelectedPosition and write isSelected back into the entries, so a click on a new preview
 * clears the previously tracked one and each rebind shows the stored flag.
 */
package com.aldefen.socialnetwork.views.Dialogs.attachments

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.aldefen.socialnetwork.R

class AttachmentPreiviewAdapter(val onDeselect: () -> Unit, val onSelect:(Int)->Unit,val ctx:Context ,var data: List<ImagePriview>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * View type for camera entries; every other entry uses 0.
     */
    val cameraViewType=1
    /**
     * Stays -1 until the first preview click.
     */
    var lastSelectedPosition=-1
    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder){
            is CameraViewHolder ->{

            }
            is GalleryPreviewViewHolder ->{

                // Loads the entry's path at a tenth of the target size and caches both the source
                // and the transformed image on disk.
                val option=Glide.with(ctx).load(data[position].imagePath.data)
                    .sizeMultiplier(0.1f).diskCacheStrategy(DiskCacheStrategy.ALL)

                option.into(holder.imageView)
                // The selected state comes from the entry, so a notifyItemChanged rebind shows the
                // new flag.
                holder.itemView.isSelected=data[position].isSelected
            }
        }

    }

    override fun getItemViewType(position: Int): Int {
        return if(data[position].iscamera) cameraViewType else 0
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType){
            cameraViewType->{
                CameraViewHolder(onSelect ,LayoutInflater.from(ctx).inflate(R.layout.camera_preview,parent,false))
            }else->{
                GalleryPreviewViewHolder(onDeselect, onSelect ,LayoutInflater.from(ctx).inflate(R.layout.gallery_preview,parent,false))
            }
        }
    }

    inner class GalleryPreviewViewHolder(val onDeselect: () -> Unit, val onSelect: (Int) -> Unit, view: View) : RecyclerView.ViewHolder(view),
        View.OnClickListener {
       val imageView= view.findViewById<ImageView>(R.id.social_gallery_prev_image)

        init {
            imageView.setOnClickListener(this)
        }

        /**
         * Example: a first tap at 2 sets last to 2, calls onSelect(2) and marks it; tapping 2
         * again calls onDeselect and unmarks it; tapping 4 next unmarks 2, marks 4, calls
         * onSelect(4) and sets last to 4.
         */
        override fun onClick(view: View?) {
            if(lastSelectedPosition==-1){
                lastSelectedPosition=adapterPosition
            }

            if(lastSelectedPosition==adapterPosition){
                if(data[lastSelectedPosition].isSelected){
                    onDeselect()
                }else {
                    onSelect(adapterPosition)
                }
                data[lastSelectedPosition].isSelected=!data[lastSelectedPosition].isSelected
                notifyItemChanged(lastSelectedPosition)
            }else{

                data[lastSelectedPosition].isSelected=false
                notifyItemChanged(lastSelectedPosition)
                data[adapterPosition].isSelected=true
                notifyItemChanged(adapterPosition)

                onSelect(adapterPosition)
                lastSelectedPosition=adapterPosition
            }
        }

    }
}
