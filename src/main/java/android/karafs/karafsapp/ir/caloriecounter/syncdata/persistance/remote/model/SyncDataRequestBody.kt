/*
 * Bundles one UpdateTime per synced data kind into a single immutable request body, where each
 * entry wraps only a Long named updatedAt.
 */
package android.karafs.karafsapp.ir.caloriecounter.syncdata.persistance.remote.model

/**
 * Every parameter except subscription is required, so callers must supply all thirty-one
 * UpdateTime values; subscription defaults to Unit and carries no data.
 */
data class SyncDataRequestBody(
    val faq: UpdateTime,
    val personalFoods: UpdateTime,
    val personalFoodLogs: UpdateTime,
    val exerciseLogs: UpdateTime,
    val quickAddExercise: UpdateTime,
    val foodLogs: UpdateTime,
    val quickAddFood: UpdateTime,
    val weightGoalChange: UpdateTime,
    val stepGoals: UpdateTime,
    val stepLog: UpdateTime,
    val waterGoals: UpdateTime,
    val waterLogs: UpdateTime,
    val userLogs: UpdateTime,
    val images: UpdateTime,
    val weightLogs: UpdateTime,
    val weightGoals: UpdateTime,
    val foodBarcodes: UpdateTime,
    val favoriteFoods: UpdateTime,
    val foods: UpdateTime,
    val foodCategories: UpdateTime,
    val foodFacts: UpdateTime,
    val foodRecipes: UpdateTime,
    val foodRecipeCategory: UpdateTime,
    val foodUnits: UpdateTime,
    val exerciseInstructions: UpdateTime,
    val exerciseInstructionCategories: UpdateTime,
    val favoriteExercises: UpdateTime,
    val exercises: UpdateTime,
    val exerciseCategory: UpdateTime,
    val exerciseFacts: UpdateTime,
    val exerciseUnits: UpdateTime,
    val subscription: Unit = Unit
) {
    /**
     * Being a data class, two instances are equal exactly when their updatedAt values match.
     */
    data class UpdateTime(val updatedAt: Long)
}
