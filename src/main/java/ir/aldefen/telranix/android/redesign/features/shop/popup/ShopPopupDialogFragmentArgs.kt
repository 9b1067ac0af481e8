/*
 * Holds the three navigation arguments of the shop popup dialog and rebuilds them from a Bundle.
 * fromBundle reads shopFeatureType, from and showBackBtn one at a time. A missing key falls back
 * to the same default as the constructor. A key that is present but holds null makes
 * requireNotNull throw IllegalArgumentException.
 */
package ir.aldefen.telranix.android.redesign.features.shop.popup

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import ir.aldefen.telranix.android.domain.tracking.model.TrackingSource
import ir.aldefen.telranix.android.redesign.features.shop.util.ShopFeatureType
import java.io.Serializable

data class ShopPopupDialogFragmentArgs(
  val shopFeatureType: ShopFeatureType = ShopFeatureType.CALORIE,
  val from: TrackingSource = TrackingSource.Unknown,
  val showBackBtn: Boolean = false,
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ShopPopupDialogFragmentArgs {
      // Sets the loader the bundle uses when it unparcels values, so app-defined argument types
      // can be resolved.
      bundle.setClassLoader(ShopPopupDialogFragmentArgs::class.java.classLoader)
      val shopFeatureType: ShopFeatureType?
      if (bundle.containsKey("shopFeatureType")) {
        // This tests the declared class, not the stored value, so it gives the same answer on
        // every call. The throw below happens only if the type implements neither interface.
        if (Parcelable::class.java.isAssignableFrom(ShopFeatureType::class.java) ||
            Serializable::class.java.isAssignableFrom(ShopFeatureType::class.java)) {
          // If the key holds a value of another type, this cast throws ClassCastException.
          shopFeatureType = bundle.get("shopFeatureType") as ShopFeatureType?
          requireNotNull(shopFeatureType) {
            "Argument \"shopFeatureType\" is marked as non-null but was passed a null value." }
        } else {
          throw UnsupportedOperationException(ShopFeatureType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        shopFeatureType = ShopFeatureType.CALORIE
      }
      val from: TrackingSource?
      if (bundle.containsKey("from")) {
        if (Parcelable::class.java.isAssignableFrom(TrackingSource::class.java) ||
            Serializable::class.java.isAssignableFrom(TrackingSource::class.java)) {
          from = bundle.get("from") as TrackingSource?
          requireNotNull(from) {
            "Argument \"from\" is marked as non-null but was passed a null value." }
        } else {
          throw UnsupportedOperationException(TrackingSource::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        from = TrackingSource.Unknown
      }
      // getBoolean already returns false for a missing key, so this branch only makes the default
      // explicit.
      val showBackBtn: Boolean = if (bundle.containsKey("showBackBtn")) {
        bundle.getBoolean("showBackBtn")
      } else {
        false
      }
      return ShopPopupDialogFragmentArgs(shopFeatureType, from, showBackBtn)
    }
  }
}
