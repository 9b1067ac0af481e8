// Stand-in for the Spotlight library's target (com.takusemba:spotlight, not served): the view to point at, its cutout and the overlay shown with it.
package com.takusemba.spotlight

import android.view.View
import com.takusemba.spotlight.shape.Shape

class Target(val anchor: View?, val shape: Shape?, val overlay: View?) {

    class Builder {
        private var anchor: View? = null
        private var shape: Shape? = null
        private var overlay: View? = null

        fun setAnchor(anchor: View): Builder = apply { this.anchor = anchor }
        fun setShape(shape: Shape): Builder = apply { this.shape = shape }
        fun setOverlay(overlay: View): Builder = apply { this.overlay = overlay }
        fun build(): Target = Target(anchor, shape, overlay)
    }
}
