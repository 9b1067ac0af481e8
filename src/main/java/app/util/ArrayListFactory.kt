package app.util

import kotlin.jvm.internal.Intrinsics

object ArrayListFactory {
    fun createEmptyList(list: List<*>?, name: String): ArrayList<Any> {
        // Throws if list is null; the list's contents are never copied.
        Intrinsics.checkNotNullParameter(list, name)
        return arrayListOf()
    }

}
