/*
 * Lists the two kinds of update; Gson matches JSON strings to these constant names.
 */
package android.karafs.karafsapp.ir.caloriecounter.appopen.persistance.remote.model

enum class UpdateType {
    FORCE_UPDATE, VOLUNTARY_UPDATE
}
