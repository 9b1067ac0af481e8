/*
 * Holds an FAQ snapshot as nested immutable data classes: categories contain subcategories, which
 * contain questions. It also carries the user's own submitted questions and an updatedAt number.
 */
package ir.aldefen.telranix.android.domain.faq.model

data class FaqModel(
    val categories: List<FaqCategoryModel>,
    val updatedAt: Long,
    val userQuestions: UserQuestionModel
){
    data class FaqCategoryModel(
        val _id: String,
        val title: String,
        val subcategories: List<FaqSubCategoryModel>
    ){
        data class FaqSubCategoryModel(
            val _id: String,
            val title: String,
            val categoryId: String,
            val questions: List<FaqQuestionModel>
        ){
            /**
             * Only _id and likeStatus lack defaults, so a question can be built from those two
             * alone. Views then default to 0 and the text fields to empty strings.
             */
            data class FaqQuestionModel(
                val _id: String,
                val views: Int = 0,
                val subcategoryId: String = "",
                val subject: String = "",
                val body: String = "",
                val likeStatus: String
            )
        }
    }

    /**
     * Only unseenAnswers and faqUserQuestions must be given; id falls back to 0.
     */
    data class UserQuestionModel(
        val id: Int = 0,
        val unseenAnswers: Int,
        val faqUserQuestions: List<FaqUserQuestionModel>,
    ){
        data class FaqUserQuestionModel(
            val _id: String,
            val answered: Boolean,
            val text: String,
            val createdAt: String,
            val answer: List<AnswerModel>,
            val questionId: String
        )
    }

}
