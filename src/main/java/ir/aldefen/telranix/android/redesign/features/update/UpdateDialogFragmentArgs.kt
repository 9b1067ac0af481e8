/*
 * Holds the three arguments of the update dialog and rebuilds them from a Bundle. fromBundle
 * requires non-null "title" and "subtitle" strings and throws IllegalArgumentException when either
 * key is missing or null. The "type" key is optional and falls back to VOLUNTARY_UPDATE. equals,
 * hashCode and toString treat two instances as equal when all three fields match.
 */
package ir.aldefen.telranix.android.redesign.features.update

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import ir.aldefen.telranix.android.redesign.features.update.util.UpdateType
import java.io.Serializable

class UpdateDialogFragmentArgs(
    val title: String,
    val subtitle: String,
    val type: UpdateType
) : NavArgs {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UpdateDialogFragmentArgs) return false
        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        if (type != other.type) return false
        return true
    }

    override fun hashCode(): Int {
        // Combines the field hashes with multiplier 31, over the same fields equals compares, so
        // equal args always hash the same.
        var result = title.hashCode()
        result = 31 * result + subtitle.hashCode()
        result = 31 * result + type.hashCode()
        return result
    }

    override fun toString(): String {
        return "UpdateDialogFragmentArgs(title=$title, subtitle=$subtitle, type=$type)"
    }

    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle:Bundle): UpdateDialogFragmentArgs {
            // Sets this class's loader on the bundle before reading, so the stored UpdateType
            // value can be resolved when it is deserialized.
            bundle.setClassLoader(UpdateDialogFragmentArgs::class.java.classLoader)
            val __title : String?
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
                if (__title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val __subtitle : String?
            if (bundle.containsKey("subtitle")) {
                __subtitle = bundle.getString("subtitle")
                if (__subtitle == null) {
                    throw IllegalArgumentException("Argument \"subtitle\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"subtitle\" is missing and does not have an android:defaultValue")
            }
            val __type : UpdateType?
            if (bundle.containsKey("type")) {
                // UpdateType is an enum, and enums are Serializable, so this check passes and the
                // throwing branch below is not reached for it.
                if (Parcelable::class.java.isAssignableFrom(UpdateType::class.java) ||
                        Serializable::class.java.isAssignableFrom(UpdateType::class.java)) {
                    // A key that is present but holds null throws. An absent key does not throw
                    // and takes the default below instead.
                    __type = bundle.get("type") as UpdateType?
                    if (__type == null) {
                        throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(
                        UpdateType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                // An absent type means voluntary, so the dialog stays dismissible when a caller
                // passes only a title and subtitle.
                __type = UpdateType.VOLUNTARY_UPDATE
            }
            return UpdateDialogFragmentArgs(__title, __subtitle, __type)
        }
    }
}
