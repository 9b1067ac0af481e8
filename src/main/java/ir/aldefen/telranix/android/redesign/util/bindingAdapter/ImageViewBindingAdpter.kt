/*
 * Binding adapters for ImageView: URL loading through Glide with placeholder fallbacks, icon
 * choice for meal and water-glass enums, grayscale dimming, and small resource, tint and rotation
 * setters. loadFoodLogImage switches padding, background, scale type and tint between a
 * placeholder look and a loaded-photo look. It then either shows the placeholder directly or hands
 * the URL to Glide.
 */
package ir.aldefen.telranix.android.redesign.util.bindingAdapter

import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.drawable.Drawable
import android.graphics.drawable.InsetDrawable
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import ir.aldefen.telranix.android.domain.diet.model.MealType
import ir.aldefen.telranix.android.domain.food.foodlog.model.Meal
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.features.water.DashboardWaterView

/**
 * Either attribute may be omitted; a missing placeholder falls back to image_placeholder, which
 * Glide also shows while loading and on error.
 */
@BindingAdapter("imageUrl", "imageUrlPlaceHolder", requireAll = false)
fun ImageView.LoadImageUrl(imageUrl: String?, placeHolder: Drawable?) {
    val finalPlaceHolder = placeHolder ?: ContextCompat.getDrawable(context, R.drawable.image_placeholder)
    if (imageUrl.isNullOrEmpty()) {
        setImageDrawable(finalPlaceHolder)
    } else {
        Glide.with(this)
            .load(imageUrl)
            .error(finalPlaceHolder)
            .placeholder(finalPlaceHolder)
            .into(this)
    }
}

/**
 * Any meal other than breakfast, lunch or dinner gets the snack icon.
 */
@BindingAdapter("mealIcon")
fun ImageView.bindsMealIcon(meal: Meal) {
    when (meal) {
        Meal.BREAKFAST -> setImageResource(R.drawable.ic_breakfast_row)
        Meal.LUNCH -> setImageResource(R.drawable.ic_lunch_row)
        Meal.DINNER -> setImageResource(R.drawable.ic_dinner_row)
        else -> setImageResource(R.drawable.ic_snack_row)
    }
}

/**
 * Same mapping as mealIcon, keyed on MealType instead of Meal.
 */
@BindingAdapter("mealTypeIcon")
fun ImageView.bindsMealTypeIcon(meal: MealType) {
    when (meal) {
        MealType.BREAKFAST -> setImageResource(R.drawable.ic_breakfast_row)
        MealType.LUNCH -> setImageResource(R.drawable.ic_lunch_row)
        MealType.DINNER -> setImageResource(R.drawable.ic_dinner_row)
        else -> setImageResource(R.drawable.ic_snack_row)
    }
}

/**
 * ADD and EMPTY both show the empty glass; only FULL shows the filled one.
 */
@BindingAdapter("waterStatusEnum")
fun ImageView.bindsWaterGlassIcon(waterStatus: DashboardWaterView.WaterStatus) {
    when (waterStatus) {
        DashboardWaterView.WaterStatus.ADD -> setImageResource(R.drawable.ic_glass_empty)
        DashboardWaterView.WaterStatus.FULL -> setImageResource(R.drawable.ic_glass_full)
        DashboardWaterView.WaterStatus.EMPTY -> setImageResource(R.drawable.ic_glass_empty)
    }
}

/**
 * Zero saturation removes all color, and alpha 128 of 255 draws the image at about half opacity;
 * the false branch resets both so the view returns to full color when the flag flips back.
 */
@BindingAdapter("isGrayScale")
fun ImageView.GrayScale(grayScale: Boolean) {
    if (grayScale) {
        val matrix = ColorMatrix()
        matrix.setSaturation(0f)
        val filter = ColorMatrixColorFilter(matrix)
        colorFilter = filter
        imageAlpha = 128
    } else {
        colorFilter = null
        imageAlpha = 255
    }
}

/**
 * Accepts a drawable resource id (Int) or a String for Glide; any other type fails at the String
 * cast. DiskCacheStrategy.DATA caches the original fetched data.
 */
@BindingAdapter("setImage")
fun ImageView.setImageRowContent(imageData: Any) {
    if (imageData is Int)
        setImageResource(imageData)
    else
        Glide.with(context)
            .load(imageData as String)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .into(this)
}

/**
 * Null clears the image instead of calling setImageResource.
 */
@BindingAdapter("srcInt")
fun ImageView.setImageInt(int: Int?) {
    if (int != null)
        setImageResource(int)
    else
        setImageDrawable(null)
}

/**
 * isNullOrBlank treats a whitespace-only URL as missing too.
 */
@BindingAdapter("foodLogImage", "iconPlaceholder", requireAll = false)
fun ImageView.loadFoodLogImage(imageUrl: String?, placeholderRes: Int?) {
    val isEmpty = imageUrl.isNullOrBlank()
    // padding_12 is used only in the placeholder state; a real image gets 0.
    val padding = if (isEmpty) resources.getDimensionPixelSize(R.dimen.padding_12) else 0

    // A missing or zero resource falls back to the default placeholder
    val availablePlaceholderRes = placeholderRes?.takeIf { it != 0 }

    // ShapeableImageView gets zero view and content padding, and its inset comes from the
    // InsetDrawable below instead; other ImageViews take the padding directly.
    if (this is com.google.android.material.imageview.ShapeableImageView) {
        setContentPadding(0, 0, 0, 0)
        setPadding(0, 0, 0, 0)
    } else {
        setPadding(padding, padding, padding, padding)
    }

    // Placeholder state uses a white background, a centered icon that is never upscaled, and a
    // text_placeholder tint. Image state restores a transparent background and center-crop, and
    // removes the tint so the loaded photo is not recolored.
    if (isEmpty) {
        setBackgroundColor(ContextCompat.getColor(context, R.color.white))
        scaleType = ImageView.ScaleType.CENTER_INSIDE
        ImageViewCompat.setImageTintList(
            this,
            ContextCompat.getColorStateList(context, R.color.text_placeholder)
        )
    } else {
        setBackgroundColor(Color.TRANSPARENT)
        scaleType = ImageView.ScaleType.CENTER_CROP
        ImageViewCompat.setImageTintList(this, null)
    }

    // This one drawable serves as the direct placeholder and as Glide's placeholder and error
    // image.
    val drawable = availablePlaceholderRes?.let { ContextCompat.getDrawable(context, it) }
        ?: ContextCompat.getDrawable(context, R.drawable.image_placeholder)

    if (isEmpty) {
        // Clearing any pending Glide request keeps an earlier load from replacing the placeholder
        // when it finishes.
        Glide.with(this).clear(this)
        val finalDrawable = if (this is com.google.android.material.imageview.ShapeableImageView && drawable != null) {
             InsetDrawable(drawable, padding)
        } else {
            drawable
        }
        setImageDrawable(finalDrawable)
    } else {
        Glide.with(this)
            .load(imageUrl)
            .error(drawable)
            .placeholder(drawable)
            .into(this)
    }
}

@BindingAdapter("image")
fun ImageView.setImageViewResource(resource: Int) {
    setImageResource(resource)
}

/**
 * Applies the color as a color filter on the image content (SRC_ATOP), not as a background tint.
 */
@BindingAdapter("backgroundTint")
fun ImageView.setImageTint(color: Int) {
    setColorFilter(color)
}

@BindingAdapter("src")
fun ImageView.setImageViewDrawable(drawable: Drawable) {
    setImageDrawable(drawable)
}

/**
 * Null resets the rotation to 0 degrees.
 */
@BindingAdapter("rotation")
fun ImageView.rotateImage(rotation: Float?) {
    if (rotation != null)
        setRotation(rotation)
    else
        setRotation(0f)
}
