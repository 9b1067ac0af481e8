/*
 * Names the five reminder kinds: four meal slots and water.
 */
package ir.aldefen.telranix.android.redesign.features.reminder.util

enum class ReminderEnumType {
    breakfast,
    lunch,
    snack,
    dinner,
    water
}
