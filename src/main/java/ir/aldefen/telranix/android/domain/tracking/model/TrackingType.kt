/*
 * Event types for tracking, each carrying the string key sent for it; constants are grouped by
 * feature: shop, FAQ, goals, notifications, food search, suggestions and after-registration steps.
 */
package ir.aldefen.telranix.android.domain.tracking.model

enum class TrackingType(val key: String) {

    ShopEntranceSource("shopEntranceSource"),
    /**
     * The key is "shopError", not derived from the constant name, so matching by key must use that
     * string.
     */
    ShopPurchaseFailure("shopError"),
    EmptyShopList("emptyShopList"),
    EmptyShopListError("emptyShopListError"),
    ShopDiscountFailure("shopDiscountFailure"),
    ShopBazaarUninstalled("shopBazaarUninstalled"),

    FaqUserQuestionAnswerView("faqUserQuestionAnswerView"),

    GoalEntranceSource("goalEntranceSource"),
    GoalRegisterSource("goalRegisterSource"),

    /**
     * The four notification events share the NotificationObjectId parameter key defined in
     * TrackingParameter.
     */
    NotificationDelivered("notificationDelivered"),
    NotificationRemoved("notificationRemoved"),
    NotificationClicked("notificationClicked"),
    NotificationDisabled("notificationDisabled"),

    EmptyFoodSearchResult("emptyFoodSearchResult"),
    FoodsEntrance("foodsEntrance"),
    GoToAddFoodLogBySearch("goToAddFoodLogBySearch"),

    /**
     * Each suggestion type here lines up with the New and Suggestion parameter groups in
     * TrackingParameter.
     */
    SuggestionNewFood("suggestionNewFood"),
    SuggestionNewFoodFact("suggestionNewFoodFact"),
    SuggestionNewFoodUnit("suggestionNewFoodUnit"),
    SuggestionNewExercise("suggestionNewExercise"),

    AfterRegisterDashboardSeen("afterRegisterDashboardSeen"),
    AfterRegisterDismiss("afterRegisterDismiss"),
    AfterRegisterBackPressed("afterRegisterBackPressed")
}
