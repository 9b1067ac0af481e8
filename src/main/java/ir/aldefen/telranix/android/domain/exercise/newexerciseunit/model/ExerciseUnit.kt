/*
 * Holds an exercise unit's id and title; Parcelize lets it be passed in Android bundles.
 */
package ir.aldefen.telranix.android.domain.exercise.newexerciseunit.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ExerciseUnit(
    val id: String,
    val title: String
) : Parcelable
