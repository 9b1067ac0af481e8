/*
 * Wraps the whole category list with an updatedAt Long; id defaults to 0.
 */
package ir.aldefen.telranix.android.data.faq.local.model

data class FaqEntity(
    val id: Int = 0,
    val updatedAt: Long,
    val categories: List<FaqCategoryLocalModel>
)
