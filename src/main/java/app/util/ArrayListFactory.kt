/*
 * Throws on a null list, else returns a new empty ArrayList, ignoring its contents.
 */
package app.util

import kotlin.jvm.internal.Intrinsics

object ArrayListFactory {
    fun <T> createEmptyList(list: List<*>?, name: String): ArrayList<T> {
        Intrinsics.checkNotNullParameter(list, name)
        return arrayListOf()
    }

}
