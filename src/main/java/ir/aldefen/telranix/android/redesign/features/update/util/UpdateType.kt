/*
 * Chooses whether the update dialog may be dismissed or is forced.
 */
package ir.aldefen.telranix.android.redesign.features.update.util

enum class UpdateType {
    FORCE_UPDATE, VOLUNTARY_UPDATE
}
