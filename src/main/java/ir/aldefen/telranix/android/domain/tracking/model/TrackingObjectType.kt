/*
 * Kinds of tracked objects, each carrying the string key it is identified by.
 */
package ir.aldefen.telranix.android.domain.tracking.model

enum class TrackingObjectType(val key: String) {
    Unknown("unknown"),
    Goal("goal"),
    WeightGoal("weightGoal"),
    WaterGoal("waterGoal"),
    StepGoal("stepGoal"),
}
