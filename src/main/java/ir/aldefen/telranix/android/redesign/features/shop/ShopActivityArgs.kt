/*
 * Holds the five launch arguments of the shop screen and rebuilds them from a Bundle, for use as
 * Navigation NavArgs. fromBundle reads each key on its own. A missing key takes the same default
 * as the constructor. A present key is read and checked. The two object arguments must be of
 * Parcelable or Serializable types and must not be null when present. The three flags are plain
 * booleans.
 */
package ir.aldefen.telranix.android.redesign.features.shop

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import ir.aldefen.telranix.android.domain.tracking.model.TrackingSource
import ir.aldefen.telranix.android.redesign.features.shop.util.ShopFeatureType

import java.io.Serializable

data class ShopActivityArgs(
    val from: TrackingSource = TrackingSource.Unknown,
    val shopFeatureType: ShopFeatureType = ShopFeatureType.CALORIE,
    val isPremiumPopup: Boolean = false,
    val fromNotification: Boolean = false,
    val showBackBtn: Boolean = false
) : NavArgs {
    @Suppress("UNCHECKED_CAST")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ShopActivityArgs {
            // Lets custom types stored in the bundle be unmarshalled with this app's classes.
            bundle.classLoader = ShopActivityArgs::class.java.classLoader
            val from: TrackingSource?
            if (bundle.containsKey("from")) {
                // This type check runs before the value is read, and it throws if neither
                // interface applies; Java enums are Serializable, so an enum type passes.
                if (!Parcelable::class.java.isAssignableFrom(TrackingSource::class.java) &&
                    !Serializable::class.java.isAssignableFrom(TrackingSource::class.java)
                ) {
                    throw UnsupportedOperationException(
                        "${TrackingSource::class.java.name} must implement Parcelable " +
                                "or Serializable or must be an Enum."
                    )
                }
                // The cast is to a nullable type, so an explicit null reaches the check below; a
                // value of another type throws ClassCastException here.
                from = bundle["from"] as TrackingSource?
                if (from == null) {
                    // A key that is present but holds null is an error, while an absent key gets
                    // the default.
                    throw IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.")
                }
            } else {
                from = TrackingSource.Unknown
            }
            val shopFeatureType: ShopFeatureType?
            if (bundle.containsKey("shopFeatureType")) {
                if (!Parcelable::class.java.isAssignableFrom(ShopFeatureType::class.java) &&
                    !Serializable::class.java.isAssignableFrom(ShopFeatureType::class.java)
                ) {
                    throw UnsupportedOperationException(
                        "${ShopFeatureType::class.java.name} must implement " +
                                "Parcelable or Serializable or must be an Enum."
                    )
                }
                // Read and checked the same way as "from".
                shopFeatureType = bundle["shopFeatureType"] as ShopFeatureType?
                if (shopFeatureType == null) {
                    throw IllegalArgumentException("Argument \"shopFeatureType\" is marked as non-null but was passed a null value.")
                }
            } else {
                shopFeatureType = ShopFeatureType.CALORIE
            }
            val isPremiumPopup: Boolean
            if (bundle.containsKey("isPremiumPopup")) {
                // getBoolean returns false if the key holds a non-boolean value.
                isPremiumPopup = bundle.getBoolean("isPremiumPopup")
            } else {
                isPremiumPopup = false
            }
            val fromNotification: Boolean
            if (bundle.containsKey("fromNotification")) {
                fromNotification = bundle.getBoolean("fromNotification")
            } else {
                fromNotification = false
            }
            val showBackBtn: Boolean
            if (bundle.containsKey("showBackBtn")) {
                showBackBtn = bundle.getBoolean("showBackBtn")
            } else {
                showBackBtn = false
            }
            // For example, a bundle holding only isPremiumPopup=true yields Unknown, CALORIE,
            // true, false, false.
            return ShopActivityArgs(
                from = from,
                shopFeatureType = shopFeatureType,
                isPremiumPopup = isPremiumPopup,
                fromNotification = fromNotification,
                showBackBtn = showBackBtn
            )
        }
    }
}
