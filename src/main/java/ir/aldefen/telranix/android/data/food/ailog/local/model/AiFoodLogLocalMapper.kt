package ir.aldefen.telranix.android.data.food.ailog.local.model

import ir.aldefen.telranix.android.domain.food.ai.model.AiFoodAnalysisItem
import ir.aldefen.telranix.android.domain.food.ai.model.AiFoodLogItem

object AiFoodLogLocalMapper {
	/**
	 * Arguments are positional, so their order must match the entity constructor exactly; swapping
	 * two same-typed totals, such as protein and fat, would still compile but would store wrong
	 * values.
	 */
	fun mapFromAiFoodAnalysisItem(item: AiFoodAnalysisItem) =
		AiFoodAnalysisEntity(
			item.objectId,
			item.imageUri,
			item.relatedDate,
			item.meal,
			item.totalCalories.toDouble(),
			item.totalProtein.toDouble(),
			item.totalFat.toDouble(),
			item.totalCarbs.toDouble(),
			item.isDeleted,
			item.createdAt,
			item.updatedAt
		)

	/**
	 * The source enum is stored as its name string, so renaming an enum constant changes the value
	 * written for new rows.
	 */
	fun mapFromAiFoodLogItem(item: AiFoodLogItem) =
		AiFoodLogEntity(
			item.objectId,
			relatedDate = item.relatedDate,
			analysisId = item.analysisId,
			source = item.source.name,

			foodName = item.foodName,
			foodImage = item.foodImage,
			amount = item.amount,
			weightInGrams = item.weightInGrams,
			unit = item.unit,
			meal = item.meal,
			isStandardFood = item.isStandardFood,
			foodId = item.foodId,
			foodFactId = item.foodFactId,
			unitId = item.unitId,

			calories = item.calories,
			protein = item.protein,
			carbs = item.carbs,
			fat = item.fat,

			sugar = item.sugar,
			fiber = item.fiber,
			sodium = item.sodium,
			potassium = item.potassium,

			calcium = item.calcium,
			magnesium = item.magnesium,
			iron = item.iron,
			cholesterol = item.cholesterol,
			phosphorus = item.phosphorus,

			saturatedFat = item.saturatedFat,
			polyunsaturatedFat = item.polyunsaturatedFat,
			transFat = item.transFat,
			monounsaturatedFat = item.monounsaturatedFat
		)

	/**
	 * Totals narrow to Float, which keeps only about seven significant digits, so a stored
	 * 512.3456789 reads back as roughly 512.3457.
	 */
	fun mapToAiFoodAnalysisItem(entity: AiFoodAnalysisEntity) = AiFoodAnalysisItem(
		entity.objectId,
		entity.imageUri,
		entity.relatedDate,
		entity.meal,
		entity.totalCalories.toFloat(),
		entity.totalProtein.toFloat(),
		entity.totalFat.toFloat(),
		entity.totalCarbs.toFloat(),
		entity.isDeleted,
		entity.createdAt,
		entity.updatedAt,
	)
}
