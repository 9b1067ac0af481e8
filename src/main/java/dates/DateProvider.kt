package dates

import java.util.Date

/** The date a new log starts from when the screen that opens it has none selected: now. */
object DateProvider {
    fun defaultSelectedDate(): Long = Date().time
}
