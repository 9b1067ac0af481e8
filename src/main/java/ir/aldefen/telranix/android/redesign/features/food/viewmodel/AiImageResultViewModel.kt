package ir.aldefen.telranix.android.redesign.features.food.viewmodel

import ir.aldefen.telranix.android.domain.food.ai.model.RecognizedFood
import ir.aldefen.telranix.android.domain.food.foodfact.model.FoodFact

/**
 * This is true for any gram synonym that toDisplayUnit recognises, for example " GR ".
 */
internal fun String.isGramUnit(): Boolean = toDisplayUnit() == "گرم"
/**
 * A MongoDB ObjectId is 24 hex characters, for 12 bytes. Letters a–f match in either case.
 */
internal fun String.isMongoObjectId(): Boolean =
    length == 24 && all { it.isDigit() || it.lowercaseChar() in 'a'..'f' }

/**
 * The name and unit are left empty and isCustomFood is false. Only the nutrients come from the
 * recognised food.
 */
internal fun RecognizedFood.toFoodFact(id: String) = FoodFact(
    id = id,
    isCustomFood = false,
    name = "",
    unit = "",
    calorie = nutrientInfo.calorie,
    protein = nutrientInfo.protein,
    carbohydrate = nutrientInfo.carbohydrate,
    fat = nutrientInfo.fat,
    sugar = nutrientInfo.sugar,
    sodium = nutrientInfo.sodium,
    cholesterol = nutrientInfo.cholesterol,
    calcium = nutrientInfo.calcium,
    iron = nutrientInfo.iron,
    fiber = nutrientInfo.fiber,
    transFat = nutrientInfo.transFat,
    potassium = nutrientInfo.potassium,
    phosphor = nutrientInfo.phosphor,
    monounsaturatedFat = nutrientInfo.monounsaturatedFat,
    polyunsaturatedFat = nutrientInfo.polyunsaturatedFat,
    saturatedFat = nutrientInfo.saturatedFat,
    magnesium = nutrientInfo.magnesium,
)

/**
 * The input is trimmed and lowercased only for matching. An unknown unit like " Bowl " comes back
 * as "Bowl", with its case kept.
 */
internal fun String.toDisplayUnit(): String = when (trim().lowercase()) {
    "g", "gr", "gram", "grams", "گرم" -> "گرم"
    "cup", "cups", "glass", "glasses", "لیوان" -> "لیوان"
    "spoon", "spoons", "tablespoon", "tablespoons", "tbsp", "قاشق" -> "قاشق"
    "plate", "plates", "بشقاب" -> "بشقاب"
    else -> trim()
}
