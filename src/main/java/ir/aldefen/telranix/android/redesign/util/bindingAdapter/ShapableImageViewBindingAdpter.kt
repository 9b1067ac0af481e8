/*
 * Data-binding adapters for ShapeableImageView. One loads an image URL with Glide and uses the
 * given drawable both while loading and on failure. The other builds a vertical gradient from two
 * or three color strings and sets it as the view background.
 */
package ir.aldefen.telranix.android.redesign.util.bindingAdapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

import androidx.databinding.BindingAdapter

import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView

@SuppressLint("UseCompatLoadingForDrawables")
@BindingAdapter(value = ["loadImageUrl", "placeholderRes"], requireAll = true)
public fun ShapeableImageView.LoadImageUrl(imageUrl: String?, placeHolder: Drawable)
{
    // An empty URL is passed to Glide as null, so no request is made and the placeholder drawable
    // is shown.
    Glide.with(this).load(if (imageUrl.isNullOrEmpty()) null else imageUrl).error(placeHolder)
        .placeholder(placeHolder).into(this)
}

@BindingAdapter(value = ["startColor", "centerColor", "endColor"], requireAll = false)
public fun ShapeableImageView.setGradientBackground(
    startColor: String,
    centerColor: String?,
    endColor: String
) {
    // Color.parseColor throws IllegalArgumentException on a malformed string. A null centerColor
    // gives a two-stop gradient.
    val colors = if (centerColor == null)
        intArrayOf(Color.parseColor(startColor), Color.parseColor(endColor))
    else
        intArrayOf(
            Color.parseColor(startColor), Color.parseColor(centerColor), Color.parseColor(
                endColor
            )
        )


    // The orientation set below replaces RIGHT_LEFT, so startColor ends up at the bottom and
    // endColor at the top.
    val drawable = GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, colors)


    drawable.orientation =
        GradientDrawable.Orientation.BOTTOM_TOP
    this.background = drawable
}
