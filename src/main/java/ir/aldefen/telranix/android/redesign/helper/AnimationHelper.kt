/*
 * Shows or hides one view inside its container with a slide transition. slide() builds the
 * transition and returns the same instance for chaining, and invoking the instance then switches
 * visibility between VISIBLE and GONE under that transition. Both views are held weakly, so calls
 * do nothing once either has been collected.
 */
package ir.aldefen.telranix.android.redesign.helper

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.transition.Slide
import androidx.transition.Transition
import androidx.transition.TransitionManager
import java.lang.ref.WeakReference
import kotlin.properties.Delegates

class AnimationHelper(child: View, container: ViewGroup) {

    private var _child: WeakReference<View> = WeakReference(child)
    private var _container: WeakReference<ViewGroup> = WeakReference(container)

    /**
     * Only slide() sets this, so invoke throws IllegalStateException if it runs first.
     */
    private var _transition: Transition by Delegates.notNull()

    operator fun invoke(isShown: Boolean) {
        val view = _child.get()
        view?.let {
            _container.get()?.let { group ->
                TransitionManager.beginDelayedTransition(group, _transition)
                view.visibility = if (isShown) View.VISIBLE else View.GONE
            }
        }
    }

    fun slide(duration: Long = 400, gravity: Int = Gravity.TOP): AnimationHelper {
        val view = _child.get()
        view?.let {
            val transition = Slide(gravity)
            transition.duration = duration
            transition.addTarget(it)

            _transition = transition
        }

        return this
    }

}
