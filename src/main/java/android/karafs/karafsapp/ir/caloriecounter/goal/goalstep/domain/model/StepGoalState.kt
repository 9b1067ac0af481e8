/*
 * Three states of a step goal; the constructor string is not kept as a property.
 */
package android.karafs.karafsapp.ir.caloriecounter.goal.goalstep.domain.model

enum class StepGoalState(value: String) {
    DEFAULT("DEFAULT"),
    CANCELED("CANCELED"),
    EDITED("EDITED");
}
