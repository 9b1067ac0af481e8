package unnamed

import android.content.Context
import android.graphics.Bitmap
import coil.size.Size
import coil.transform.Transformation

/**
 * A [Transformation] that blurs the [Bitmap].
 *
 * @param context A [Context] used to create the RenderScript instance.
 * @param radius The blur radius; values below 1 leave the bitmap unchanged,
 *               values above 25 are clamped to 25.
 */
class BlurTransformation(
    private val context: Context,
    private val radius: Float,
) : Transformation {

    /**
     * The radius is part of the cache key, so results blurred with different radii are cached
     * separately.
     */
    override val cacheKey: String = "${BlurTransformation::class.java.name}-$radius"

    override suspend fun transform(input: Bitmap, size: Size) = input.blur(context, radius)
}
