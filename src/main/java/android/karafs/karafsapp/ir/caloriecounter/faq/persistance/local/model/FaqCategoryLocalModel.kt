/*
 * Three nested data classes form the FAQ tree: category, subcategory and question.
 */
package android.karafs.karafsapp.ir.caloriecounter.faq.persistance.local.model

/**
 * Local Faq category model with its subcategories and questions,
 * stored as part of [FaqEntity].
 */
data class FaqCategoryLocalModel(
    val _id: String,

    val title: String,

    val subcategories: MutableList<FaqSubCategoryLocalModel>,
) {

    /**
     * categoryId repeats the parent category's _id, so a subcategory on its own still names its
     * category.
     */
    data class FaqSubCategoryLocalModel(

        val _id: String,

        val title: String,

        val categoryId: String,

        val questions: MutableList<FaqQuestionLocalModel>

    ) {
        /**
         * subcategoryId repeats the enclosing subcategory's _id.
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
