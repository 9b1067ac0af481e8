/*
 * Feeds the fragment's arguments to NavArgsLazy, throwing IllegalStateException naming the
 * fragment when arguments are null.
 */
package ir.aldefen.telranix.android.redesign.features.food

import android.os.Bundle

import androidx.fragment.app.Fragment

class navArgsProvider(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle =
        fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
