package ir.aldefen.telranix.android.data.util

/**
 * The empty companion object can act as a receiver for extension functions.
 */
abstract class EnumHelper {
    companion object
}

/**
 * The constant named exactly name, or null where Enum.valueOf would throw.
 */
inline fun <reified T : Enum<T>> EnumHelper.Companion.getEnumValue(name: String): T? =
    enumValues<T>().find { it.name == name }
