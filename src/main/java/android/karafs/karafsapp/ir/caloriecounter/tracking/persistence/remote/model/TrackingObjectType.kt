/*
 * Goal object kinds for tracking events, each holding the string key sent in its place.
 */
package android.karafs.karafsapp.ir.caloriecounter.tracking.persistence.remote.model

enum class TrackingObjectType(val key: String) {
    Unknown("unknown"),
    Goal("goal"),
    WeightGoal("weightGoal"),
    ChangeWeightGoal("changeWeightGoal"),
    WaterGoal("waterGoal"),
    StepGoal("stepGoal"),
}
