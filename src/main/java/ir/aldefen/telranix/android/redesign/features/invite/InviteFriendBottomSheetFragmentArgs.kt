/*
 * Holds the sheet's single boolean argument, which navArgs rebuilds from the fragment's argument
 * bundle.
 */
package ir.aldefen.telranix.android.redesign.features.invite

import android.os.Bundle
import androidx.navigation.NavArgs

data class InviteFriendBottomSheetFragmentArgs(
    val usedReferralCode : Boolean
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle : Bundle) : InviteFriendBottomSheetFragmentArgs {
            bundle.classLoader = InviteFriendBottomSheetFragmentArgs::class.java.classLoader
            return InviteFriendBottomSheetFragmentArgs(
                if (bundle.containsKey("usedReferralCode")) bundle.getBoolean("usedReferralCode") else false
            )
        }
    }
}
