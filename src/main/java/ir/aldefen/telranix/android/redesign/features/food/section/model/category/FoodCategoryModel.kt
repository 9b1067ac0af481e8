/*
 * UI model for a food category that passes all three fields unchanged to ItemCategoryModel.
 */
package ir.aldefen.telranix.android.redesign.features.food.section.model.category

import ir.aldefen.telranix.android.redesign.features.base.model.ItemCategoryModel

data class FoodCategoryModel(
    val objectId: String?,
    override val name: String?,
    private val isDeleted: Boolean?,
) : ItemCategoryModel(objectId, name, isDeleted)
