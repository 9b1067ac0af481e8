/*
 * Builds the navigation from the invite screen to the full-text bottom sheet. The companion
 * factory wraps the given text in a NavDirections that carries that route's action id, and its
 * arguments bundle holds the text under the key "content".
 */
package ir.aldefen.telranix.android.redesign.features.invite

import android.os.Bundle
import androidx.navigation.NavDirections
import ir.aldefen.telranix.android.redesign.R

class InviteFriendInnerFragmentDirections private constructor() {
	data class ActionInviteFriendInnerFragmentToInviteFriendFullTextBottomSheetFragment(
		val content: String
																					   ) : NavDirections {
		override val actionId: Int =
			R.id.action_inviteFriendInnerFragment_to_inviteFriendFullTextBottomSheetFragment

		override val arguments: Bundle
			get() {
				val result = Bundle()
				result.putString("content", this.content)
				return result
			}
	}

	companion object {
		fun actionInviteFriendInnerFragmentToInviteFriendFullTextBottomSheetFragment(content: String):
				NavDirections = ActionInviteFriendInnerFragmentToInviteFriendFullTextBottomSheetFragment(content)
	}
}
