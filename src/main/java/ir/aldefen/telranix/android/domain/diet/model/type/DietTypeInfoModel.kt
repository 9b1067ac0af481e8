/*
 * Describes one diet type; type, fasting, warning and hour type default to null when they are not
 * given.
 */
package ir.aldefen.telranix.android.domain.diet.model.type

data class DietTypeInfoModel(
    var id: String,
    var name: String,
    var image: String,
    var isPersonal: Boolean,
    var createdAt: String,
    var description: String,
    var days: Int,
    var type: DietTypeEnum? = null,
    var fasting: Int? = null,
    var disable: Boolean,
    var warning: String? = null,
    var hourType: DietFastingHourTypeEnum? = null,
)
