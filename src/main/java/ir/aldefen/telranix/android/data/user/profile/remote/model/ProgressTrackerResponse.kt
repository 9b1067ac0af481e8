/*
 * Holds one progress tracker entry, with recordedDate kept as an unparsed string.
 */
package ir.aldefen.telranix.android.data.user.profile.remote.model

data class ProgressTrackerResponse(
    val streak: Int,
    val goalReach: Int,
    val recordedDate: String,
    val name: String
)
