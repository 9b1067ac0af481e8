/*
 * Names the kinds of scenario page entry, covering notification type, goal scenario, several
 * invite-friend texts and images, and shop.
 */
package android.karafs.karafsapp.ir.caloriecounter.user.scenario.domain.model

enum class Page {
    INNER_NOTIFICATION_TYPE,
    GOAL_SCENARIO_TYPE,
    INVITE_FRIEND_IMAGE_URL,
    INVITE_FRIEND_TEXT,
    INVITE_FRIEND_FULL_TEXT,
    INVITE_FRIEND_POPUP_NO_CODE_TEXT,
    INVITE_FRIEND_POPUP_TEXT,
    INVITE_FRIEND_SHARE_TEXT,
    INVITE_FRIEND_POPUP_IMAGE_URL,
    INVITE_FRIEND,
    /**
     * The semicolon ends the constant list, and no members follow.
     */
    SHOP;
}
