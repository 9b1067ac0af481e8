/*
 * Domain record of a relation; id defaults to 0 when omitted.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.foodSpecificationRelation.domain.model

class FoodSpecificationRelation(
        var serverId: String,
        var deleted: Boolean,
        var id: Long = 0,
        var relation: String
)
