/*
 * Open non-data class for one personal food log, so equality is by reference; only createdAt and
 * size are mutable.
 */
package ir.aldefen.telranix.android.domain.food.personalfoodlog.model

open class PersonalFoodLogModel(
    val objectId: String,
    val updatedAt: Long? = null,
    var createdAt: Long? = null,
    var size: Float? = null,
    val meal: String? = null,
    val isDeleted: Boolean = false,
    val foodUnitId: String? = null,
    val personalFoodId: String? = null
)
