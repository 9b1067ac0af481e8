/*
 * Immutable data classes hold a nested FAQ payload: categories hold subcategories, which hold
 * questions, and each child carries its parent's id as categoryId or subcategoryId. A separate
 * branch holds the user's own questions with their answers. No logic lives here; the classes only
 * carry values.
 */
package android.karafs.karafsapp.ir.caloriecounter.faq.persistance.remote.model

data class FaqResponseModel(
    val categories: List<FaqCategoryResponseModel>,
    val updatedAt: Long,
    val userQuestions: UserQuestionResponseModel
) {
    data class FaqCategoryResponseModel(
        val _id: String,
        val title: String,
        val order: Int,
        val subcategories: List<FaqSubCategoryResponseModel>
    ) {
        data class FaqSubCategoryResponseModel(
            val _id: String,
            val title: String,
            val order: Int,
            val categoryId: String,
            val questions: List<FaqQuestionResponseModel>
        ) {
            data class FaqQuestionResponseModel(
                val _id: String,
                val order: Int,
                val views: Int,
                val subcategoryId: String,
                val subject: String,
                val body: String,
                val likeStatus: String
            )
        }
    }

    /**
     * Holds the user's submitted questions apart from the category tree; unseenAnswers is a stored
     * count, not computed from the answer lists.
     */
    data class UserQuestionResponseModel(
        val unseenAnswers: Int,
        val faqUserQuestions: List<FaqUserQuestionResponseModel>
    ) {
        data class FaqUserQuestionResponseModel(
            val _id: String,
            val answered: Boolean,
            val text: String,
            val createdAt: String,
            val answer: List<AnswerResponseModel>,
            val questionId: String
        ) {
            /**
             * status is the only nullable field in the whole model, so readers must handle its
             * absence; updatedAt is a Long, unlike createdAt above.
             */
            data class AnswerResponseModel(
                val _id: String,
                val status: String?,
                val seen: Boolean,
                val text: String,
                val updatedAt: Long
            )
        }
    }
}
