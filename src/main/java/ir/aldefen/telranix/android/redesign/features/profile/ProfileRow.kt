/*
 * Describes one profile row by type, icon, title and shown value. A row is editable and clickable
 * unless set otherwise.
 */
package ir.aldefen.telranix.android.redesign.features.profile

data class ProfileRow(
    val type: ProfileRowType,
    val icon: Int,
    val title: String,
    val value: String,
    val editable: Boolean = true,
    val clickable: Boolean = true,
)
