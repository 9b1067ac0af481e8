/*
 * Data record for one food specification, with a local id that defaults to 0 and a separate
 * serverId.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.foodspecification.domain.model

data class FoodSpecification(
    var serverId: String,
    var deleted: Boolean,
    var id: Long = 0,
    var name: String,
    var type: String
)
