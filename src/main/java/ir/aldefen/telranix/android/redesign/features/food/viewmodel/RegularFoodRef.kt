/*
 * Identifies a food log entry by its id, the date it belongs to and its meal, with equality
 * defined on all three fields.
 */
package ir.aldefen.telranix.android.redesign.features.food.viewmodel

import ir.aldefen.telranix.android.domain.food.foodlog.model.Meal
import java.util.Date

internal class RegularFoodRef(val foodLogId: String, val relatedDate: Date, val meal: Meal) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RegularFoodRef) return false
        if (foodLogId != other.foodLogId) return false
        if (relatedDate != other.relatedDate) return false
        if (meal != other.meal) return false
        return true
    }

    /**
     * Combines the same three fields as equals, so equal refs hash alike. Changing the Date after
     * a ref is used as a map or set key would break lookups.
     */
    override fun hashCode(): Int {
        var result = foodLogId.hashCode()
        result = 31 * result + relatedDate.hashCode()
        result = 31 * result + meal.hashCode()
        return result
    }

    override fun toString(): String {
        return "RegularFoodRef(foodLogId=$foodLogId, relatedDate=$relatedDate, meal=$meal)"
    }


}
