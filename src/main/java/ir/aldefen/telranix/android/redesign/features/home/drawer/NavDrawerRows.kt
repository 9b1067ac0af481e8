/*
 * Holds the fixed drawer rows in display order. NavDrawerBinder submits them once to the row
 * adapter. PROFILE has no entry because the drawer shows it as a separate cell above the list.
 */
package ir.aldefen.telranix.android.redesign.features.home.drawer

import ir.aldefen.telranix.android.redesign.R

object NavDrawerRows {

    /**
     * Eight rows, one for each NavDrawerDestination except PROFILE. Each destination appears only
     * once, which the adapter's DIFF relies on because it matches rows by destination. A new
     * destination gets no row until an entry with icon and title resources is added here.
     */
    val ALL: List<NavDrawerRow> = listOf(
        NavDrawerRow(
            destination = NavDrawerDestination.SUBSCRIPTION,
            icon = R.drawable.ic_nav_drawer_subscription,
            title = R.string.subscription_title
        ),
        NavDrawerRow(
            destination = NavDrawerDestination.REMINDER,
            icon = R.drawable.ic_nav_drawer_reminder,
            title = R.string.reminder_title
        ),
        NavDrawerRow(
            destination = NavDrawerDestination.ABOUT,
            icon = R.drawable.ic_nav_drawer_about,
            title = R.string.about_us_text
        ),
        NavDrawerRow(
            destination = NavDrawerDestination.VIDEO,
            icon = R.drawable.aparat,
            title = R.string.tutorial_title
        ),
        NavDrawerRow(
            destination = NavDrawerDestination.INVITE,
            icon = R.drawable.ic_nav_drawer_invite,
            title = R.string.invite_title
        ),
        NavDrawerRow(
            destination = NavDrawerDestination.FAQ,
            icon = R.drawable.ic_nav_drawer_faq,
            title = R.string.nav_drawer_faq
        ),
        NavDrawerRow(
            destination = NavDrawerDestination.CHALLENGE,
            icon = R.drawable.ic_nav_drawer_challenge,
            title = R.string.bottom_text_challenge
        ),
        NavDrawerRow(
            destination = NavDrawerDestination.TICKET,
            icon = R.drawable.ic_ticket,
            title = R.string.ticket_title
        )
    )
}
