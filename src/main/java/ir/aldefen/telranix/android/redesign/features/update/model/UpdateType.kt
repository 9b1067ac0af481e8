/*
 * Names the two kinds of app update; @Keep stops code shrinkers from renaming them.
 */
package ir.aldefen.telranix.android.redesign.features.update.model

import androidx.annotation.Keep

@Keep
enum class UpdateType {
    FORCE_UPDATE, VOLUNTARY_UPDATE;
}
