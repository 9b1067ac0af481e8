/*
 * Sets the drawer's listeners and row list once, at construction, then refills the profile header
 * each time bind runs. The owner decides what a close or a destination means, so this class holds
 * no navigation logic. The rows come only from NavDrawerRows.ALL.
 */
package ir.aldefen.telranix.android.redesign.features.home.drawer

import androidx.core.content.ContextCompat
import ir.aldefen.telranix.android.domain.user.profile.model.ProfileModel
import ir.aldefen.telranix.android.domain.user.userlog.model.Sex
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.databinding.LayoutNavDrawerBinding
import ir.aldefen.telranix.android.redesign.features.profile.ProfileValueFormat

/**
 * Paints the drawer's head (name, contact, avatar) and sets up the fixed rows; taps are reported
 * through the two callbacks.
 */
class NavDrawerBinder(
    private val drawer: LayoutNavDrawerBinding,
    private val onClose: () -> Unit,
    private val onDestination: (NavDrawerDestination) -> Unit
) {

    /**
     * Listeners are set here so they exist before the first bind. This also means bind never
     * registers them again.
     */
    init {
        drawer.ivNavDrawerClose.setOnClickListener { onClose() }
        drawer.clNavDrawerProfile.setOnClickListener { onDestination(NavDrawerDestination.PROFILE) }

        drawer.rvNavDrawerRows.adapter = NavDrawerRowAdapter(onDestination).apply {
            submitList(NavDrawerRows.ALL)
        }
    }

    /**
     * Safe to call repeatedly: it only sets the binding's name, contact and avatar values.
     */
    fun bind(profile: ProfileModel, sex: Sex?) {
        val context = drawer.root.context
        drawer.setName(profile.name)
        drawer.setContact(ProfileValueFormat.contact(profile.phoneNumber, profile.email))
        drawer.setAvatar(ContextCompat.getDrawable(context, avatarFor(sex)))
    }

    companion object {
        /**
         * Only MALE gets the man avatar. Any other value, including null, gets the female icon.
         */
        fun avatarFor(sex: Sex?): Int =
            if (sex == Sex.MALE) R.drawable.gender_man else R.drawable.ic_profile_gender_female
    }
}
