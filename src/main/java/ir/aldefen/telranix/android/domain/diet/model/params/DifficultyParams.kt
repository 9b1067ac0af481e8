/*
 * Holds body measurements, goal weight, activity and optional pregnancy or breastfeeding times as
 * one immutable value.
 */
package ir.aldefen.telranix.android.domain.diet.model.params

data class DifficultyParams(
    val weight: Float,
    val height: Int,
    val sex: String = "",
    val age: Int,
    val goalWeight: Float,
    val activity: String,
    val pregnancyDate: Long? = null,
    val breastFeedingDate: Long? = null,
)
