/*
 * Immutable record of an id, a type and a page string, compared by value.
 */
package android.karafs.karafsapp.ir.caloriecounter.user.scenario.persistance.local.model

data class PageDataEntity(

    val id: String,
    val type: String,
    val page: String
)
