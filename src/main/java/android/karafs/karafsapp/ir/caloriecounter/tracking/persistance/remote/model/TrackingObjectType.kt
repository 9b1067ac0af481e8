/*
 * Lists goal-related object kinds, plus Unknown, each tied to the string key held in its key
 * field.
 */
package android.karafs.karafsapp.ir.caloriecounter.tracking.persistance.remote.model

enum class TrackingObjectType(val key: String) {

    Unknown("unknown"),

    Goal("goal"),
    WeightGoal("weightGoal"),
    MaintenanceWeightGoal("maintenanceWeightGoal"),
    ChangeWeightGoal("changeWeightGoal"),

    WaterGoal("waterGoal"),

    StepGoal("stepGoal"),

}
