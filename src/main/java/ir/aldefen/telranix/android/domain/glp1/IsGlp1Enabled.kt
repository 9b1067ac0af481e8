/*
 * A use case that returns the rollout's isEnabled answer unchanged and is called like a function.
 */
package ir.aldefen.telranix.android.domain.glp1

class IsGlp1Enabled(
    private val rollout: IGlp1Rollout,
) {
    operator fun invoke(): Boolean = rollout.isEnabled()
}
