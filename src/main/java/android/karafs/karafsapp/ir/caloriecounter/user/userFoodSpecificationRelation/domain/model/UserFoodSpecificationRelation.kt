/*
 * Plain mutable holder: serverId and deleted are required, and the other fields have defaults;
 * instances compare by identity.
 */
package android.karafs.karafsapp.ir.caloriecounter.user.userFoodSpecificationRelation.domain.model

class UserFoodSpecificationRelation(

        var serverId: String,

        var deleted: Boolean,

        var id: Long = 0,

        var relation: String = "",

        var sync: Boolean = false,

        var del: Boolean = false

)
