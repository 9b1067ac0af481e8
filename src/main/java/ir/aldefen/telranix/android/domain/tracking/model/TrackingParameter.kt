/*
 * Names of the parameters attached to tracking events, each holding the string key sent for it;
 * constants are grouped by feature, and the general and source keys share a "tracking" prefix
 * while the rest do not.
 */
package ir.aldefen.telranix.android.domain.tracking.model

enum class TrackingParameter(val key: String) {

    // General
    Type("trackingType"),

    // Source
    Source("trackingSource"),
    /**
     * Grouped with the source parameters, though its key describes the goal type of the current
     * page.
     */
    GoalType("trackingCurrentPageGoalType"),
    WeightSource("trackingWeightSource"),
    WaterSource("trackingWaterSource"),
    StepSource("trackingStepSource"),

    // Notifications
    NotificationObjectId("trackingNotificationObjectId"),

    // Food
    FoodQuery("trackingFoodQuery"),
    FoodName("trackingFoodName"),

    // Shop
    FailedSku("wrongSku"),
    FailedDiscountCode("failedDiscountCode"),

    // Faq
    FaqUserQuestionAnswerId("faqUserQuestionAnswerId"),

    // Suggestion
    NewFoodName("newFoodName"),
    NewFoodDescription("newFoodDescription"),

    /**
     * The food fact, food and unit suggestion groups each pair a description or name key with an
     * id key.
     */
    SuggestionFoodFactDescription("suggestionFoodFactDescription"),
    SuggestionFoodFactId("suggestionFoodFactId"),

    SuggestionFoodName("suggestionFoodName"),
    SuggestionFoodId("suggestionFoodId"),

    NewFoodUnitId("newFoodUnitId"),
    NewFoodUnitName("newFoodUnitName"),
    SuggestionFoodUnitDescription("suggestionFoodUnitDescription"),

    NewExerciseName("newExerciseName"),
    NewExerciseDescription("newExerciseDescription"),
}
