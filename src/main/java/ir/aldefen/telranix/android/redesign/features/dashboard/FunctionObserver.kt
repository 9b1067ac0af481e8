/*
 * Adapts a Kotlin function to a LiveData Observer that passes each value straight to it. Equality
 * and hash code come from the wrapped function, so two wrappers of the same function are equal,
 * while observers that are not FunctionAdapters never are.
 */
package ir.aldefen.telranix.android.redesign.features.dashboard

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver<T>(private val function: (T?) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) {
        function(value)
    }

    override fun equals(other: Any?): Boolean {
        return when {
            other !is Observer<*> -> false
            other !is FunctionAdapter -> false
            else -> getFunctionDelegate() == other.getFunctionDelegate()
        }
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
