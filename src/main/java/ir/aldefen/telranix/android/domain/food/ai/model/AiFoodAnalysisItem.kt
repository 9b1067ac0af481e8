/*
 * Holds one AI food analysis with Float nutrient totals, a deletion flag and Long timestamps, all
 * defaulting to false or zero.
 */
package ir.aldefen.telranix.android.domain.food.ai.model

data class AiFoodAnalysisItem(
    val objectId: String = "",
    val imageUri: String = "",
    val relatedDate: Long = 0,
    val meal: String = "",
    val totalCalories: Float = 0f,
    val totalProtein: Float = 0f,
    val totalFat: Float = 0f,
    val totalCarbs: Float = 0f,
    val isDeleted: Boolean = false,
    val createdAt: Long = 0L,
    val updatedAt: Long = 0L
)
