@file:JvmName("UserProfileViewModelKt")

package ir.aldefen.telranix.android.redesign.features.profile.viewmodel

import ir.aldefen.telranix.android.domain.glp1.Glp1CourseEntry
import ir.aldefen.telranix.android.domain.glp1.Glp1MedicationIntent
import ir.aldefen.telranix.android.redesign.R

/**
 * Maps a GLP-1 course state to its profile string resource. For [Glp1CourseEntry.NONE]
 * the label depends on whether the user reports currently using the medication;
 * [Glp1CourseEntry.UNKNOWN] and [Glp1CourseEntry.DISABLED] map to the unknown label.
 */
fun glp1StatusLabel(
    state: Glp1CourseEntry,
    intent: Glp1MedicationIntent?,
): Int = when (state) {
    Glp1CourseEntry.ACTIVE -> R.string.glp1_active
    Glp1CourseEntry.PAUSED -> R.string.glp1_profile_paused
    // A null intent is handled like any answer other than CURRENTLY_USING, so it yields the
    // inactive label.
    Glp1CourseEntry.NONE ->
        if (intent == Glp1MedicationIntent.CURRENTLY_USING) R.string.glp1_profile_using_no_course
        else R.string.glp1_profile_inactive
    // These two states share one label, so the profile cannot tell them apart.
    Glp1CourseEntry.UNKNOWN, Glp1CourseEntry.DISABLED -> R.string.glp1_unknown
}
