/*
 * Food UI model built on ItemModel, whose star flag stays mutable after construction.
 */
package ir.aldefen.telranix.android.redesign.features.food.section.model.subcategory

import ir.aldefen.telranix.android.redesign.features.base.model.ItemModel

class FoodModel(
    override val objectId: String,
    override val name: String,
    val categories: List<String>?,
    private val isDeleted: Boolean?,
    override var isStar:Boolean
) : ItemModel(objectId,name,categories,isDeleted,isStar)
