/*
 * Weight-change goal states; each string argument equals the constant's name and is not stored.
 */
package android.karafs.karafsapp.ir.caloriecounter.goal.changeweightgoal.doamin.model

enum class ChangeWeightGoalState(value: String) {
    DEFAULT("DEFAULT"),
    CANCELED("CANCELED"),
    EDITED("EDITED"),
    SUCCESS("SUCCESS")
}
