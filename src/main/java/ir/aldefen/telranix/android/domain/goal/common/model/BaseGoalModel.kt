/*
 * Holds a goal's title, image Int and tag, and a mutable content that has a fixed default text.
 */
package ir.aldefen.telranix.android.domain.goal.common.model

data class BaseGoalModel(
    val title: String,
    val image: Int,
    val tag: String,
    var content: String = "بدون هدف"
)
