/*
 * Enumerates four periods, DAILY through YEARLY, with no extra data.
 */
package ir.aldefen.telranix.android.redesign.features.step

enum class StepType() {

    DAILY,
    WEEKLY,
    MONTHLY,
    YEARLY
}
