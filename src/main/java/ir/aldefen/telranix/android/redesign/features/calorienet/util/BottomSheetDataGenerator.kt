/*
 * Sums seventeen nutrient values across a list of food report entries and turns the totals into
 * name, amount and unit rows for a bottom sheet. A null nutrient counts as zero, while calorie is
 * added directly. The Context supplies the localized names and unit strings, so it must be able to
 * resolve the app's resources. Row order is fixed and does not depend on the input.
 */
package ir.aldefen.telranix.android.redesign.features.calorienet.util

import android.content.Context

import ir.aldefen.telranix.android.domain.food.foodfact.model.FoodFactNameAmountModel
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.features.food.model.FoodReportModel

/**
 * Utility to generate bottom sheet data
 */
object BottomSheetDataGenerator {
    
    /**
     * Generate nutrition facts from a collection of food logs
     */
    fun getNutritionFacts(
        foodLogs: List<FoodReportModel>,
        context: Context
    ): List<FoodFactNameAmountModel> {
        // One running float total per nutrient, each starting at zero, so an empty list still
        // yields seventeen rows of 0.
        var calorieTotal = 0f
        var proteinTotal = 0f
        var carbohydrateTotal = 0f
        var fatTotal = 0f
        var sugarTotal = 0f
        var sodiumTotal = 0f
        var cholesterolTotal = 0f
        var calciumTotal = 0f
        var ironTotal = 0f
        var fiberTotal = 0f
        var potassiumTotal = 0f
        var phosphorusTotal = 0f
        var saturatedFatTotal = 0f
        var monounsaturatedFatTotal = 0f
        var polyunsaturatedFatTotal = 0f
        var transFatTotal = 0f
        var magnesiumTotal = 0f

        // Each log adds to every total; for example, two logs with protein 10 and null give a
        // proteinTotal of 10.
        for (log in foodLogs) {
            // Calorie is read without a null fallback, unlike the fields below.
            calorieTotal += log.calorie
            // The elvis fallback treats a missing value as zero, so a total cannot tell an unknown
            // amount apart from none.
            proteinTotal += log.protein ?: 0f
            carbohydrateTotal += log.carbohydrate ?: 0f
            fatTotal += log.fat ?: 0f
            sugarTotal += log.sugar ?: 0f
            sodiumTotal += log.sodium ?: 0f
            cholesterolTotal += log.cholesterol ?: 0f
            calciumTotal += log.calcium ?: 0f
            ironTotal += log.iron ?: 0f
            fiberTotal += log.fiber ?: 0f
            potassiumTotal += log.potassium ?: 0f
            phosphorusTotal += log.phosphorus ?: 0f
            saturatedFatTotal += log.saturatedFat ?: 0f
            monounsaturatedFatTotal += log.monounsaturatedFat ?: 0f
            polyunsaturatedFatTotal += log.polyunsaturatedFat ?: 0f
            transFatTotal += log.transFat ?: 0f
            magnesiumTotal += log.magnesium ?: 0f
        }

        // Rows are appended in display order, with the four main nutrients first and the rest
        // after them.
        val result = mutableListOf<FoodFactNameAmountModel>()
        
        // Main nutrients
        result.add(FoodFactNameAmountModel(context.getString(R.string.calorie), calorieTotal, context.getString(R.string.calorie)))
        result.add(FoodFactNameAmountModel(context.getString(R.string.protein), proteinTotal, context.getString(R.string.unit_grams)))
        result.add(FoodFactNameAmountModel(context.getString(R.string.carbohydrate), carbohydrateTotal, context.getString(R.string.unit_grams)))
        result.add(FoodFactNameAmountModel(context.getString(R.string.fat), fatTotal, context.getString(R.string.unit_grams)))
        
        // Other nutrients
        result.add(FoodFactNameAmountModel(context.getString(R.string.add_new_food_fragment_sugar_title), sugarTotal, context.getString(R.string.unit_grams)))
        // Sodium, cholesterol, calcium, iron, magnesium, potassium and phosphorus are labelled in
        // milligrams and the others in grams; totals are shown as summed, with no unit conversion.
        result.add(FoodFactNameAmountModel(context.getString(R.string.add_new_food_fragment_sodium_title), sodiumTotal, context.getString(R.string.unit_milli_gram)))
        result.add(FoodFactNameAmountModel(context.getString(R.string.add_new_food_fragment_cholesterol_title), cholesterolTotal, context.getString(R.string.unit_milli_gram)))
        result.add(FoodFactNameAmountModel(context.getString(R.string.add_new_food_fragment_calcium_title), calciumTotal, context.getString(R.string.unit_milli_gram)))
        result.add(FoodFactNameAmountModel(context.getString(R.string.add_new_food_fragment_iron_title), ironTotal, context.getString(R.string.unit_milli_gram)))
        result.add(FoodFactNameAmountModel(context.getString(R.string.add_new_food_fragment_fiber_title), fiberTotal, context.getString(R.string.unit_grams)))
        result.add(FoodFactNameAmountModel(context.getString(R.string.magnesium), magnesiumTotal, context.getString(R.string.unit_milli_gram)))
        result.add(FoodFactNameAmountModel(context.getString(R.string.potassium), potassiumTotal, context.getString(R.string.unit_milli_gram)))
        result.add(FoodFactNameAmountModel(context.getString(R.string.phosphorus), phosphorusTotal, context.getString(R.string.unit_milli_gram)))
        // Trans fat comes before saturated, mono- and polyunsaturated fat here, which differs from
        // the order in which they were summed.
        result.add(FoodFactNameAmountModel(context.getString(R.string.add_new_food_fragment_trans_title), transFatTotal, context.getString(R.string.unit_grams)))
        result.add(FoodFactNameAmountModel(context.getString(R.string.saturatedFat), saturatedFatTotal, context.getString(R.string.unit_grams)))
        result.add(FoodFactNameAmountModel(context.getString(R.string.monounsaturatedFat), monounsaturatedFatTotal, context.getString(R.string.unit_grams)))
        result.add(FoodFactNameAmountModel(context.getString(R.string.polyunsaturatedFat), polyunsaturatedFatTotal, context.getString(R.string.unit_grams)))
        
        // The list always holds seventeen entries, one for each total.
        return result
    }
}
