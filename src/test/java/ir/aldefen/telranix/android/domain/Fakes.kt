package ir.aldefen.telranix.android.domain

import java.lang.reflect.Proxy

/**
 * A repository interface whose calls are answered by [answer] from the method name and its
 * arguments (a suspend call's last argument is its continuation); unanswered calls give null.
 */
inline fun <reified T> fake(noinline answer: (name: String, args: List<Any?>) -> Any? = { _, _ -> null }): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { proxy, method, args ->
        when (method.name) {
            "toString" -> "fake " + T::class.java.simpleName
            "hashCode" -> System.identityHashCode(proxy)
            "equals" -> proxy === args?.get(0)
            else -> answer(method.name, args?.toList() ?: emptyList())
        }
    } as T
