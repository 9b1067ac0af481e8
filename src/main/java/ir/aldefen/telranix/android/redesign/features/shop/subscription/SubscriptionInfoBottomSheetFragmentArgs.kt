/*
 * Holds the four navigation arguments for the subscription info bottom sheet and rebuilds them
 * from a Bundle. fromBundle reads the keys in a fixed order: title and description are required
 * non-null strings, while bottomSheetType and featureType fall back to FEATURE and CALORIE when
 * their keys are absent. A missing required key, or any key that is present but holds null, makes
 * it throw IllegalArgumentException before an instance is built.
 */
package ir.aldefen.telranix.android.redesign.features.shop.subscription

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import ir.aldefen.telranix.android.redesign.features.shop.util.ShopBottomSheetType
import ir.aldefen.telranix.android.redesign.features.shop.util.ShopFeatureType
import java.io.Serializable

data class SubscriptionInfoBottomSheetFragmentArgs(
    val title: String,
    val description: String,
    val bottomSheetType: ShopBottomSheetType = ShopBottomSheetType.FEATURE,
    val featureType: ShopFeatureType = ShopFeatureType.CALORIE,
    ) : NavArgs {

    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        fun fromBundle(bundle: Bundle): SubscriptionInfoBottomSheetFragmentArgs {
            // Points the bundle at this class's loader before any value is read, so Parcelable or
            // Serializable values inside it are unmarshalled with a loader that can see the app's
            // classes.
            bundle.setClassLoader(SubscriptionInfoBottomSheetFragmentArgs::class.java.classLoader)
            val __title : String
            // containsKey separates an absent key from one stored as null, so each case gets its
            // own error message.
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title") ?: throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val __description : String
            if (bundle.containsKey("description")) {
                __description = bundle.getString("description") ?: throw IllegalArgumentException("Argument \"description\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"description\" is missing and does not have an android:defaultValue")
            }
            val __bottomSheetType : ShopBottomSheetType
            if (bundle.containsKey("bottomSheetType")) {
                // Kotlin enums extend java.lang.Enum, which implements Serializable, so this check
                // passes for ShopBottomSheetType and the UnsupportedOperationException branch is
                // not reached for it.
                if (Parcelable::class.java.isAssignableFrom(ShopBottomSheetType::class.java)
                    || Serializable::class.java.isAssignableFrom(ShopBottomSheetType::class.java)
                ) {
                    // The untyped, deprecated Bundle.get is why the deprecation and unchecked-cast
                    // warnings are suppressed; a stored value of another type would fail the cast
                    // with ClassCastException.
                    __bottomSheetType =
                        bundle.get("bottomSheetType") as ShopBottomSheetType? ?: throw IllegalArgumentException(
                            "Argument \"bottomSheetType\" is marked as non-null but was passed a null value."
                        )
                } else {
                    throw UnsupportedOperationException(ShopBottomSheetType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // An absent key takes the same default as the constructor parameter, so both
                // creation paths agree.
                __bottomSheetType = ShopBottomSheetType.FEATURE
            }
            val __featureType : ShopFeatureType
            if (bundle.containsKey("featureType")) {
                // Same enum check as for bottomSheetType, so this branch also passes for
                // ShopFeatureType.
                if (Parcelable::class.java.isAssignableFrom(ShopFeatureType::class.java)
                    || Serializable::class.java.isAssignableFrom(ShopFeatureType::class.java)
                ) {
                    __featureType =
                        bundle.get("featureType") as ShopFeatureType? ?: throw IllegalArgumentException(
                            "Argument \"featureType\" is marked as non-null but was passed a null value."
                        )
                } else {
                    throw UnsupportedOperationException(ShopFeatureType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // Default matches the constructor's featureType default.
                __featureType = ShopFeatureType.CALORIE
            }
            // Arguments are passed positionally, so their order must follow the constructor's
            // parameter order.
            return SubscriptionInfoBottomSheetFragmentArgs(
                __title,
                __description,
                __bottomSheetType,
                __featureType,
            )
        }
    }
}
