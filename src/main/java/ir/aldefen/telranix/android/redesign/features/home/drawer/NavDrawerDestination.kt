package ir.aldefen.telranix.android.redesign.features.home.drawer

/**
 * Every place the navigation drawer can send the user. The drawer itself only knows the
 * destination, never what opening it means.
 */
enum class NavDrawerDestination {
    /**
     * PROFILE has no row in NavDrawerRows.ALL. Only the drawer header sends it.
     */
    PROFILE,
    SUBSCRIPTION,
    REMINDER,
    ABOUT,
    VIDEO,
    INVITE,
    FAQ,
    CHALLENGE,
    TICKET
}
