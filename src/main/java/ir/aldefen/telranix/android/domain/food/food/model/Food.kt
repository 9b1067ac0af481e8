/*
 * A food summary whose similar names and barcodes default to null, unlike its required categories.
 */
package ir.aldefen.telranix.android.domain.food.food.model

data class Food(
    val objectId:String,
    val name:String,
    val foodCategories : List<String>,
    val similarNames : List<String>? = null,
    val isDeleted:Boolean,
    val barCodes:List<String>? = null,
)
