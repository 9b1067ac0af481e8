/*
 * Enumerates six inner-notification probability levels, declared in order from the zero level
 * upward.
 */
package android.karafs.karafsapp.ir.caloriecounter.user.scenario.domain.model

enum class InnerNotificationProbability {
    NOTIFICATION_FREQ_0,
    NOTIFICATION_FREQ_0_1,
    NOTIFICATION_FREQ_0_3,
    NOTIFICATION_FREQ_0_5,
    NOTIFICATION_FREQ_0_7,
    NOTIFICATION_FREQ_0_9,
}
