/*
 * Reports synchronously whether the Glp1 rollout is enabled.
 */
package ir.aldefen.telranix.android.domain.glp1

interface IGlp1Rollout {
    fun isEnabled(): Boolean
}
