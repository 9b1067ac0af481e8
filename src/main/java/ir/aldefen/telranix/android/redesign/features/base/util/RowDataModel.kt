/*
 * Immutable model of one row in which `title`, `unit` and `enabledArrow` must be given, and the
 * optional parts default to null or off.
 */
package ir.aldefen.telranix.android.redesign.features.base.util

import androidx.annotation.StringRes
import ir.aldefen.telranix.android.redesign.R

data class RowDataModel(
    private val id: String = "",
    val type: Any? = null,
    val title: String,
    val subtitle: String? = null,
    val amount: Number? = null,
    @StringRes val leftSubtitle: Int? = null,
    val unit: String,
    val image: Int? = null,
    val enabledArrow: Boolean,
    val hasSwitch: Boolean = false,
    private val hasCheckBox: Boolean = false,
    val hasSubscription: Boolean = false,
    val arrowIcon: Int = R.drawable.ic_arrow_up,
)
