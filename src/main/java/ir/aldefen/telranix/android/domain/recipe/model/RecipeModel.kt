/*
 * Recipe summary; nullable likes and bookmark default to 0 and false.
 */
package ir.aldefen.telranix.android.domain.recipe.model

data class RecipeModel(
    val _id:String,
    val name:String,
    val image:String,
    val video:String?,
    val likes:Int?=0,
    val bookmark:Boolean?=false,
    var free:Boolean,
)
