/*
 * Names the kinds of tracking event, each keyed by its constant name in lower camel case; three
 * describe entrance or registration sources, the rest notification and food events.
 */
package android.karafs.karafsapp.ir.caloriecounter.tracking.persistance.remote.model

enum class TrackingType(val key: String) {

    // Shop entrance
    ShopEntranceSource("shopEntranceSource"),

    // Goal entrance
    GoalEntranceSource("goalEntranceSource"),

    // Goal register
    GoalRegisterSource("goalRegisterSource"),

    NotificationDelivered("notificationDelivered"),
    NotificationClicked("notificationClicked"),

    EmptyFoodSearchResult("emptyFoodSearchResult"),

    FoodsEntrance("foodsEntrance"),

    GoToAddFoodLogBySearch("goToAddFoodLogBySearch"),

    NotificationDisabled("notificationDisabled")

}
