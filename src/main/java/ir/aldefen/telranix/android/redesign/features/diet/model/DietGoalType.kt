/*
 * Lists the diet goal kinds, each paired with the string value it carries.
 */
package ir.aldefen.telranix.android.redesign.features.diet.model

enum class DietGoalType(val value: String) {
    WEIGHT_LOSS("weightLoss"),
    WEIGHT_GAIN("weightGain"),
    WEIGHT_FIX("weightFix"),
    PREGNANCY("pregnancy"),
    BREASTFEEDING("breastfeeding");
}
