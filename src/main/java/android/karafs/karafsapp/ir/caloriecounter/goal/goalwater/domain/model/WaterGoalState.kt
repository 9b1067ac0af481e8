/*
 * Names the three states a water goal can be in.
 */
package android.karafs.karafsapp.ir.caloriecounter.goal.goalwater.domain.model

enum class WaterGoalState(value: String) {
    DEFAULT("DEFAULT"), CANCELED("CANCELED"), EDITED("EDITED")
}
