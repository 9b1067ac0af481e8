/*
 * Blurs a bitmap with RenderScript's intrinsic blur, first rescaling it to fit a 400-pixel box
 * unless scaleDown is false. The result is copied into a new bitmap with the receiver's config.
 */
@file:JvmName("BlurTransformationKt")

package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import kotlin.math.min
import kotlin.math.roundToInt

fun Bitmap.blur(
    context: Context,
    radius: Float,
    scaleDown: Boolean = true,
): Bitmap {
    // Radii below 1 return the receiver itself without any RenderScript work.
    if (radius < 1) {
        return this
    }
    val blurRadius = min(radius, 25f)

    val input = if (scaleDown) scaledDown() else this

    val renderScript = RenderScript.create(context)
    val inputAllocation = Allocation.createFromBitmap(renderScript, input)
    val outputAllocation = Allocation.createTyped(renderScript, inputAllocation.type)
    val scriptIntrinsicBlur = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript))

    scriptIntrinsicBlur.setRadius(blurRadius)
    scriptIntrinsicBlur.setInput(inputAllocation)
    scriptIntrinsicBlur.forEach(outputAllocation)

    val bitmap = config?.let {
        Bitmap.createBitmap(input.width, input.height, it)
    }
    outputAllocation.copyTo(bitmap)

    // The native resources are destroyed only after copyTo, because the output must be read before
    // its allocation is freed.
    inputAllocation.destroy()
    outputAllocation.destroy()
    scriptIntrinsicBlur.destroy()
    renderScript.destroy()

    return bitmap ?: input
}

private fun Bitmap.scaledDown(): Bitmap {
    // The smaller ratio keeps both sides within 400: 800x600 gives 0.5 and 400x300, while 200x100
    // gives 2 and is enlarged to 400x200.
    val scale = minOf(400f / width, 400f / height)
    val scaleWidth = (width * scale).roundToInt()
    val scaleHeight = (height * scale).roundToInt()
    return Bitmap.createScaledBitmap(this, scaleWidth, scaleHeight, true)
}
