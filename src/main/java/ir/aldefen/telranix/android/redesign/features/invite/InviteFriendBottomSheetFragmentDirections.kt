/*
 * Builds the navigation action from the invite bottom sheet to the invite friend screen, carrying
 * an optional notification id.
 */
package ir.aldefen.telranix.android.redesign.features.invite

import android.os.Bundle
import androidx.navigation.NavDirections
import ir.aldefen.telranix.android.redesign.R

sealed class InviteFriendBottomSheetFragmentDirections {
    data class ActionInviteFriendPopupToInviteFriendFragment(val notificationId: String?) : NavDirections {
        override val actionId: Int get() = R.id.action_InviteFriendPopup_to_InviteFriendFragment

        /**
         * A fresh bundle is built on each read. A null id is still stored under its key, not
         * omitted.
         */
        override val arguments: Bundle get() = Bundle().apply {
            putString("notificationId", notificationId)
        }
    }

    companion object {
        /**
         * Returns the NavDirections type. Callers that pass nothing send a null id.
         */
        fun actionInviteFriendPopupToInviteFriendFragment(notificationId: String? =null): NavDirections =
            ActionInviteFriendPopupToInviteFriendFragment(notificationId)
    }
}
