/*
 * Holds FAQ content as nested immutable data classes: categories contain subcategories, which
 * contain questions, next to a user's own questions and their answers. Each child also repeats its
 * parent's id (categoryId, subcategoryId), so links exist both by nesting and by id.
 */
package ir.aldefen.telranix.android.data.faq.remote.model

data class FaqResponseModel(
    val categories: List<FaqCategoryResponseModel>,
    val updatedAt: Long,
    val userQuestions: UserQuestionResponseModel,
) {
    /**
     * order is kept as a plain Int next to each list, and nothing here sorts by it.
     */
    data class FaqCategoryResponseModel(
        val _id: String,
        val title: String,
        val order: Int,
        val subcategories: List<FaqSubCategoryResponseModel>,
    ) {
        data class FaqSubCategoryResponseModel(
            val _id: String,
            val title: String,
            val order: Int,
            val categoryId: String,
            val questions: List<FaqQuestionResponseModel>,
        ) {
            data class FaqQuestionResponseModel(
                val _id: String,
                val order: Int,
                val views: Int,
                val subcategoryId: String,
                val subject: String,
                val body: String,
                val likeStatus: String,
            )
        }
    }

    /**
     * unseenAnswers is a separate count, and nothing here derives it from the answers' seen flags.
     */
    data class UserQuestionResponseModel(
        val unseenAnswers: Int,
        val faqUserQuestions: List<FaqUserQuestionResponseModel>,
    ) {
        data class FaqUserQuestionResponseModel(
            val _id: String,
            val answered: Boolean,
            val text: String,
            val createdAt: String,
            val answer: List<AnswerResponseModel>,
            val questionId: String,
        ) {
            /**
             * status is the only nullable field in the tree. answer is a list, so a question may
             * have no answers or several.
             */
            data class AnswerResponseModel(
                val _id: String,
                val status: String?,
                val seen: Boolean,
                val text: String,
                val updatedAt: Long,
            )
        }
    }
}
