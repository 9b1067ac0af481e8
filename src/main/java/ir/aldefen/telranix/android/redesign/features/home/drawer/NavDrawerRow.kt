package ir.aldefen.telranix.android.redesign.features.home.drawer

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * One row of the navigation drawer: the fixed items under the Profile row.
 */
data class NavDrawerRow(
    val destination: NavDrawerDestination,
    @DrawableRes val icon: Int,
    @StringRes val title: Int
)
