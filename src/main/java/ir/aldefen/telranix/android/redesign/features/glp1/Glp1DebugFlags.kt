/*
 * Holds a setup-forcing flag that returns false for every context passed in.
 */
package ir.aldefen.telranix.android.redesign.features.glp1

import android.content.Context

object Glp1DebugFlags {

    @Suppress("unused")
    fun forceSetup(context: Context): Boolean = false

}
