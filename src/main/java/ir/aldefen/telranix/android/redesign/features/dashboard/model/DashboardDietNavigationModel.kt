/*
 * Mutable navigation state for diet days, where a positive dietDayToStart adds a countdown before
 * day one.
 */
package ir.aldefen.telranix.android.redesign.features.dashboard.model

data class DashboardDietNavigationModel(
    var dateTime: String = "",
    var dietDayCount: Int = 30,
    var dietCurrentDay: Int = 1,
    var currentDayIsToday: Boolean = true,
    var dietDayToStart: Int = 0,
    var dietDayToStartIndex: Int = 0,
) {

    fun resetDate() {
        dateTime = ""
        dietDayCount = 30
        dietCurrentDay = 1
        currentDayIsToday = true
        dietDayToStart = 0
        dietDayToStartIndex = 0
    }

    /**
     * A pending start lets the range begin at 0 instead of 1.
     */
    fun minCount() = if (dietDayToStart > 0) 0 else 1

    fun maxCount() = dietDayCount

    /**
     * For example, dietDayToStart 3 with index 1 gives 1, while index 3 gives dietCurrentDay.
     */
    fun currentDay() = if (insideDietDayToStartScope()) dietDayToStartIndex else dietCurrentDay

    fun getDayToStartText() = when (dietDayToStartIndex) {
        1 -> "فردا"
        2 -> "پس فردا"
        3 -> "سه روز دیگه"
        else -> "امروز"
    }

    /**
     * False once the index reaches dietDayToStart, or when no start is pending.
     */
    fun insideDietDayToStartScope() = dietDayToStart > 0 && dietDayToStartIndex < dietDayToStart
}
