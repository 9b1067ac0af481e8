/*
 * Holds one diet-type category from a remote response, grouping its diet types under a single
 * goal.
 */
package ir.aldefen.telranix.android.data.diet.remote.model.type

data class DietTypeCategoriesResponseModel (
    var _id:String,
    var name:String,
    var disable:Boolean,
    var createdAt:String,
    var goal:String,
    var dietTypes:List<DietTypeInfoResponseModel>

)
