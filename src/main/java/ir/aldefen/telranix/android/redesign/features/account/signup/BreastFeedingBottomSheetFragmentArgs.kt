/*
 * Holds the seven navigation arguments of the breastfeeding bottom sheet as immutable values and
 * rebuilds them from a Bundle. fromBundle reads each key that is present and otherwise falls back
 * to a fixed default, so an empty Bundle gives date 0, FROM_REGISTER, inactive, the edit
 * breastfeeding keys and years 1399 to 1401. equals, hashCode and toString all cover the same
 * seven fields, which gives the class value semantics.
 */
package ir.aldefen.telranix.android.redesign.features.account.signup

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import ir.aldefen.telranix.android.redesign.features.account.util.BreastFeedingEnum

import java.io.Serializable

class BreastFeedingBottomSheetFragmentArgs(
    val breastFeedingDate: Long,
    val fromPage: BreastFeedingEnum,
    val isActive: Boolean,
    val dateBundleKey: String,
    val requestKey: String,
    val minYear: Int,
    val maxYear: Int,
) : NavArgs {
    /**
     * Two instances are equal only when all seven fields match; the identity check returns early
     * for the same object.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BreastFeedingBottomSheetFragmentArgs) return false
        if (this.breastFeedingDate != other.breastFeedingDate) return false
        if (this.fromPage != other.fromPage) return false
        if (this.isActive != other.isActive) return false
        if (this.dateBundleKey != other.dateBundleKey) return false
        if (this.requestKey != other.requestKey) return false
        if (this.minYear != other.minYear) return false
        if (this.maxYear != other.maxYear) return false
        return true
    }

    override fun hashCode(): Int {
        // Folds the fields in declaration order with multiplier 31, so equal args give equal
        // hashes; the Int years are added as they are.
        var result = this.breastFeedingDate.hashCode()
        result = 31 * result + this.fromPage.hashCode()
        result = 31 * result + this.isActive.hashCode()
        result = 31 * result + this.dateBundleKey.hashCode()
        result = 31 * result + this.requestKey.hashCode()
        result = 31 * result + this.minYear
        result = 31 * result + this.maxYear
        return result
    }

    override fun toString(): String {
        return "BreastFeedingBottomSheetFragmentArgs(" +
            "breastFeedingDate=" + breastFeedingDate +
            ", fromPage=" + fromPage +
            ", isActive=" + isActive +
            ", dateBundleKey=" + dateBundleKey +
            ", requestKey=" + requestKey +
            ", minYear=" + minYear +
            ", maxYear=" + maxYear +
            ")"
    }

    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): BreastFeedingBottomSheetFragmentArgs {
            // The class loader is set before any read so Parcelable or Serializable values such as
            // fromPage can be restored.
            bundle.classLoader = BreastFeedingBottomSheetFragmentArgs::class.java.classLoader
            val __breastFeedingDate: Long
            // A missing key falls back to 0L, which the sheet treats as no stored date and
            // replaces with the current date.
            if (bundle.containsKey("breastFeedingDate")) {
                __breastFeedingDate = bundle.getLong("breastFeedingDate")
            } else {
                __breastFeedingDate = 0L
            }
            val __fromPage: BreastFeedingEnum?
            if (bundle.containsKey("fromPage")) {
                // Kotlin enum classes are Serializable, so BreastFeedingEnum passes this check and
                // is read with the untyped get and a cast.
                if (Parcelable::class.java.isAssignableFrom(BreastFeedingEnum::class.java) ||
                    Serializable::class.java.isAssignableFrom(BreastFeedingEnum::class.java)
                ) {
                    __fromPage = bundle.get("fromPage") as BreastFeedingEnum?
                } else {
                    throw UnsupportedOperationException(
                        BreastFeedingEnum::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.",
                    )
                }
                // A present key that holds null is rejected because fromPage is non-null; only an
                // absent key gets FROM_REGISTER.
                if (__fromPage == null) {
                    throw IllegalArgumentException("Argument \"fromPage\" is marked as non-null but was passed a null value.")
                }
            } else {
                __fromPage = BreastFeedingEnum.FROM_REGISTER
            }
            val __isActive: Boolean
            if (bundle.containsKey("isActive")) {
                __isActive = bundle.getBoolean("isActive")
            } else {
                __isActive = false
            }
            val __dateBundleKey: String?
            if (bundle.containsKey("dateBundleKey")) {
                __dateBundleKey = bundle.getString("dateBundleKey")
                // getString gives null for a key stored with a null value, and that is rejected;
                // only an absent key gets the default.
                if (__dateBundleKey == null) {
                    throw IllegalArgumentException("Argument \"dateBundleKey\" is marked as non-null but was passed a null value.")
                }
            } else {
                __dateBundleKey = "edit_breastfeeding_key"
            }
            val __requestKey: String?
            if (bundle.containsKey("requestKey")) {
                __requestKey = bundle.getString("requestKey")
                if (__requestKey == null) {
                    throw IllegalArgumentException("Argument \"requestKey\" is marked as non-null but was passed a null value.")
                }
            } else {
                // The fragment compares requestKey against this same value to set its
                // breastfeeding flag.
                __requestKey = "edit_breastfeeding_request"
            }
            val __minYear: Int
            // The fragment maps a year to the wheel position year minus minYear, so with the
            // defaults year 1400 sits at position 1.
            __minYear = if (bundle.containsKey("minYear")) {
                bundle.getInt("minYear")
            } else {
                1399
            }
            val __maxYear: Int
            __maxYear = if (bundle.containsKey("maxYear")) {
                bundle.getInt("maxYear")
            } else {
                1401
            }
            return BreastFeedingBottomSheetFragmentArgs(
                __breastFeedingDate,
                __fromPage,
                __isActive,
                __dateBundleKey,
                __requestKey,
                __minYear,
                __maxYear,
            )
        }
    }
}
