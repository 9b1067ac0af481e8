/*
 * Lists the three states a maintenance weight goal can be in.
 */
package android.karafs.karafsapp.ir.caloriecounter.goal.maintenanceweightgoal.doamin.model

enum class MaintenanceWeightGoalState(value: String) {

    DEFAULT("DEFAULT"),
    CANCELED("CANCELED"),
    EDITED("EDITED")
}
