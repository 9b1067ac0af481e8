/*
 * Converts network FAQ responses into domain models by copying fields one to one down two trees:
 * categories to subcategories to questions, and the user-question block to its questions and their
 * answers. mapToDomain is the entry point for the whole FAQ payload and calls the private helpers
 * level by level. Each list is mapped element by element, so order and size are kept and an empty
 * list yields an empty list. faqFeedbackResponseToFaqFeedback is a separate entry point for the
 * response to a posted question, and the object keeps no state.
 */
package ir.aldefen.telranix.android.data.faq.remote.model

import ir.aldefen.telranix.android.domain.faq.model.AnswerModel
import ir.aldefen.telranix.android.domain.faq.model.FaqFeedbackModel
import ir.aldefen.telranix.android.domain.faq.model.FaqModel

object FaqRemoteMapper {
    /**
     * userQuestions is a single object rather than a list, so it goes straight through
     * userQuestionToDomain instead of through map.
     */
    fun mapToDomain(faqResponseModel: FaqResponseModel) = FaqModel(
        categories = faqResponseModel.categories.map { category ->
            categoryToDomain(category)
        },
        updatedAt = faqResponseModel.updatedAt,
        userQuestions = userQuestionToDomain(faqResponseModel.userQuestions)
    )

    fun faqFeedbackResponseToFaqFeedback(faqFeedbackResponseModel: FaqFeedbackResponseModel): FaqFeedbackModel {
        return with(faqFeedbackResponseModel) {
            FaqFeedbackModel(
                id = id,
                questionId = questionId,
                text = text,
                createdAt = createdAt,
                answered = answered
            )
        }
    }

    private fun categoryToDomain(category: FaqResponseModel.FaqCategoryResponseModel) = with(category) {
        FaqModel.FaqCategoryModel(
            _id = _id,
            title = title,
            subcategories = subcategories.map { subCategory ->
                subCategoryToDomain(subCategory)
            }
        )
    }

    private fun subCategoryToDomain(subCategory: FaqResponseModel.FaqCategoryResponseModel.FaqSubCategoryResponseModel) = with(subCategory) {
        FaqModel.FaqCategoryModel.FaqSubCategoryModel(
            _id = _id,
            title = title,
            categoryId = categoryId,
            questions = questions.map { question ->
                questionToDomain(question)
            }
        )
    }

    private fun questionToDomain(question: FaqResponseModel.FaqCategoryResponseModel.FaqSubCategoryResponseModel.FaqQuestionResponseModel) =
        with(question) {
            FaqModel.FaqCategoryModel.FaqSubCategoryModel.FaqQuestionModel(
                _id = _id,
                views = views,
                subcategoryId = subcategoryId,
                subject = subject,
                likeStatus = likeStatus,
                body = body
            )
        }

    /**
     * unseenAnswers is copied as received and is not recounted from the seen flags of the mapped
     * answers.
     */
    private fun userQuestionToDomain(userQuestionResponseModel: FaqResponseModel.UserQuestionResponseModel) = with(userQuestionResponseModel) {
        FaqModel.UserQuestionModel(
            unseenAnswers = unseenAnswers,
            faqUserQuestions = faqUserQuestions.map { faqUserQuestionsResponseModel ->
                faqUserQuestionsToDomain(faqUserQuestionsResponseModel)
            }
        )
    }

    private fun faqUserQuestionsToDomain(faqUserQuestionResponseModel: FaqResponseModel.UserQuestionResponseModel.FaqUserQuestionResponseModel) =
        with(faqUserQuestionResponseModel) {
            FaqModel.UserQuestionModel.FaqUserQuestionModel(
                _id = _id,
                answered = answered,
                text = text,
                createdAt = createdAt,
                answer = answer.map { answerResponseModel ->
                    answerToDomain(answerResponseModel)
                },
                questionId = questionId
            )
        }

    /**
     * This is the only rule beyond plain copying: a response answer whose status is null becomes
     * an AnswerModel with status "NONE", while a status that is present passes through unchanged.
     */
    private fun answerToDomain(answerResponseModel: FaqResponseModel.UserQuestionResponseModel.FaqUserQuestionResponseModel.AnswerResponseModel) =
        with(answerResponseModel) {
            AnswerModel(
                _id = _id,
                status = status ?: "NONE",
                seen = seen,
                text = text,
                updatedAt = updatedAt
            )
        }
}
