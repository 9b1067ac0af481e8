/*
 * Holds Long start and end dates alongside String creation and update stamps.
 */
package ir.aldefen.telranix.android.data.diet.remote.model

data class DietChangeStartDayResponse (
    var createdAt: String,

    var updatedAt: String,

    var startDate: Long,

    var endDate: Long
)
