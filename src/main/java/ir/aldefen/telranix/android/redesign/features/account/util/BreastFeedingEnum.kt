/*
 * Declares four FROM_ constants, each without fields or methods.
 */
package ir.aldefen.telranix.android.redesign.features.account.util

enum class BreastFeedingEnum {
    FROM_PROFILE,
    FROM_WEIGHT_TARGET,
    FROM_DIET_GENERATION,
    FROM_REGISTER
}
