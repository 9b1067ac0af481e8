/*
 * Converts a pager's position plus fraction into a left and right page pair with an offset, and
 * passes them to the subclass. It then resets the pages that fell outside the pair since the
 * previous call. lastLeftPosition and lastRightPosition carry over between calls, and -1 means
 * there was no earlier call.
 */
package ir.aldefen.telranix.android.redesign.util.indicator

internal abstract class OnPageChangeListenerHelper {

    private var lastLeftPosition = -1
    private var lastRightPosition = -1

    internal abstract val pageCount: Int
    internal abstract fun onPageScrolled(selectedPosition: Int, nextPosition: Int, positionOffset: Float)
    internal abstract fun resetPosition(position: Int)

    fun onPageScrolled(position: Int, positionOffset: Float) {
        val maxPosition = pageCount - 1

        var positionDouble = (position + positionOffset)
        // On the last page, left would otherwise equal maxPosition and right would fall past it.
        // For example, with pageCount 3, 2.0 becomes 1.9999, which gives left 1, right 2 and an
        // offset of nearly 1.
        if (positionDouble == maxPosition.toFloat()) {
            positionDouble -= 0.0001f
        }

        val left = positionDouble.toInt()
        val right = left + 1

        // The method returns before storing state, for example when pageCount is 1 and right is 1
        // while maxPosition is 0.
        if (right > maxPosition || left == -1)
            return

        val offset = positionDouble % 1
        onPageScrolled(left, right, offset)

        if (lastLeftPosition != -1) {

            // Scrolling forward resets every page the left edge passed; for example, moving from
            // left 1 to left 3 resets pages 1 and 2.
            if (left > lastLeftPosition) {
                for (index in lastLeftPosition until left) {
                    resetPosition(index)
                }
            }

            val lastRight = lastRightPosition
            // Scrolling back resets the old right page and every page from left+2 through it; for
            // example, left 1 after an old right of 4 resets page 4, then pages 3 and 4.
            if (right < lastRight) {
                resetPosition(lastRight)
                for (index in left + 2..lastRightPosition) {
                    resetPosition(index)
                }
            }
        }

        lastLeftPosition = left
        lastRightPosition = right
    }
}
