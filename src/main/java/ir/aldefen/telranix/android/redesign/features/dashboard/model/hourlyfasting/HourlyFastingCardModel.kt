/*
 * Holds hourly-fasting card state as immutable values: the four times and remaining time are
 * strings, seek bar and fasting values are integers, the rest Boolean flags.
 */
package ir.aldefen.telranix.android.redesign.features.dashboard.model.hourlyfasting

data class HourlyFastingCardModel(
    val fastingStartTime: String,
    val fastingEndTime: String,
    val normalStartTime: String,
    val normalEndTime: String,
    val isFastingTime: Boolean,
    val fastingTimeStartToday: Boolean,
    val fastingTimeEndToday: Boolean,
    val remainTime: String,
    val seekBarMax: Int,
    val seekBarProgress: Int,
    val fasting: Int,
    val dietIsStarted: Boolean,
    val showLockView: Boolean
)
