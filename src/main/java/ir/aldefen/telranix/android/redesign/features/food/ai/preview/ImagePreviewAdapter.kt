package ir.aldefen.telranix.android.redesign.features.food.ai.preview

import android.net.Uri
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide

/**
 * Shows the photo picked for AI analysis, full width, before it is sent.
 */
class ImagePreviewAdapter : RecyclerView.Adapter<ImagePreviewAdapter.ImageViewHolder>() {
    private val images = ArrayList<Uri>()

    /** Shows [uri] as the one image of the list. */
    fun setImage(uri: Uri) {
        images.clear()
        images.add(uri)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val imageView = ImageView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            adjustViewBounds = true
            scaleType = ImageView.ScaleType.FIT_CENTER
        }
        return ImageViewHolder(imageView)
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        Glide.with(holder.imageView).load(images[position]).into(holder.imageView)
    }

    override fun getItemCount(): Int = images.size

    class ImageViewHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)
}
