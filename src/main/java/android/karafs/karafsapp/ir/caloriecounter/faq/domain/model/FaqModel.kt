/*
 * Holds an FAQ snapshot as nested immutable data classes: categories contain subcategories, which
 * contain questions, beside the user's own questions and an updatedAt number.
 */
package android.karafs.karafsapp.ir.caloriecounter.faq.domain.model

data class FaqModel(
    val categories: List<FaqCategoryModel>,
    val updatedAt: Long,
    val userQuestions: UserQuestionModel
) {
    data class FaqCategoryModel(
        val _id: String,
        val title: String,
        val subcategories: List<FaqSubCategoryModel>,
    ) {
        /**
         * Each subcategory repeats its parent's id in categoryId, and nothing here checks that
         * they match.
         */
        data class FaqSubCategoryModel(
            val _id: String,
            val title: String,
            val categoryId: String,
            val questions: List<FaqQuestionModel>,
        ) {
            /**
             * Only _id and likeStatus must be given; the other fields default to zero or empty
             * strings.
             */
            data class FaqQuestionModel(
                val _id: String,
                val views: Int = 0,
                val subcategoryId: String = "",
                val subject: String = "",
                val body: String ="",
                val likeStatus:String,

            )
        }
    }

    data class UserQuestionModel(
        val id: Int = 0,
        val unseenAnswers: Int,
        val faqUserQuestions: List<FaqUserQuestionModel>,

        ) {
        data class FaqUserQuestionModel(
            val _id:String,
            val answered: Boolean,
            val text: String,
            val createdAt: String,
            val answer: List<AnswerModel>,
            val questionId:String,
        )
    }
}
