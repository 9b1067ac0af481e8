package ir.aldefen.telranix.android.domain.food.ai.onboarding.model

/**
 * Represents a single onboarding tip with correct and incorrect visual examples.
 * @param tipTitle: The title of the tip.
 * @param imageResCorrect, imageResWrong1, imageResWrong2: @DrawableRes for tip visuals.
 * @param firstTip, secondTip: The descriptive text.
 */
data class TipModel(
    val tipTitle: String,
    val imageResCorrect: Int,
    val imageResWrong1: Int,
    val imageResWrong2: Int,
    val firstIcon: Int,
    val secondIcon: Int,
    val firstTip: String,
    val secondTip: String,
)
