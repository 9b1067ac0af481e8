/*
 * Pairs a day number with a mutable timestamp; only the timestamp is public.
 */
package ir.aldefen.telranix.android.redesign.features.diet.model

data class PregnancyDay(
    private val day: Int,
    var datetime: Long,
)
