/*
 * Event types a tracking record can have, grouped by feature. Each entry's key is sent as the
 * value of the trackingType parameter.
 */
package android.karafs.karafsapp.ir.caloriecounter.tracking.persistence.remote.model

enum class TrackingType(val key: String) {
    //shop page
    ShopEntranceSource("shopEntranceSource"),
    /**
     * The key here is "shopError" and does not follow the entry name, so a search for the name
     * will not match sent data.
     */
    ShopPurchaseFailure("shopError"),
    EmptyShopList("emptyShopList"),
    EmptyShopListError("emptyShopListError"),
    ShopDiscountFailure("shopDiscountFailure"),
    ShopBazaarUninstalled("shopBazaarUninstalled"),

    //faq user question answer
    FaqUserQuestionAnswerView("faqUserQuestionAnswerView"),

    //goal registration source
    GoalEntranceSource("goalEntranceSource"),
    /**
     * createDataHashMap in TrackingSharedPreferences always tags its map with this type, even when
     * no goal source is stored.
     */
    GoalRegisterSource("goalRegisterSource"),

    //notification
    NotificationDelivered("notificationDelivered"),
    NotificationRemoved("notificationRemoved"),
    NotificationClicked("notificationClicked"),
    NotificationDisabled("notificationDisabled"),

    //inner notification
    InnerNotificationSent("innerNotificationSent"),
    InnerNotificationNotSent("innerNotificationNotSent"),
    InnerNotificationClicked("innerNotificationClicked"),

    //add food log by search
    EmptyFoodSearchResult("emptyFoodSearchResult"),
    FoodsEntrance("foodsEntrance"),
    GoToAddFoodLogBySearch("goToAddFoodLogBySearch"),
    SuggestionNewFood("suggestionNewFood"),
    SuggestionNewFoodFact("suggestionNewFoodFact"),
    SuggestionNewFoodUnit("suggestionNewFoodUnit"),
    SuggestionNewExercise("suggestionNewExercise"),
}
