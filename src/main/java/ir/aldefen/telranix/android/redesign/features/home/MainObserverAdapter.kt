/*
 * Lets a Kotlin function act as a LiveData Observer, passing each value straight to that function.
 */
package ir.aldefen.telranix.android.redesign.features.home

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class MainObserverAdapter(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Two adapters count as equal when they wrap an equal function, so removing an observer can
     * match a separately built adapter.
     */
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun onChanged(value: Any?) = function(value)
}
