package ir.aldefen.telranix.android.redesign.util

import androidx.fragment.app.Fragment

/**
 * The base of the app's screens (imported by them as util.BaseFragment). Each screen inflates its own
 * layout and takes its view models; the base adds no behaviour of its own.
 */
abstract class BaseFragment : Fragment() {
    /** Clears what a screen keeps of its views (SocialFragment calls it when its view is destroyed); the base keeps none. */
    open fun clearViewCache() {}
}
