/*
 * Pairs a nullable list of PersonalFood with a Long updatedAt value.
 */
package ir.aldefen.telranix.android.domain.food.personalfood.model

data class PersonalFoodDataModel(
    val updatedAt: Long,
    val personalFoods: List<PersonalFood>?
)
