/*
 * Looks up an enum constant by its exact name, returning null instead of throwing.
 */
package android.karafs.karafsapp.ir.caloriecounter.utils

class EnumHelper {
    companion object {
        inline fun <reified T : Enum<T>> enumValueOfOrNull(name: String): T? =
            enumValues<T>().find { it.name == name }


    }
}
