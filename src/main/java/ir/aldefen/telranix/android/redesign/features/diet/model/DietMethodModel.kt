/*
 * Wraps a DietMethod with integer display values, a selection flag that starts false and an
 * availability flag that starts true. Only method is readable from outside the class.
 */
package ir.aldefen.telranix.android.redesign.features.diet.model

import ir.aldefen.telranix.android.domain.diet.model.DietMethod

data class DietMethodModel(
    val method: DietMethod,
    private val title: Int,
    private val description: Int,
    private val whatIsIt: Int,
    private val imageRecourseID: Int,
    private var isSelected: Boolean = false,
    private var available: Boolean = true
)
