/*
 * Holds the navigation arguments for ShopWebViewFragment and converts them to and from a Bundle
 * under the keys "from", "notificationId" and "fromNotification". Each field has a default that is
 * used when its key is missing. The "from" value is stored as a Parcelable or a Serializable,
 * depending on what TrackingSource implements at runtime.
 */
package ir.aldefen.telranix.android.redesign.features.shop

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import ir.aldefen.telranix.android.domain.tracking.model.TrackingSource
import java.io.Serializable

data class ShopWebViewFragmentArgs(
    val from: TrackingSource = TrackingSource.Unknown,
    val notificationId: String? = null,
    val fromNotification: Boolean = false
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        // If TrackingSource were neither Parcelable nor Serializable, "from" would be omitted, and
        // reading it back would yield the Unknown default.
        if (Parcelable::class.java.isAssignableFrom(TrackingSource::class.java)) {
            result.putParcelable("from", this.from as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TrackingSource::class.java)) {
            result.putSerializable("from", this.from as Serializable)
        }
        result.putString("notificationId", this.notificationId)
        result.putBoolean("fromNotification", this.fromNotification)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ShopWebViewFragmentArgs {
            // Sets the class loader so that a custom Parcelable TrackingSource can be
            // unmarshalled.
            bundle.setClassLoader(ShopWebViewFragmentArgs::class.java.classLoader)
            val __from : TrackingSource?
            if (bundle.containsKey("from")) {
                if (Parcelable::class.java.isAssignableFrom(TrackingSource::class.java) ||
                        Serializable::class.java.isAssignableFrom(TrackingSource::class.java)) {
                    // The untyped get is cast, so a value of another type throws
                    // ClassCastException.
                    __from = bundle.get("from") as TrackingSource?
                } else {
                    throw UnsupportedOperationException(TrackingSource::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present key holding null is rejected, whereas a missing key falls back to
                // Unknown.
                if (__from == null) {
                    throw IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.")
                }
            } else {
                __from = TrackingSource.Unknown
            }
            val __notificationId : String?
            if (bundle.containsKey("notificationId")) {
                // A key stored with a null value also yields null, the same as a missing key.
                __notificationId = bundle.getString("notificationId")
            } else {
                __notificationId = null
            }
            val __fromNotification : Boolean
            if (bundle.containsKey("fromNotification")) {
                // For example, a bundle without this key gives false, so close() just finishes the
                // activity.
                __fromNotification = bundle.getBoolean("fromNotification")
            } else {
                __fromNotification = false
            }
            return ShopWebViewFragmentArgs(__from, __notificationId, __fromNotification)
        }
    }
}
