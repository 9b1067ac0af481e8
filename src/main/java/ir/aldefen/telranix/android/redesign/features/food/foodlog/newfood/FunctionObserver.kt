package ir.aldefen.telranix.android.redesign.features.food.foodlog.newfood

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Observer implementation that wraps a function [f].
 *
 * Equality and hash code are taken from the wrapped function.
 */
private class FunctionObserver<T>(private val f: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate() = f
    override fun onChanged(value: T) = f(value)
    /**
     * Any Observer that is also a FunctionAdapter counts as equal when its wrapped function is
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            return this.getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    /**
     * Hashes the wrapped function so hashCode agrees with equals.
     */
    override fun hashCode() = getFunctionDelegate().hashCode()
}
