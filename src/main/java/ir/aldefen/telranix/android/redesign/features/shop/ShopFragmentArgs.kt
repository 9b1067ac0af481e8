/*
 * Carries the shop screen's navigation arguments (a tracking source, an optional notification id
 * and a notification flag) and converts them to and from a Bundle. toBundle stores the source
 * under "from" as Parcelable or Serializable, depending on which interface TrackingSource
 * implements at runtime. fromBundle reads that key back, or uses TrackingSource.Unknown when the
 * key is absent. The other two keys fall back to null and false when missing.
 */
package ir.aldefen.telranix.android.redesign.features.shop

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import ir.aldefen.telranix.android.domain.tracking.model.TrackingSource
import java.io.Serializable

data class ShopFragmentArgs(
    val from: TrackingSource = TrackingSource.Unknown,
    val notificationId: String? = null,
    val fromNotification: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result: Bundle = Bundle()
        // If TrackingSource implements neither interface, "from" is not written, and fromBundle
        // then yields Unknown.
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
        fun fromBundle(bundle: Bundle): ShopFragmentArgs {
            var tmpFrom: TrackingSource?
            bundle.setClassLoader(ShopFragmentArgs::class.java.getClassLoader())
            if (bundle.containsKey("from")) {
                if (Parcelable::class.java.isAssignableFrom(TrackingSource::class.java) ||
                    Serializable::class.java.isAssignableFrom(TrackingSource::class.java)
                ) {
                    // One cast covers both storage forms, because get returns the stored object
                    // itself.
                    tmpFrom = bundle.get("from") as TrackingSource?
                    if (tmpFrom == null) {
                        // A present key holding null is rejected rather than mapped to Unknown.
                        throw IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.")
                    } else {
                        return ShopFragmentArgs(
                            tmpFrom,
                            if (bundle.containsKey("notificationId")) bundle.getString("notificationId") else null,
                            if (bundle.containsKey("fromNotification")) bundle.getBoolean("fromNotification") else false
                        )
                    }
                } else {
                    // Reached only when the key exists but TrackingSource implements neither
                    // interface.
                    throw UnsupportedOperationException(TrackingSource::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // An absent key takes the same default as the constructor.
                tmpFrom = TrackingSource.Unknown
                return ShopFragmentArgs(
                    tmpFrom,
                    if (bundle.containsKey("notificationId")) bundle.getString("notificationId") else null,
                    if (bundle.containsKey("fromNotification")) bundle.getBoolean("fromNotification") else false
                )
            }
        }
    }
}
