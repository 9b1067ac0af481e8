/*
 * Pairs a list of personal food logs with one Long updatedAt value.
 */
package ir.aldefen.telranix.android.domain.food.personalfoodlog.model

data class PersonalFoodLogDataModel(
    val updatedAt: Long,
    val personalFoodLogs: List<PersonalFoodLogModel>,
)
