/*
 * Nests the FAQ tree: categories hold subcategories, which hold questions, and each child also
 * stores its parent's _id.
 */
package ir.aldefen.telranix.android.data.faq.local.model

data class FaqCategoryLocalModel(
    val _id: String,
    val title: String,
    val subcategories: List<FaqSubCategoryLocalModel>
) {
    data class FaqSubCategoryLocalModel(
        val _id: String,
        val title: String,
        val categoryId: String,
        val questions: List<FaqQuestionLocalModel>
    ) {
        /**
         * likeStatus is a String, matching the String likeStatus the DAO edit methods take.
         */
        data class FaqQuestionLocalModel(
            val _id: String,
            val views: Int,
            val subcategoryId: String,
            val subject: String,
            val body: String,
            val likeStatus: String
        )
    }
}
