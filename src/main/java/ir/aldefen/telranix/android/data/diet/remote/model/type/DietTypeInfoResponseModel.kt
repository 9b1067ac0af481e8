/*
 * Describes one diet type inside a category; fields from days upward are required, while type,
 * fasting, warning and hourType default to null when absent.
 */
package ir.aldefen.telranix.android.data.diet.remote.model.type

data class DietTypeInfoResponseModel (
    var id:String,
    var name:String,
    var image:String,
    var isPersonal:Boolean,
    var createdAt:String,
    var description:String,


    var days:Int,
    var type:String?=null,
    var fasting:Int?=null,
    var warning:String?=null,
    var hourType:String?=null

)
