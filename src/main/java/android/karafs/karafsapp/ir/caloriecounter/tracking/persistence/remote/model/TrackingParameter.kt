package android.karafs.karafsapp.ir.caloriecounter.tracking.persistence.remote.model

/**
 * Each key names a field in the tracking data map and is sent as written, so renaming a key
 * changes the field name the receiver sees.
 */
enum class TrackingParameter(val key: String) {
    //tracking details
    Type("trackingType"),

    //tracking source
    Source("trackingSource"),

    //current page goal type
    GoalType("trackingCurrentPageGoalType"),

    //weight goal registration
    WeightSource("trackingWeightSource"),
    WeightGoalId("trackingWeightGoalId"),

    //water goal registration
    WaterSource("trackingWaterSource"),

    //step goal registration
    StepSource("trackingStepSource"),

    //notification object id
    NotificationObjectId("trackingNotificationObjectId"),

    //inner notification info
    InnerNotificationRandomNumber("innerNotificationRandomNumber"),
    InnerNotificationMeal("innerNotificationMeal"),
    InnerNotificationTextType("innerNotificationTextType"),

    //food search query
    FoodQuery("trackingFoodQuery"),
    FoodName("trackingFoodName"),

    //failed shop tracking
    FailedSku("wrongSku"),
    FailedDiscountCode("failedDiscountCode"),

    //faq user question answer
    FaqUserQuestionAnswerId("faqUserQuestionAnswerId"),

    //new food name and description
    NewFoodName("newFoodName"),
    NewFoodDescription("newFoodDescription"),

    //new food fact
    SuggestionFoodFactDescription("suggestionFoodFactDescription"),
    SuggestionFoodFactId("suggestionFoodFactId"),

    //suggested food
    SuggestionFoodName("suggestionFoodName"),
    SuggestionFoodId("suggestionFoodId"),

    //new food unit
    NewFoodUnitId("newFoodUnitId"),
    NewFoodUnitName("newFoodUnitName"),
    SuggestionFoodUnitDescription("suggestionFoodUnitDescription"),

    //new exercise
    NewExerciseName("newExerciseName"),
    NewExerciseDescription("newExerciseDescription"),
}
