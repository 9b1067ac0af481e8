package ir.aldefen.telranix.android.domain.food.hatedfood.model

/**
 * Every field but deleted is var, so selected can be changed in place.
 */
data class HatedFoodDomain (
    var _id: String,
    var name: String,
    val deleted: Boolean,
    var createdAt: String,
    var updatedAt: String, // ایجاد فیلد selected برای مشخص کردن انتخاب
    var selected: Boolean
)
