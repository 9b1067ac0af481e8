/*
 * Selectable option pairing an enum id with a title string resource.
 */
package ir.aldefen.telranix.android.redesign.features.account.model

import androidx.annotation.StringRes

data class ActivationGoalModel<T : Enum<T>>(
    val id: Enum<T>,
    @StringRes val title: Int,
    var selected: Boolean
)
