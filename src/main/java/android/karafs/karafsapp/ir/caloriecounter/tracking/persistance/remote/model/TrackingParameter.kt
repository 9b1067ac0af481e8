/*
 * Names the parameters a tracking event can carry, each with a string key; every key starts with
 * "tracking", so Source maps to trackingSource.
 */
package android.karafs.karafsapp.ir.caloriecounter.tracking.persistance.remote.model

enum class TrackingParameter(val key: String) {

    Type("trackingType"),
    Source("trackingSource"),

    GoalType("trackingCurrentPageGoalType"),

    WeightSource("trackingWeightSource"),
    WeightGoalId("trackingWeightGoalId"),

    WaterSource("trackingWaterSource"),

    StepSource("trackingStepSource"),

    NotificationObjectId("trackingNotificationObjectId"),

    FoodQuery("trackingFoodQuery"),
    FoodName("trackingFoodName"),

}
