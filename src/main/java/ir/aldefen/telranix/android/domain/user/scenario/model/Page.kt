/*
 * Lists seventeen page keys for scenario page data.
 */
package ir.aldefen.telranix.android.domain.user.scenario.model

enum class Page {
    INVITE_FRIEND_IMAGE_URL,
    INVITE_FRIEND_TEXT,
    INVITE_FRIEND_FULL_TEXT,
    INVITE_FRIEND_POPUP_NO_CODE_TEXT,
    INVITE_FRIEND_POPUP_TEXT,
    INVITE_FRIEND_SHARE_TEXT,
    INVITE_FRIEND_POPUP_IMAGE_URL,
    INVITE_FRIEND,
    AFTER_REGISTER,
    SHOP_NEW_DESIGN,
    SHOP,
    CHALLENGES,
    TARGET_SCENARIO,
    /**
     * This entry is mixed case, unlike the rest, so valueOf and name comparisons must use this
     * exact spelling.
     */
    ShopPopupDesign,
    RECIPE_WORKOUT,
    RECIPE,
    WORKOUT
}
