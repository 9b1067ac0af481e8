/*
 * Shows a rating-style indicator made of an emoji image and four bar images. All five views come
 * from one layout that is inflated into this ConstraintLayout. The constructor inflates the layout
 * and looks up the five views once. After that, setEmojiProgressLevel swaps the emoji drawable for
 * the given level. It tints the first bars, as many as the level, with the primary color and the
 * remaining bars gray.
 */
package ir.aldefen.telranix.android.redesign.widget.components.emoji

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import ir.aldefen.telranix.android.redesign.R

class EmojiCircularProgressComponent(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    /**
     * These stay null if the inflated layout lacks the matching id. Every later use goes through a
     * safe call, so a missing view is skipped instead of causing a crash.
     */
    private var emojiIcon: ImageView? = null
    private var emojiProgress1: ImageView? = null
    private var emojiProgress2: ImageView? = null
    private var emojiProgress3: ImageView? = null
    private var emojiProgress4: ImageView? = null

    init {
        // Inflation must come before initializeView. The lookups search this view's children and
        // would all return null on an empty layout.
        View.inflate(context, R.layout.component_emoji_circular_progress, this)
        initializeView()
    }

    private fun initializeView() {
        emojiIcon = findViewById(R.id.imgEmojiProgressIcon) as ImageView?
        emojiProgress1 = findViewById(R.id.imgEmojiProgressBar1) as ImageView?
        emojiProgress2 = findViewById(R.id.imgEmojiProgressBar2) as ImageView?
        emojiProgress3 = findViewById(R.id.imgEmojiProgressBar3) as ImageView?
        emojiProgress4 = findViewById(R.id.imgEmojiProgressBar4) as ImageView?
    }

    /**
     * Set view progress and icon by level
     * @param progressLevel Progress level : from 0 to 4
     */
    fun setEmojiProgressLevel(progressLevel: Int) {

        // Both tints are resolved from the context on every call instead of being cached in
        // fields.
        val enableImageState =
            ColorStateList.valueOf(ContextCompat.getColor(context, R.color.primary))
        val disableImageState =
            ColorStateList.valueOf(ContextCompat.getColor(context, R.color.tertiary_gray))

        // Level n lights bars 1 through n. For example, level 2 tints bars 1 and 2 primary and
        // bars 3 and 4 gray. A value outside 0 to 4 matches no branch, so the icon and tints keep
        // whatever the last valid call set.
        when (progressLevel) {
            // Level 0 grays out all four bars.
            0 -> {
                emojiIcon?.setImageResource(R.drawable.ic_emoji_0)
                emojiProgress1?.let { ImageViewCompat.setImageTintList(it, disableImageState) }
                emojiProgress2?.let { ImageViewCompat.setImageTintList(it, disableImageState) }
                emojiProgress3?.let { ImageViewCompat.setImageTintList(it, disableImageState) }
                emojiProgress4?.let { ImageViewCompat.setImageTintList(it, disableImageState) }
            }

            // Level 1 lights only the first bar.
            1 -> {
                emojiIcon?.setImageResource(R.drawable.ic_emoji_1)
                emojiProgress1?.let { ImageViewCompat.setImageTintList(it, enableImageState) }
                emojiProgress2?.let { ImageViewCompat.setImageTintList(it, disableImageState) }
                emojiProgress3?.let { ImageViewCompat.setImageTintList(it, disableImageState) }
                emojiProgress4?.let { ImageViewCompat.setImageTintList(it, disableImageState) }
            }

            2 -> {
                emojiIcon?.setImageResource(R.drawable.ic_emoji_2)
                emojiProgress1?.let { ImageViewCompat.setImageTintList(it, enableImageState) }
                emojiProgress2?.let { ImageViewCompat.setImageTintList(it, enableImageState) }
                emojiProgress3?.let { ImageViewCompat.setImageTintList(it, disableImageState) }
                emojiProgress4?.let { ImageViewCompat.setImageTintList(it, disableImageState) }
            }

            // Level 3 leaves only the fourth bar gray.
            3 -> {
                emojiIcon?.setImageResource(R.drawable.ic_emoji_3)
                emojiProgress1?.let { ImageViewCompat.setImageTintList(it, enableImageState) }
                emojiProgress2?.let { ImageViewCompat.setImageTintList(it, enableImageState) }
                emojiProgress3?.let { ImageViewCompat.setImageTintList(it, enableImageState) }
                emojiProgress4?.let { ImageViewCompat.setImageTintList(it, disableImageState) }
            }

            // Level 4 lights every bar.
            4 -> {
                emojiIcon?.setImageResource(R.drawable.ic_emoji_4)
                emojiProgress1?.let { ImageViewCompat.setImageTintList(it, enableImageState) }
                emojiProgress2?.let { ImageViewCompat.setImageTintList(it, enableImageState) }
                emojiProgress3?.let { ImageViewCompat.setImageTintList(it, enableImageState) }
                emojiProgress4?.let { ImageViewCompat.setImageTintList(it, enableImageState) }
            }
        }
    }

}
