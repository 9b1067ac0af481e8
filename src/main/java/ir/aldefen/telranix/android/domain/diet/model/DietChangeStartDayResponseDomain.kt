/*
 * Holds the result of changing a diet's start day: text timestamps plus numeric start and end
 * dates.
 */
package ir.aldefen.telranix.android.domain.diet.model

data class DietChangeStartDayResponseDomain(
    var createdAt: String,
    var updatedAt: String,
    var startDate: Long,
    var endDate: Long
)
