/*
 * Holds one remote acquaintance record: its id, name and icon.
 */
package ir.aldefen.telranix.android.data.user.acquaintance.remote.model

data class AcquaintanceRemoteModel(
    val id: String,
    val name: String,
    val icon: String
)
