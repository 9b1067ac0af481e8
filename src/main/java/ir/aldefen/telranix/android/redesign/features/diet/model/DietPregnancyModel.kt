/*
 * Groups a month's PregnancyDay entries with its timestamp, year and titles; only year and
 * monthPersianTitle are public.
 */
package ir.aldefen.telranix.android.redesign.features.diet.model

data class DietPregnancyModel(
    private val dateTime: Long,
    val year: Int,
    private val month: Int,
    val monthPersianTitle: String,
    private val days: List<PregnancyDay>
)
