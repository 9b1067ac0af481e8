/*
 * Binding adapters that reshape a MaterialCardView. Per-corner radii and an optional stroke are
 * applied together through a rebuilt ShapeAppearanceModel, and a separate adapter sets only the
 * stroke color.
 */
package ir.aldefen.telranix.android.redesign.util.bindingAdapter

import androidx.annotation.ColorInt
import androidx.databinding.BindingAdapter
import com.google.android.material.card.MaterialCardView
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.RoundedCornerTreatment

@BindingAdapter(
    value = [
        "bottomRightCornerRadius",
        "bottomLeftCornerRadius",
        "topRightCornerRadius",
        "topLeftCornerRadius",
        "cardStrokeWidth",
        "cardStrokeColor",
    ],
    requireAll = false
)
/**
 * Each unset radius becomes 0f, a square corner; e.g. only topLeftCornerRadius = 16f gives a
 * single rounded corner. The model is copied from the current one and assigned back, so other
 * shape settings carry over.
 */
fun MaterialCardView.setBottomCornersRound(
    bottomRightCornerRadius: Float?,
    bottomLeftCornerRadius: Float?,
    topRightCornerRadius: Float?,
    topLeftCornerRadius: Float?,
    cardStrokeWidth: Int?,
    @ColorInt cardStrokeColor: Int?
) {
    // setAllCorners with a treatment replaces only the corner treatments, so the sizes set above
    // stay.
    val shapeAppearanceModel = this.shapeAppearanceModel
        .toBuilder()
        .setTopRightCorner(CornerFamily.ROUNDED, (topRightCornerRadius ?: 0f))
        .setTopLeftCorner(CornerFamily.ROUNDED, (topLeftCornerRadius ?: 0f))
        .setBottomRightCorner(CornerFamily.ROUNDED, (bottomRightCornerRadius ?: 0f))
        .setBottomLeftCorner(CornerFamily.ROUNDED, (bottomLeftCornerRadius ?: 0f))
        .setAllCorners(RoundedCornerTreatment())
        .build()

    // Stroke values apply only when provided; a null leaves the existing stroke as it was.
    cardStrokeColor?.let { strokeColor = it }
    cardStrokeWidth?.let { strokeWidth = it }

    this.shapeAppearanceModel = shapeAppearanceModel
}

@BindingAdapter("cardStrokeColor")
fun MaterialCardView.setStrokeStyle(
    strokeColor: Int
) {
    // invalidate requests a redraw so the new stroke color shows.
    this.setStrokeColor(strokeColor)
    this.invalidate()
}
