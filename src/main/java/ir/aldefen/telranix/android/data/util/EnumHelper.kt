package ir.aldefen.telranix.android.data.util

/**
 * The empty companion object can act as a receiver for extension functions.
 */
abstract class EnumHelper {
    companion object
}
