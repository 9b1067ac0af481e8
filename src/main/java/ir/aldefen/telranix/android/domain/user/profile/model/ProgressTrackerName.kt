/*
 * Lists the three tracker kinds that ProgressTrackerModel.name can take.
 */
package ir.aldefen.telranix.android.domain.user.profile.model

enum class ProgressTrackerName{
    water,
    step,
    activity
}
